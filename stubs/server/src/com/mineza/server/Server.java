package com.mineza.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's backend stand-in on this machine. /api/NAME answers the app's MovieService call NAME in the
 * HttpResult shape {code: 1 success / 0 failure, msg, data}; /media/FILE serves stubs/server/media; /page/NAME/...
 * serves the web pages named in the data. Content comes from stubs/server/data.json and the data-AREA.json files
 * beside it, merged by their top-level keys ("{base}" becomes this server's address), state stays in memory. Each area's calls live in their own class and register in routes.
 */
public class Server {
    /** One backend call: returns the data, or throws Fail with the message the app shows. */
    public interface Route {
        Object handle(Req r) throws Fail;
    }

    public static class Fail extends Exception {
        public Fail(String message) {
            super(message);
        }
    }

    /** A request's parameters: the query string and a url-encoded form body together. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                params.put("body", new String(ex.getRequestBody().readAllBytes(), ISO_8859_1));
            }
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                params.put(URLDecoder.decode(k, UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }

        public String get(String name) {
            return params.get(name);
        }

        /** The parameter, or a Fail with message when it is missing or empty. */
        public String need(String name, String message) throws Fail {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(message);
            }
            return v.trim();
        }
    }

    /** Something bought with points: its key in User.owned (e.g. "game:3"), its name and its price. */
    public static class Item {
        public final String key, name;
        public final int point;

        public Item(String key, String name, int point) {
            this.key = key;
            this.name = name;
            this.point = point;
        }
    }

    /** Finds what a getPointBuy request of one type buys; each area registers its types in prices. */
    public interface Priced {
        Item find(Req r) throws Fail;
    }

    public final Map<String, Route> routes = new HashMap<>();
    public final Map<String, Priced> prices = new HashMap<>();
    public final Gson gson = new Gson();
    public final Accounts accounts = new Accounts(this);
    public JsonObject data;
    public String base;
    private final File dir;
    private HttpServer http;

    public Server() {
        this(new File("stubs/server"));
    }

    public Server(File dir) {
        this.dir = dir;
        Settings.register(this);
        Home.register(this);
        accounts.register();
        Games.register(this);
        Ip.register(this);
        Shop.register(this);
    }

    /** Starts on port (0 = a free one) and returns the base URL, e.g. http://127.0.0.1:8089/ */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new JsonObject();
        File[] files = dir.listFiles((d, name) -> name.matches("data(-.+)?\\.json"));
        for (File file : files) {
            String text = new String(Files.readAllBytes(file.toPath()), UTF_8);
            gson.fromJson(text.replace("{base}", base), JsonObject.class).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        log("started at " + base);
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", call(path.substring(5), new Req(ex)).toString().getBytes(UTF_8));
            } else if (path.startsWith("/media/") && !path.contains("..") && new File(dir, path).isFile()) {
                send(ex, 200, mediaType(path), Files.readAllBytes(new File(dir, path).toPath()));
            } else if (path.startsWith("/page/") && routes.containsKey("page/" + path.split("/")[2])) {
                String[] p = path.split("/");
                Req r = new Req(ex);
                for (int i = 3; i + 1 < p.length; i += 2) {
                    r.params.put(p[i], p[i + 1]);
                }
                String html;
                try {
                    html = String.valueOf(routes.get("page/" + p[2]).handle(r));
                } catch (Fail f) {
                    html = f.getMessage();
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
            } else if (path.startsWith("/page/") && data.getAsJsonObject("pages").has(path.split("/")[2])) {
                JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(path.split("/")[2]);
                String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                        + "</title></head><body><h3>" + page.get("title").getAsString() + "</h3><p>"
                        + page.get("body").getAsString() + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private JsonObject call(String name, Req r) {
        JsonObject out = new JsonObject();
        Route route = routes.get(name);
        try {
            if (route == null) {
                throw new Fail("未知接口：" + name);
            }
            out.add("data", gson.toJsonTree(route.handle(r)));
            out.addProperty("code", 1);
            out.addProperty("msg", "成功");
        } catch (Fail f) {
            out.addProperty("code", 0);
            out.addProperty("msg", f.getMessage());
        }
        log(name + " -> " + out.get("msg").getAsString());
        return out;
    }

    private static String mediaType(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".wav") ? "audio/wav"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        new Server().start(8089);
    }
}
