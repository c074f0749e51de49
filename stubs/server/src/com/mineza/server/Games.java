package com.mineza.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The games, gifts, news, comments, collections, footprints and appointments calls. Games, gifts and news are
 * data.json's lists; game types, appointments, gift code prefixes and turntable prizes come from data-games.json;
 * each user's lists and the comments stay in memory.
 */
public class Games {
    /**
     * One user's lists, newest first: collected game ids, footprints (game id to time), appointments, gift codes,
     * and turntable prizes won here (shown before data-games.json's prizes of the user's account).
     */
    public static class Mine {
        public final List<String> collect = new ArrayList<>();
        public final Map<String, Long> foot = new LinkedHashMap<>();
        public final List<JsonObject> appointments = new ArrayList<>();
        public final List<JsonObject> codes = new ArrayList<>();
        public final List<JsonObject> prizes = new ArrayList<>();
        /** Gifts claimed once, kept when the code is deleted from the list. */
        public final Set<String> claimed = new HashSet<>();
    }

    private static final Map<Accounts.User, Mine> mine = new HashMap<>();

    public static synchronized Mine mine(Accounts.User u) {
        return mine.computeIfAbsent(u, k -> new Mine());
    }

    static void register(Server s) {
        Map<String, List<JsonObject>> comments = new HashMap<>();
        int[] lastId = {0};
        Home.collected = (u, id) -> mine(u).collect.contains(id);
        Home.claimed = (u, id) -> mine(u).claimed.contains(id);
        s.prices.put("1", r -> {
            JsonObject g = game(s, r.get("game_id"));
            return new Server.Item("game:" + str(g, "id"), str(g, "game_name"), g.get("point").getAsInt());
        });
        put(s, "getGameType", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("game_types")) {
                JsonObject t = copy(e.getAsJsonObject());
                int n = Home.find(s, "games", g -> str(g, "game_type_id").equals(str(t, "id")) && str(g, "nature").equals(r.get("nature"))).size();
                if (n > 0) {
                    t.addProperty("count", String.valueOf(n));
                    out.add(t);
                }
            }
            return out;
        });
        // opening a game's detail with a token leaves a footprint and counts as playing it
        put(s, "getGameDet", r -> {
            JsonObject g = copy(game(s, r.get("game_id")));
            String id = str(g, "id");
            Home.find(s, "appointments", a -> str(a, "game_id").equals(id)).forEach(a -> a.entrySet().forEach(e -> g.add(e.getKey(), e.getValue())));
            g.addProperty("gift_count", String.valueOf(Home.find(s, "gifts", x -> str(x, "game_id").equals(id)).size()));
            Accounts.User u = guest(s, r);
            g.addProperty("is_buy", u != null && u.owned.contains("game:" + id) ? 1 : 0);
            g.addProperty("is_collect", u != null && mine(u).collect.contains(id) ? 1 : 0);
            g.addProperty("is_appointment", u != null && booked(mine(u), id) != null ? 1 : 0);
            if (u != null) {
                mine(u).foot.remove(id);
                mine(u).foot.put(id, System.currentTimeMillis() / 1000);
                Home.played(u, id);
            }
            return g;
        });
        put(s, "getIsmai", r -> s.accounts.user(r).owned.contains("game:" + str(game(s, r.get("game_id")), "id")) ? 1 : 0);
        // game_id may list several ids: "3,7,"
        put(s, "getCollectGame", r -> {
            Mine m = mine(s.accounts.user(r));
            boolean add = "1".equals(r.need("status", "参数错误"));
            for (String id : r.need("game_id", "未选中游戏").split(",")) {
                if (!id.isEmpty()) {
                    m.collect.remove(id);
                    if (add) {
                        m.collect.add(0, str(game(s, id), "id"));
                    }
                }
            }
            return add ? "收藏成功" : "已取消收藏";
        });
        put(s, "getCollectList", r -> {
            Accounts.User u = s.accounts.user(r);
            List<JsonObject> out = new ArrayList<>();
            for (String id : mine(u).collect) {
                out.add(card(s, u, id));
            }
            return Home.page(r, 10, out);
        });
        put(s, "getFootList", r -> {
            Accounts.User u = s.accounts.user(r);
            List<String> ids = new ArrayList<>(mine(u).foot.keySet());
            Collections.reverse(ids);
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids) {
                JsonObject c = card(s, u, id);
                if (str(c, "nature").equals(r.get("nature"))) {
                    c.addProperty("login_time", String.valueOf(mine(u).foot.get(id)));
                    out.add(c);
                }
            }
            return Home.page(r, 10, out);
        });
        put(s, "getClearFoot", r -> {
            String nature = r.need("nature", "参数错误");
            mine(s.accounts.user(r)).foot.keySet().removeIf(id -> !Home.find(s, "games", g -> str(g, "id").equals(id) && str(g, "nature").equals(nature)).isEmpty());
            return "已清空";
        });
        put(s, "getYuYue", r -> {
            Accounts.User u = guest(s, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Home.find(s, "appointments", a -> true)) {
                JsonObject g = game(s, str(a, "game_id"));
                if (r.get("nature") == null || r.get("nature").equals(str(g, "nature"))) {
                    JsonObject y = copy(a);
                    y.add("id", g.get("id"));
                    y.add("icon", g.get("icon"));
                    y.add("game_name", g.get("game_name"));
                    y.addProperty("is_appointment", u != null && booked(mine(u), str(g, "id")) != null ? 1 : 0);
                    out.add(y);
                }
            }
            return Home.page(r, 10, out);
        });
        // a reservation also leaves an appointment message (MessageActivity's second page)
        put(s, "getGameYuYue", r -> {
            Accounts.User u = s.accounts.user(r);
            Mine m = mine(u);
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new Server.Fail("手机号码不正确");
            }
            String id = r.get("game_id");
            List<JsonObject> open = Home.find(s, "appointments", a -> str(a, "game_id").equals(id));
            if (open.isEmpty()) {
                throw new Server.Fail("该游戏未开放预约");
            }
            if (booked(m, id) != null) {
                throw new Server.Fail("您已预约过了");
            }
            JsonObject y = new JsonObject();
            y.addProperty("id", String.valueOf(++lastId[0]));
            y.addProperty("game_id", id);
            y.addProperty("phone", phone);
            y.addProperty("server_id", r.get("server_id"));
            m.appointments.add(0, y);
            JsonObject g = game(s, id);
            s.accounts.addMessage(u, "2", str(g, "icon"), "预约成功", "您已预约《" + str(g, "game_name") + "》"
                    + str(open.get(0), "server_name") + "，开服时将通知手机 " + phone);
            return "预约成功";
        });
        put(s, "getQuxiaoYuYue", r -> {
            Mine m = mine(s.accounts.user(r));
            if (!m.appointments.remove(booked(m, r.get("game_id")))) {
                throw new Server.Fail("您还未预约该游戏");
            }
            return "已取消预约";
        });
        put(s, "getMyAppointment", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject y : mine(s.accounts.user(r)).appointments) {
                JsonObject g = game(s, str(y, "game_id"));
                JsonObject a = Home.find(s, "appointments", x -> str(x, "game_id").equals(str(y, "game_id"))).get(0);
                JsonObject o = copy(y);
                for (String f : new String[]{"game_name", "nature", "icon", "game_type_name"}) {
                    o.add(f, g.get(f));
                }
                o.add("server_name", a.get("server_name"));
                o.add("message_time", a.get("start_time"));
                out.add(o);
            }
            return Home.page(r, 10, out);
        });
        put(s, "getPingLunList", r -> {
            List<JsonObject> all = comments.getOrDefault(topic(r), new ArrayList<>());
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(all.size()));
            out.add("data", s.gson.toJsonTree(Home.page(r, 10, all)));
            return out;
        });
        // type 1 a game (game_id), 2 an IP item (ip_id), 3 a news article (category_id)
        put(s, "getAddPingLun", r -> {
            Accounts.User u = s.accounts.user(r);
            String text = r.need("comment", "输入为空");
            String[] key = topic(r).split(":", 2);
            JsonObject c = new JsonObject();
            c.addProperty("head_img", s.base + "media/logo.png");
            c.addProperty("nickname", u.nickname);
            c.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            c.addProperty("comment", text);
            List<JsonObject> list = comments.computeIfAbsent(key[0] + ":" + key[1], k -> new ArrayList<>());
            list.add(0, c);
            if (!key[0].equals("2")) {
                Home.find(s, key[0].equals("1") ? "games" : "news", o -> str(o, "id").equals(key[1]))
                        .forEach(o -> o.addProperty("comment_count", String.valueOf(list.size())));
            }
            return "评论成功";
        });
        put(s, "getGiftDet", r -> {
            JsonObject g = copy(gift(s, r.get("id")));
            g.add("get_style", s.data.get("gift_style"));
            return g;
        });
        // the pool of a gift is its novice_left codes, numbered after the ones handed out
        put(s, "getCollectPacks", r -> {
            Mine m = mine(s.accounts.user(r));
            JsonObject g = gift(s, r.get("gift_id"));
            String id = str(g, "id");
            int left = g.get("novice_left").getAsInt();
            if (m.claimed.contains(id)) {
                throw new Server.Fail("您已领取过该礼包");
            }
            if (left <= 0) {
                throw new Server.Fail("礼包已领完");
            }
            String code = String.format("%s-%04d", str(s.data.getAsJsonObject("gift_codes"), id), g.get("novice_num").getAsInt() - left + 1);
            g.addProperty("novice_left", left - 1);
            m.claimed.add(id);
            JsonObject c = new JsonObject();
            c.addProperty("gift_id", id);
            c.addProperty("novice", code);
            c.addProperty("gift_name", str(g, "giftbag_name"));
            for (String f : new String[]{"icon", "end_time", "game_name"}) {
                c.add(f, g.get(f));
            }
            m.codes.add(0, c);
            return code;
        });
        put(s, "getMyPackage", r -> Home.page(r, 10, mine(s.accounts.user(r)).codes));
        put(s, "getDeleteGift", r -> {
            String id = r.get("gift_id");
            if (!mine(s.accounts.user(r)).codes.removeIf(c -> str(c, "gift_id").equals(id))) {
                throw new Server.Fail("礼包记录不存在");
            }
            return "删除成功";
        });
        put(s, "getJiangList", r -> {
            Accounts.User u = s.accounts.user(r);
            List<JsonObject> all = new ArrayList<>(mine(u).prizes);
            all.addAll(Home.find(s, "prizes", p -> str(p, "account").equals(u.account)));
            return Home.page(r, 10, all);
        });
    }

    /** Registers a route that runs under this class's lock, which guards every user's lists. */
    private static void put(Server s, String name, Server.Route route) {
        s.routes.put(name, r -> {
            synchronized (Games.class) {
                return route.handle(r);
            }
        });
    }

    private static JsonObject game(Server s, String id) throws Server.Fail {
        for (JsonObject g : Home.find(s, "games", g -> str(g, "id").equals(id))) {
            return g;
        }
        throw new Server.Fail("游戏不存在");
    }

    private static JsonObject gift(Server s, String id) throws Server.Fail {
        for (JsonObject g : Home.find(s, "gifts", g -> str(g, "id").equals(id))) {
            return g;
        }
        throw new Server.Fail("礼包不存在");
    }

    /** A game as a collection or footprint row: its score a whole number of stars, is_buy for the user. */
    private static JsonObject card(Server s, Accounts.User u, String id) throws Server.Fail {
        JsonObject c = copy(game(s, id));
        c.addProperty("game_id", id);
        c.addProperty("game_score", Math.round(c.get("game_score").getAsDouble()));
        c.addProperty("is_buy", u.owned.contains("game:" + id) ? 1 : 0);
        return c;
    }

    private static JsonObject booked(Mine m, String gameId) {
        for (JsonObject y : m.appointments) {
            if (str(y, "game_id").equals(gameId)) {
                return y;
            }
        }
        return null;
    }

    /** The comment list a request names: type and the id of its kind. */
    private static String topic(Server.Req r) throws Server.Fail {
        String type = r.need("type", "参数错误");
        return type + ":" + r.need(type.equals("1") ? "game_id" : type.equals("2") ? "ip_id" : "category_id", "参数错误");
    }

    /** The request's user when it carries a valid token, else null (details and lists are open to guests). */
    private static Accounts.User guest(Server s, Server.Req r) {
        try {
            return r.get("token") == null ? null : s.accounts.user(r);
        } catch (Server.Fail f) {
            return null;
        }
    }

    private static JsonObject copy(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
        return c;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
