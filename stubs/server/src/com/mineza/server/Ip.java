package com.mineza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The IP tab's calls: the IP's tab titles, banners, world, news and videos (with their pages), its art sets and
 * audio books. A book's episodes come from its episode count (id = book id + 3-digit number, audio media/tone.wav).
 * Plays and downloads are counted per book. Purchases of type "2": category 2 an audio book, 3 scene art, 4 Q-style
 * set, 5 comic.
 */
class Ip {
    static final int PAGE = 4;
    private final Server s;
    private final Map<String, Integer> plays = new HashMap<>();
    private final Map<String, Integer> downs = new HashMap<>();

    private Ip(Server s) {
        this.s = s;
    }

    static void register(Server s) {
        new Ip(s).routes();
    }

    private void routes() {
        Map<String, Server.Route> t = s.routes;
        t.put("getAppDaohang", r -> s.data.get("ipTitles"));
        t.put("getIpLunBo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement picture : ip(r.get("id")).getAsJsonArray("banners")) {
                JsonObject banner = new JsonObject();
                banner.add("picture", picture);
                out.add(banner);
            }
            return out;
        });
        t.put("getIpWord", r -> pick(ip(r.get("ip_id")), "movie", "role", "real", "critic"));
        t.put("getIpBook", r -> {
            String ipId = ip(r.get("id")).get("id").getAsString();
            JsonObject out = new JsonObject();
            out.add("mbook", page(books(ipId), 1, 8, "id", "icon", "title", "price"));
            out.add("picture", page(art(ipId, "3"), 1, 4, "id", "icon", "name", "price"));
            out.add("qstyle", page(art(ipId, "4"), 1, 4, "id", "icon", "name", "price"));
            out.add("cbook", page(art(ipId, "5"), 1, 4, "id", "icon", "name", "price"));
            return out;
        });
        t.put("getNewsArticle", r -> page(list("ipNews"), p(r), PAGE));
        t.put("getNewsMovies", r -> page(list("ipMovies"), p(r), PAGE));
        t.put("getChangJingList", r -> artList(r, "3"));
        t.put("getQbanList", r -> artList(r, "4"));
        t.put("getCBookList", r -> artList(r, "5"));
        t.put("getChangJingDet", r -> artDet(r, "3"));
        t.put("getQBanDet", r -> artDet(r, "4"));
        t.put("getManHua", r -> artDet(r, "5"));
        t.put("getBookList", r -> page(books(ip(r.get("ip_id")).get("id").getAsString()), p(r), PAGE,
                "id", "icon", "title", "price"));
        t.put("getBookDet", this::bookDet);
        t.put("getBookZiJi", r -> {
            JsonObject book = book(r.get("up_id"));
            int start = num(r.get("start"), 1), end = Math.min(num(r.get("end"), 20), book.get("episodes").getAsInt());
            JsonArray out = new JsonArray();
            for (int n = Math.max(start, 1); n <= end; n++) {
                JsonObject e = episode(book, n);
                e.addProperty("icon", book.get("icon").getAsString());
                e.addProperty("create_time", String.valueOf(1500000000 + n * 86400));
                e.addProperty("play_count", "0");
                e.addProperty("length", "00:01");
                e.addProperty("price", book.get("price").getAsString());
                e.addProperty("sort", String.valueOf(n));
                e.addProperty("file_size", "3.95K");
                e.addProperty("ip_name", ip(book.get("ip_id").getAsString()).getAsJsonObject("movie").get("title").getAsString());
                out.add(e);
            }
            return out;
        });
        t.put("getBookNext", r -> {
            String zid = r.need("zid", "节目不存在");
            JsonObject book = book(zid.length() > 3 ? zid.substring(0, zid.length() - 3) : "");
            int n = num(zid.substring(zid.length() - 3), 0) + ("0".equals(r.get("limit")) ? -1 : "1".equals(r.get("limit")) ? 1 : 0);
            if (n < 1) {
                throw new Server.Fail("已经是第一集了");
            }
            if (n > book.get("episodes").getAsInt()) {
                throw new Server.Fail("已经是最后一集了");
            }
            JsonObject e = episode(book, n);
            e.addProperty("introduction", book.get("introduction").getAsString());
            return e;
        });
        t.put("getBookPoint", r -> {
            Accounts.User u = s.accounts.user(r);
            Map<String, String> out = new HashMap<>();
            out.put("my_point", String.valueOf(u.point));
            out.put("mbook_point", book(r.get("id")).get("price").getAsString());
            return out;
        });
        t.put("goPlayAdd", r -> count(plays, r));
        t.put("goDownAdd", r -> count(downs, r));
        // the page of a news item, video or critic (url {base}page/ip/id/ID)
        t.put("page/ip", r -> {
            JsonArray all = new JsonArray();
            all.addAll(list("ipNews"));
            all.addAll(list("ipMovies"));
            for (JsonElement ip : list("ips")) {
                all.addAll(ip.getAsJsonObject().getAsJsonArray("critic"));
            }
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(r.get("id"))) {
                    String title = o.get("title").getAsString();
                    return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                            + "</h3><p>" + o.get(o.has("description") ? "description" : "introduction").getAsString() + "</p></body></html>";
                }
            }
            throw new Server.Fail("页面不存在");
        });
        s.prices.put("2", r -> {
            String category = r.need("category", "参数错误"), id = r.need("category_id", "参数错误");
            JsonObject item = "2".equals(category) ? book(id) : artSet(id, category);
            String name = item.has("title") ? item.get("title").getAsString() : item.get("name").getAsString();
            return new Server.Item("ip:" + category + ":" + id, name, num(item.get("price").getAsString(), 0));
        });
    }

    private JsonObject ip(String id) throws Server.Fail {
        for (JsonElement e : list("ips")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail("IP不存在");
    }

    private JsonArray list(String key) {
        return s.data.getAsJsonArray(key);
    }

    private JsonArray where(String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(key)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonArray books(String ipId) {
        return where("ipBooks", "ip_id", ipId);
    }

    private JsonArray art(String ipId, String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where("ipArt", "ip_id", ipId)) {
            if (e.getAsJsonObject().get("category").getAsString().equals(category)) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject book(String id) throws Server.Fail {
        JsonArray found = where("ipBooks", "id", String.valueOf(id));
        if (found.size() == 0) {
            throw new Server.Fail("有声书不存在");
        }
        return found.get(0).getAsJsonObject();
    }

    private JsonObject artSet(String id, String category) throws Server.Fail {
        for (JsonElement e : where("ipArt", "id", String.valueOf(id))) {
            if (e.getAsJsonObject().get("category").getAsString().equals(category)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail("图集不存在");
    }

    /** Page p (from 1) of size rows, each cut to fields (all when none are named). */
    private static JsonArray page(JsonArray all, int p, int size, String... fields) {
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * size; i >= 0 && i < Math.min(all.size(), p * size); i++) {
            out.add(fields.length == 0 ? all.get(i) : pick(all.get(i).getAsJsonObject(), fields));
        }
        return out;
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            out.add(f, from.get(f));
        }
        return out;
    }

    private static int num(String value, int otherwise) throws Server.Fail {
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Server.Fail("参数错误");
        }
    }

    private static int p(Server.Req r) throws Server.Fail {
        return num(r.get("p"), 1);
    }

    private JsonArray artList(Server.Req r, String category) throws Server.Fail {
        return page(art(ip(r.get("ip_id")).get("id").getAsString(), category), p(r), PAGE, "id", "icon", "name", "price");
    }

    private JsonObject artDet(Server.Req r, String category) throws Server.Fail {
        String id = r.need("zid", "图集不存在");
        JsonObject out = pick(artSet(id, category), "picture", "price");
        out.addProperty("is_buy", owns(r, "ip:" + category + ":" + id) ? 1 : 0);
        return out;
    }

    /** Whether the request's user (none when the token is missing or unknown) bought key. */
    private boolean owns(Server.Req r, String key) {
        try {
            return s.accounts.user(r).owned.contains(key);
        } catch (Server.Fail notLoggedIn) {
            return false;
        }
    }

    private JsonObject episode(JsonObject book, int n) {
        String id = book.get("id").getAsString() + String.format("%03d", n);
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("title", book.get("title").getAsString() + " 第" + n + "集");
        e.addProperty("down_address", s.base + "media/tone.wav?id=" + id);
        return e;
    }

    private synchronized Object bookDet(Server.Req r) throws Server.Fail {
        JsonObject book = book(r.get("zid"));
        String id = book.get("id").getAsString();
        int orders = 0;
        synchronized (s.accounts) {
            for (Accounts.User u : s.accounts.users) {
                orders += u.owned.contains("ip:2:" + id) ? 1 : 0;
            }
        }
        JsonObject m = pick(book, "id", "ip_id", "icon", "title", "price", "introduction", "comment_count");
        m.addProperty("play_count", String.valueOf(num(book.get("play_count").getAsString(), 0) + plays.getOrDefault(id, 0)));
        m.addProperty("down_count", String.valueOf(num(book.get("down_count").getAsString(), 0) + downs.getOrDefault(id, 0)));
        m.addProperty("count", book.get("episodes").getAsString());
        m.addProperty("order_count", String.valueOf(orders));
        JsonObject first = episode(book, 1);
        m.addProperty("first_book", first.get("id").getAsString());
        m.addProperty("first_book_address", first.get("down_address").getAsString());
        m.addProperty("is_buy", owns(r, "ip:2:" + id) ? 1 : 0);
        JsonObject out = new JsonObject();
        out.add("master", m);
        return out;
    }

    private synchronized Object count(Map<String, Integer> counts, Server.Req r) throws Server.Fail {
        if (!"2".equals(r.get("type"))) {
            throw new Server.Fail("参数错误");
        }
        String id = book(r.get("id")).get("id").getAsString();
        counts.merge(id, 1, Integer::sum);
        return new ArrayList<String>();
    }
}
