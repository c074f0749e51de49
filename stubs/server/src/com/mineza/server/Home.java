package com.mineza.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/**
 * The shared content of data.json (games, gifts, news, banners) with the list and search calls over it, the floating
 * icon, the games a user played and share links.
 */
public class Home {
    /** Whether a user collected a game / claimed a gift (by id): the games area points these at its own state. */
    public static BiPredicate<Accounts.User, String> collected = (u, id) -> false, claimed = (u, id) -> false;
    private static final Map<Accounts.User, Set<String>> played = new HashMap<>();

    /** Records that a user played (opened) a game; getMyPlay lists these, newest first, then the games bought. */
    public static synchronized void played(Accounts.User u, String gameId) {
        Set<String> ids = played.computeIfAbsent(u, k -> new LinkedHashSet<>());
        ids.remove(gameId);
        ids.add(gameId);
    }

    static void register(Server s) {
        AtomicInteger hotBatch = new AtomicInteger();
        s.routes.put("getTopMovie", r -> find(s, "banners", b -> is(b, "type", r.get("type"))));
        s.routes.put("getIsXuanFu", r -> s.data.get("xuanfu"));
        s.routes.put("getMyPlay", r -> {
            Accounts.User u = s.accounts.user(r);
            List<String> ids;
            synchronized (Home.class) {
                ids = new ArrayList<>(played.getOrDefault(u, new LinkedHashSet<>()));
            }
            Collections.reverse(ids);
            u.owned.stream().filter(k -> k.startsWith("game:")).map(k -> k.substring(5)).filter(id -> !ids.contains(id)).forEach(ids::add);
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids) {
                for (JsonObject g : find(s, "games", g -> is(g, "id", id))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("game_id", id);
                    o.add("icon", g.get("icon"));
                    o.add("game_name", g.get("game_name"));
                    o.add("nature", g.get("nature"));
                    out.add(o);
                }
            }
            return out;
        });
        s.routes.put("getGamelist", r -> {
            Accounts.User u = guest(s, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : page(r, 10, find(s, "games", g -> is(g, "nature", r.get("nature"))
                    && is(g, "recommend_status", r.get("recommend_status")) && is(g, "game_type_id", r.get("game_type_id"))))) {
                g = copy(g);
                String id = g.get("id").getAsString();
                g.addProperty("is_buy", u != null && u.owned.contains("game:" + id) ? 1 : 0);
                g.addProperty("is_collect", u != null && collected.test(u, id) ? 1 : 0);
                out.add(g);
            }
            return out;
        });
        s.routes.put("getGiftlist", r -> {
            Accounts.User u = guest(s, r);
            List<JsonObject> all = find(s, "gifts", g -> is(g, "nature", r.get("nature")) && is(g, "recommend_status", r.get("recommend_status"))
                    && is(g, "game_id", r.get("game_id")) && !g.get("id").getAsString().equals(r.get("gift_id"))
                    && (!"1".equals(r.get("left")) || g.get("novice_left").getAsInt() > 0));
            if (r.get("order") != null) {
                Comparator<JsonObject> byStart = Comparator.comparingLong(g -> g.get("start_time").getAsLong());
                all.sort("1".equals(r.get("order")) ? byStart.reversed() : byStart);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : page(r, 10, all)) {
                g = copy(g);
                g.addProperty("is_buy", u != null && claimed.test(u, g.get("id").getAsString()) ? 1 : 0);
                out.add(g);
            }
            return out;
        });
        s.routes.put("getInformation", r -> page(r, 10, find(s, "news", n -> is(n, "category", r.get("category")))));
        s.routes.put("getHotGame", r -> {
            List<JsonObject> games = find(s, "games", g -> true);
            List<JsonObject> out = new ArrayList<>();
            int start = hotBatch.getAndIncrement() * 4;
            for (int i = 0; i < Math.min(4, games.size()); i++) {
                out.add(games.get((start + i) % games.size()));
            }
            return out;
        });
        s.routes.put("getGameFind", r -> {
            String word = r.need("game_name", "请输入搜索内容");
            JsonObject out = new JsonObject();
            out.add("game", s.gson.toJsonTree(page(r, 5, find(s, "games", g -> has(g, word, "game_name")))));
            out.add("gift", s.gson.toJsonTree(page(r, 5, find(s, "gifts", g -> has(g, word, "giftbag_name", "game_name")))));
            out.add("article", s.gson.toJsonTree(page(r, 5, find(s, "news", n -> has(n, word, "title")))));
            return out;
        });
        s.routes.put("getSearchGamelist", r -> page(r, 10, find(s, "games", g -> has(g, r.get("game_name"), "game_name"))));
        s.routes.put("getSearchGiftlist", r -> page(r, 10, find(s, "gifts", g -> has(g, r.get("giftbag_name"), "giftbag_name", "game_name"))));
        s.routes.put("getSearchInformation", r -> page(r, 10, find(s, "news", n -> has(n, r.get("title"), "title"))));
        s.routes.put("getShareUrl", r -> share(s, r.get("type"), r.get("id")));
    }

    /** What ShareActivity shares: by type 1 news, 2 game, 3 gift, 4 IP, 5 book, 6 goods and id; else the app's page. */
    private static JsonObject share(Server s, String type, String id) throws Server.Fail {
        String[] where = {null, "news", "games", "gifts", "ips", "ipBooks", "shop.goods"};
        int t = type != null && type.matches("[1-6]") ? Integer.parseInt(type) : 0;
        JsonObject app = s.data.getAsJsonObject("setting"), out = new JsonObject();
        out.add("name", app.get("APP_NAME"));
        out.add("icon", app.get("ABOUT_ICO"));
        out.add("introduction", s.data.getAsJsonObject("pages").getAsJsonObject("share").get("body"));
        out.addProperty("url", s.base + "page/share" + (t == 0 ? "" : "/type/" + t + "/id/" + id));
        if (t == 0) {
            return out;
        }
        String[] path = where[t].split("\\.");
        JsonElement list = path.length == 1 ? s.data.get(path[0]) : s.data.getAsJsonObject(path[0]).get(path[1]);
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "id").equals(id)) {
                if (t == 4) {
                    out.add("icon", o.getAsJsonArray("banners").get(0));
                    o = o.getAsJsonObject("movie");
                }
                copyFirst(o, out, "name", "title", "giftbag_name", "game_name", "good_name");
                copyFirst(o, out, "icon", "icon", "cover");
                copyFirst(o, out, "introduction", "introduction", "description", "desribe", "good_info");
                copyFirst(o, out, "url", "url");
                return out;
            }
        }
        throw new Server.Fail("分享信息为空");
    }

    /** Sets out's field to the first of o's fields that it has. */
    private static void copyFirst(JsonObject o, JsonObject out, String field, String... from) {
        for (String f : from) {
            if (o.has(f)) {
                out.add(field, o.get(f));
                return;
            }
        }
    }

    /** The request's user when it carries a valid token, else null (lists are open to guests). */
    private static Accounts.User guest(Server s, Server.Req r) {
        try {
            return r.get("token") == null ? null : s.accounts.user(r);
        } catch (Server.Fail f) {
            return null;
        }
    }

    /** The items of data list key that pass the test. */
    static List<JsonObject> find(Server s, String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray(key)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Page p (from 1, default 1) of row items (default row). */
    static List<JsonObject> page(Server.Req r, int row, List<JsonObject> all) {
        int p = r.get("p") == null ? 1 : Math.max(1, Integer.parseInt(r.get("p")));
        int n = r.get("row") == null ? row : Integer.parseInt(r.get("row"));
        int from = Math.min((p - 1) * n, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + n, all.size())));
    }

    /** True when the filter value is absent or empty, or the field equals it. */
    private static boolean is(JsonObject o, String field, String value) {
        return value == null || value.isEmpty() || value.equals(str(o, field));
    }

    /** True when one of the fields contains the word. */
    private static boolean has(JsonObject o, String word, String... fields) {
        for (String f : fields) {
            if (word != null && str(o, f).contains(word.trim())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject copy(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
        return c;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }
}
