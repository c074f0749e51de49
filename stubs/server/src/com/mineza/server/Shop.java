package com.mineza.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The shop's calls: goods with their stock, exchanges for points that make orders, themes
 * bought with points (purchase type "4"), delivery addresses, the point history, platform coins and their exchange
 * into points, bound coins per game, and recharge orders, which stay unpaid: no payment reaches this server.
 */
public class Shop {
    /** One user's shop state: addresses, orders (newest first), coin and bound-coin histories, recharge orders. */
    public static class Wallet {
        public final List<Map<String, String>> addresses = new ArrayList<>();
        public final List<Map<String, String>> orders = new ArrayList<>();
        /** Platform coin lines: status 2 recharge, 1 exchange; amount; create_time. */
        public final List<Map<String, Object>> coinLog = new ArrayList<>();
        /** Bound coin lines: status 0 issued, 1 spent; amount; game_name; create_time. */
        public final List<Map<String, Object>> bindLog = new ArrayList<>();
        public final List<Map<String, String>> recharges = new ArrayList<>();
    }

    private static final Map<Accounts.User, Wallet> wallets = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static int nextId;

    public static synchronized Wallet wallet(Accounts.User u) {
        return wallets.computeIfAbsent(u, k -> new Wallet());
    }

    /** Bound coins a game issues to a user (User.bindCoins), with their line in the history. */
    public static synchronized void issueBindCoin(Server s, Accounts.User u, String gameId, int amount) {
        synchronized (s.accounts) {
            u.bindCoins.merge(gameId, amount, Integer::sum);
        }
        wallet(u).bindLog.add(0, line(0, amount, "game_name", str(game(s, gameId), "game_name")));
    }

    static void register(Server s) {
        Map<String, Server.Route> t = s.routes;
        s.prices.put("4", r -> {
            JsonObject theme = one(s, "themes", r.need("topic_id", "参数错误"), "主题不存在");
            return new Server.Item("theme:" + str(theme, "id"), str(theme, "topic_name"), theme.get("price").getAsInt());
        });
        t.put("getShopList", r -> {
            String type = r.get("good_type"), name = r.get("good_name"), range = r.get("limit"), order = r.get("order");
            if (range != null && !range.isEmpty() && !range.matches("\\d+(-\\d*|以上)")) {
                throw new Server.Fail("点数区间不正确");
            }
            List<JsonObject> out = find(s, "goods", g -> (empty(type) || type.equals(str(g, "good_type")))
                    && (empty(name) || str(g, "good_name").contains(name.trim())) && inRange(g.get("price").getAsInt(), range));
            Comparator<JsonObject> byPrice = Comparator.comparingInt(g -> g.get("price").getAsInt());
            out.sort("1".equals(order) ? byPrice.reversed() : "2".equals(order) ? byPrice
                    : Comparator.comparingLong((JsonObject g) -> g.get("time").getAsLong()).reversed());
            return page(r, 6, out);
        });
        t.put("getShopDet", r -> one(s, "goods", r.get("id"), "商品不存在"));
        t.put("getTuiJian", r -> {
            List<JsonObject> all = find(s, "goods", g -> true);
            Collections.shuffle(all, random);
            return all.subList(0, Math.min(all.size(), number(r.get("num"), "参数错误")));
        });
        t.put("getPointData", r -> shop(s).get("point_ranges"));
        t.put("getBuyShop", r -> buy(s, r));
        t.put("getDingDanList", r -> {
            synchronized (Shop.class) {
                return page(r, 10, wallet(s.accounts.user(r)).orders);
            }
        });
        t.put("getZhuTi", r -> {
            Accounts.User u = guest(s, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject theme : page(r, 6, find(s, "themes", x -> true))) {
                out.add(bought(s, theme, u));
            }
            return out;
        });
        t.put("getZhuTiDetail", r -> bought(s, one(s, "themes", r.get("zid"), "主题不存在"), guest(s, r)));
        t.put("getYouLike", r -> {
            List<JsonObject> all = find(s, "themes", x -> true);
            Collections.shuffle(all, random);
            return all.subList(0, Math.min(all.size(), 6));
        });
        t.put("getWuliu", r -> {
            synchronized (Shop.class) {
                List<Map<String, String>> out = new ArrayList<>(wallet(s.accounts.user(r)).addresses);
                out.sort(Comparator.comparing(a -> !"1".equals(a.get("is_default"))));
                return out;
            }
        });
        t.put("getAddWuliu", r -> {
            synchronized (Shop.class) {
                Wallet w = wallet(s.accounts.user(r));
                Map<String, String> a = new HashMap<>();
                a.put("id", String.valueOf(++nextId));
                address(r, a, w);
                w.addresses.add(a);
                return "添加成功";
            }
        });
        t.put("getEditWuliu", r -> {
            synchronized (Shop.class) {
                Wallet w = wallet(s.accounts.user(r));
                address(r, address(w, r.get("zid")), w);
                return "修改成功";
            }
        });
        t.put("getDeleteWuliu", r -> {
            synchronized (Shop.class) {
                Wallet w = wallet(s.accounts.user(r));
                w.addresses.remove(address(w, r.get("zid")));
                return "删除成功";
            }
        });
        t.put("getMyPoint", r -> String.valueOf(s.accounts.user(r).point));
        t.put("getPointList", r -> {
            Accounts.User u = s.accounts.user(r);
            String type = r.get("type");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (s.accounts) {
                for (Map<String, Object> line : u.pointLog) {
                    int point = ((Number) line.get("point")).intValue();
                    String sign = point >= 0 ? "1" : "2";
                    if (empty(type) || type.equals(sign)) {
                        Map<String, Object> row = new HashMap<>();
                        row.put("icon", str(shop(s), "point_icon"));
                        row.put("type_id", line.get("title"));
                        row.put("type", sign);
                        row.put("point", String.valueOf(Math.abs(point)));
                        row.put("create_time", String.valueOf(line.get("time")));
                        out.add(row);
                    }
                }
            }
            return page(r, 10, out);
        });
        t.put("getFile", r -> {
            if (!"1".equals(r.get("type"))) {
                throw new Server.Fail("文件不存在");
            }
            return shop(s).get("point_ways");
        });
        t.put("getMyPTB", r -> {
            synchronized (s.accounts) {
                return String.valueOf(s.accounts.user(r).coin);
            }
        });
        t.put("getPTBList", r -> {
            synchronized (Shop.class) {
                String status = r.get("status");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> line : wallet(s.accounts.user(r)).coinLog) {
                    if (empty(status) || status.equals(String.valueOf(line.get("status")))) {
                        out.add(line);
                    }
                }
                // The app asks with no page and has no load-more: then the whole history.
                return r.get("p") == null ? out : page(r, 10, out);
            }
        });
        t.put("getExchange", r -> Collections.singletonMap("rate", str(shop(s), "coin_rate")));
        t.put("getExchangePoint", r -> {
            Accounts.User u = s.accounts.user(r);
            int n = number(r.get("number"), "请输入兑换数量");
            synchronized (Shop.class) {
                synchronized (s.accounts) {
                    if (u.coin < n) {
                        throw new Server.Fail("平台币不足");
                    }
                    s.accounts.addPoint(u, n * shop(s).get("coin_rate").getAsInt(), "平台币兑换点数");
                    u.coin -= n;
                }
                wallet(u).coinLog.add(0, line(1, n, null, null));
                return "兑换成功";
            }
        });
        t.put("getBangbiList", r -> {
            synchronized (s.accounts) {
                List<Map<String, String>> out = new ArrayList<>();
                for (Map.Entry<String, Integer> e : s.accounts.user(r).bindCoins.entrySet()) {
                    JsonObject game = game(s, e.getKey());
                    Map<String, String> row = new HashMap<>();
                    row.put("icon", str(game, "icon"));
                    row.put("game_name", str(game, "game_name"));
                    row.put("bind_balance", String.valueOf(e.getValue()));
                    out.add(row);
                }
                return page(r, 10, out);
            }
        });
        t.put("getBangbiDet", r -> {
            synchronized (Shop.class) {
                String type = r.get("type");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> line : wallet(s.accounts.user(r)).bindLog) {
                    if (empty(type) || line.get("status").equals("1".equals(type) ? 0 : 1)) {
                        out.add(line);
                    }
                }
                return page(r, 10, out);
            }
        });
        t.put("goRechargeMessage", r -> s.base + "page/recharge");
        t.put("getZFB", r -> {
            Map<String, String> o = recharge(s, r, "1");
            String info = "out_trade_no=" + o.get("order_no")
                    + "&total_amount=" + o.get("amount") + "&subject=平台币充值";
            return Collections.singletonMap("orderInfo", Base64.getEncoder().encodeToString(info.getBytes(UTF_8)));
        });
        t.put("getWX", r -> {
            Map<String, String> o = recharge(s, r, "2");
            Map<String, String> out = new LinkedHashMap<>();
            out.put("appid", str(shop(s), "wx_appid"));
            out.put("partnerid", str(shop(s), "wx_partnerid"));
            out.put("prepayid", "wx" + o.get("order_no"));
            out.put("noncestr", Long.toHexString(random.nextLong()));
            out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.put("package", "Sign=WXPay");
            out.put("sign", md5(out + str(shop(s), "pay_key")));
            return out;
        });
        t.put("getWY", r -> recharge(s, r, "3").get("order_no"));
    }

    /** Exchanges points for a good: stock and points checked, points deducted, an order made; a virtual good's code is the answer. */
    private static Object buy(Server s, Server.Req r) throws Server.Fail {
        Accounts.User u = s.accounts.user(r);
        int num = number(r.get("num"), "兑换数量不正确");
        synchronized (Shop.class) {
            JsonObject g = one(s, "goods", r.get("good_id"), "商品不存在");
            boolean real = "1".equals(str(g, "good_type"));
            Wallet w = wallet(u);
            if (!real && num > 1) {
                throw new Server.Fail("虚拟商品一次只能兑换一个");
            }
            int stock = g.get("number").getAsInt();
            if (stock < num) {
                throw new Server.Fail("库存不足");
            }
            Map<String, String> to = real ? address(w, r.need("address_id", "请添加收货地址")) : null;
            int total = num * g.get("price").getAsInt();
            s.accounts.addPoint(u, -total, "兑换" + str(g, "good_name"));
            g.addProperty("number", String.valueOf(stock - num));
            Map<String, String> o = new HashMap<>();
            o.put("cover", str(g, "cover"));
            o.put("good_name", str(g, "good_name"));
            o.put("trans_number", orderNo());
            o.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            o.put("pay_amount", String.valueOf(total));
            o.put("number", String.valueOf(num));
            o.put("good_type", str(g, "good_type"));
            o.put("status", "0");
            o.put("trans_name", "");
            o.put("good_key", real ? "" : String.format("%012X", random.nextLong() & 0xFFFFFFFFFFFFL));
            o.put("address_id", real ? to.get("id") : "");
            w.orders.add(0, o);
            return real ? "兑换成功" : o.get("good_key");
        }
    }

    /** Makes an unpaid recharge order of the request's amount for pay_way. */
    private static Map<String, String> recharge(Server s, Server.Req r, String way) throws Server.Fail {
        Accounts.User u = s.accounts.user(r);
        int amount = number(r.get("pay_amount"), "请输入充值金额");
        if (!way.equals(r.get("pay_way"))) {
            throw new Server.Fail("请选择支付方式");
        }
        Map<String, String> o = new HashMap<>();
        o.put("order_no", orderNo());
        o.put("amount", String.valueOf(amount));
        o.put("pay_way", way);
        o.put("status", "未支付");
        synchronized (Shop.class) {
            wallet(u).recharges.add(0, o);
        }
        return o;
    }

    /**
     * Fills an address from the request after the checks the edit screen makes, in its order; an edit without
     * is_default "1" keeps the flag, as the edit screen does not show it.
     */
    private static void address(Server.Req r, Map<String, String> a, Wallet w) throws Server.Fail {
        String name = r.need("name", "请输入正确的姓名"), phone = r.need("phone", "联系号码不正确");
        if (!phone.matches("1[3-9]\\d{9}|0\\d{2,3}[- ]?\\d{7,8}")) {
            throw new Server.Fail("联系号码不正确");
        }
        String city = r.need("city", "请选择城市"), detail = r.need("address", "请输入详细地址");
        if (detail.length() < 5) {
            throw new Server.Fail("详细地址不得少于5个字");
        }
        if ("1".equals(r.get("is_default"))) {
            w.addresses.forEach(o -> o.put("is_default", "0"));
        }
        a.put("name", name);
        a.put("phone", phone);
        a.put("city", city);
        a.put("address", detail);
        a.put("is_default", "1".equals(r.get("is_default")) ? "1" : a.getOrDefault("is_default", "0"));
    }

    private static Map<String, String> address(Wallet w, String id) throws Server.Fail {
        for (Map<String, String> a : w.addresses) {
            if (a.get("id").equals(id)) {
                return a;
            }
        }
        throw new Server.Fail("收货地址不存在");
    }

    /** A copy of the theme with is_buy 1 when the user owns it. */
    private static JsonObject bought(Server s, JsonObject theme, Accounts.User u) {
        JsonObject out = s.gson.fromJson(theme, JsonObject.class);
        out.addProperty("is_buy", u != null && u.owned.contains("theme:" + str(theme, "id")) ? 1 : 0);
        return out;
    }

    /** The request's user when it carries a valid token, else null (themes are open to guests). */
    private static Accounts.User guest(Server s, Server.Req r) {
        try {
            return r.get("token") == null ? null : s.accounts.user(r);
        } catch (Server.Fail f) {
            return null;
        }
    }

    private static Map<String, Object> line(int status, int amount, String key, String value) {
        Map<String, Object> m = new HashMap<>();
        m.put("status", status);
        m.put("amount", String.valueOf(amount));
        m.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        if (key != null) {
            m.put(key, value);
        }
        return m;
    }

    private static JsonObject shop(Server s) {
        return s.data.getAsJsonObject("shop");
    }

    private static List<JsonObject> find(Server s, String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop(s).getAsJsonArray(key)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject one(Server s, String key, String id, String missing) throws Server.Fail {
        List<JsonObject> found = find(s, key, o -> str(o, "id").equals(id));
        if (found.isEmpty()) {
            throw new Server.Fail(missing);
        }
        return found.get(0);
    }

    /** The game of data.json's shared list, or an empty one. */
    private static JsonObject game(Server s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("games")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** Page p (from 1, default 1) of n items. */
    private static <T> List<T> page(Server.Req r, int n, List<T> all) throws Server.Fail {
        int p = r.get("p") == null ? 1 : number(r.get("p"), "参数错误");
        int from = Math.min((p - 1) * n, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + n, all.size())));
    }

    /** A whole number above 0, or a Fail with message. */
    private static int number(String v, String message) throws Server.Fail {
        if (v == null || !v.trim().matches("\\d{1,9}") || Integer.parseInt(v.trim()) == 0) {
            throw new Server.Fail(message);
        }
        return Integer.parseInt(v.trim());
    }

    private static boolean inRange(int price, String range) {
        if (empty(range)) {
            return true;
        }
        String[] b = range.replace("以上", "-").split("-", -1);
        return price >= Integer.parseInt(b[0]) && (b[1].isEmpty() || price <= Integer.parseInt(b[1]));
    }

    private static synchronized String orderNo() {
        return String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", System.currentTimeMillis(), ++nextId % 10000);
    }

    private static String md5(String text) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }
}
