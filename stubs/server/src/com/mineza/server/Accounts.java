/*
 * Serves the account routes of a local backend from in-memory lists and maps. register() puts one
 * lambda per action into s.routes, and each lambda takes this object's lock, so the shared users
 * list, the SMS codes and each user's state change one request at a time. A request finds its user
 * by token. Codes issued by sendCode are checked by checkCode and removed once they have been used
 * to log in, register, reset a password or bind a phone. Every point change made here goes through
 * addPoint, which refuses a change that would take the balance below zero and logs each change
 * newest first.
 */
package com.mineza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

/**
 * Users with tokens and the SMS codes issued to phones (logged, as no SMS can be sent), with the
 * code, login, register, password, profile, avatar, real-name, message and task-point calls, and the
 * daily sign-in and lottery pages (page/sign, page/turn; settings in data-account.json "account").
 */
public class Accounts {
    public static class User {
        public String account, password, phone, nickname, token;
        public int point;
        /** Keys of what the user bought with points (Server.Item.key). */
        public final Set<String> owned = new HashSet<>();
        /** The point history, newest first: title, point (+/-), time (unix seconds). */
        public final List<Map<String, Object>> pointLog = new ArrayList<>();
        /** The profile as getUserInfo answers it ("" when unset; sex "0" male, "1" female). */
        public String sex = "", qq = "", weixin = "", address = "", birthday = "", headImg = "", idcard = "", realName = "";
        /** Third-party login: login type and unionid ("2:xxx" WeChat, "4:xxx" QQ). */
        public String unionid;
        /** Platform coins (UserGenxin.balance) and bound coins per game id (their sum is UserGenxin.bind_coin). */
        public int coin;
        public final Map<String, Integer> bindCoins = new HashMap<>();
        /** Day (yyyy-MM-dd) of the last sign-in and of the last lottery draw. */
        public String signDay, turnDay;
        /** goGetPoint task names already paid. */
        public final Set<String> tasks = new HashSet<>();
        /** The user's own messages, newest first: type ("1" system, "2" appointment), icon, title, content, create_time. */
        public final List<Map<String, String>> messages = new ArrayList<>();
    }

    public final List<User> users = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Server s;

    Accounts(Server s) {
        this.s = s;
    }

    /** The last SMS code issued for phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The user holding the request's token; a Fail "请先登录" otherwise. */
    public synchronized User user(Server.Req r) throws Server.Fail {
        String token = r.get("token");
        for (User u : users) {
            if (token != null && token.equals(u.token)) {
                return u;
            }
        }
        throw new Server.Fail("请先登录");
    }

    /** Adds delta points (negative to spend) with a line in the user's history; "积分不足" when too few. */
    public synchronized void addPoint(User u, int delta, String title) throws Server.Fail {
        // The check runs before anything changes, so a refused spend leaves both the points and
        // the history untouched.
        if (u.point + delta < 0) {
            throw new Server.Fail("积分不足");
        }
        u.point += delta;
        Map<String, Object> line = new HashMap<>();
        line.put("title", title);
        line.put("point", delta);
        line.put("time", System.currentTimeMillis() / 1000);
        u.pointLog.add(0, line);
    }

    private User find(String accountOrPhone) {
        for (User u : users) {
            if (accountOrPhone.equals(u.account) || accountOrPhone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private String phone(Server.Req r) throws Server.Fail {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Server.Fail("手机号码不正确");
        }
        return phone;
    }

    private void checkCode(String phone, Server.Req r) throws Server.Fail {
        String code = r.need("v_code", "请输入验证码");
        if (!code.equals(smsCodes.get(phone))) {
            throw new Server.Fail("验证码错误");
        }
    }

    private String password(Server.Req r) throws Server.Fail {
        String password = r.need("password", "请输入密码");
        if (password.length() < 6) {
            throw new Server.Fail("密码不得小于6位");
        }
        return password;
    }

    private String sendCode(String phone) {
        // %06d pads to six digits, so nextInt giving 4217 becomes "004217"; a new code for the
        // same phone replaces the old one.
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        Server.log("SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    /** Adds a message to u's list: type "1" system, "2" appointment (e.g. after a game appointment). */
    public synchronized void addMessage(User u, String type, String icon, String title, String content) {
        Map<String, String> m = new HashMap<>();
        m.put("type", type);
        m.put("icon", icon);
        m.put("title", title);
        m.put("content", content);
        m.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        u.messages.add(0, m);
    }

    private JsonObject conf() {
        return s.data.getAsJsonObject("account");
    }

    /** u's profile as the app's UserGenxin. */
    private Map<String, Object> profile(User u) {
        int bound = 0;
        for (int n : u.bindCoins.values()) {
            bound += n;
        }
        Map<String, Object> m = new HashMap<>();
        m.put("point", String.valueOf(u.point));
        m.put("balance", String.valueOf(u.coin));
        m.put("bind_coin", String.valueOf(bound));
        m.put("nickname", u.nickname);
        m.put("sign_url", s.base + "page/sign");
        m.put("turn_url", s.base + "page/turn");
        m.put("sign", LocalDate.now().toString().equals(u.signDay) ? 1 : 0);
        m.put("head_img", u.headImg);
        m.put("sex", u.sex);
        m.put("qq", u.qq);
        m.put("weixin", u.weixin);
        m.put("address", u.address);
        m.put("birthday", u.birthday);
        m.put("phone", u.phone == null ? "" : u.phone);
        m.put("idcard", u.idcard);
        m.put("real_name", u.realName);
        return m;
    }

    /** The bytes of the part named "file" of a multipart body (kept as Latin-1 text), or null. */
    private static byte[] filePart(String body) {
        if (body == null || !body.startsWith("--") || body.indexOf("\r\n") < 0) {
            return null;
        }
        // The body's first line is the boundary, so splitting on it yields each part; it is quoted
        // because it may hold regex characters. The CRLF that ends each part before the next
        // boundary is cut off below.
        for (String part : body.split(Pattern.quote(body.substring(0, body.indexOf("\r\n"))))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"file\"") && part.endsWith("\r\n")) {
                return part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
            }
        }
        return null;
    }

    /** A small web page: title, text and an optional link button. */
    private static String page(String title, String text, String link, String button) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>"
                + text + "</p>" + (link == null ? "" : "<p><a href=\"" + link + "\">" + button + "</a></p>") + "</body></html>";
    }

    public User add(String account, String phone, String password, String nickname) {
        User u = new User();
        u.account = account;
        u.phone = phone;
        u.password = password;
        u.nickname = nickname == null || nickname.isEmpty() ? account : nickname;
        users.add(u);
        return u;
    }

    /** A new token for u, answered as the app's UserEnity. */
    public Map<String, String> login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> m = new HashMap<>();
        m.put("account", u.account);
        m.put("nickname", u.nickname);
        m.put("token", u.token);
        return m;
    }

    void register() {
        Map<String, Server.Route> t = s.routes;
        // what a type buys comes from the area that sells it (Server.prices); it is paid once, then owned
        t.put("getPointBuy", r -> {
            synchronized (this) {
                User u = user(r);
                Server.Priced priced = s.prices.get(r.need("type", "参数错误"));
                if (priced == null) {
                    throw new Server.Fail("参数错误");
                }
                Server.Item item = priced.find(r);
                if (u.owned.contains(item.key)) {
                    throw new Server.Fail("您已兑换过了");
                }
                addPoint(u, -item.point, "兑换" + item.name);
                u.owned.add(item.key);
                return "兑换成功";
            }
        });
        t.put("getSendMeg", r -> {
            synchronized (this) {
                return sendCode(phone(r));
            }
        });
        t.put("getYanZheng", r -> {
            synchronized (this) {
                checkCode(phone(r), r);
                return "验证成功";
            }
        });
        t.put("getYanZhengAccount", r -> {
            synchronized (this) {
                if (find(r.need("account", "请输入账号")) != null) {
                    throw new Server.Fail("该账号已被注册");
                }
                return "账号可用";
            }
        });
        // a phone that has no account yet gets one at its first code login
        t.put("getPhoneLogin", r -> {
            synchronized (this) {
                String phone = phone(r);
                checkCode(phone, r);
                smsCodes.remove(phone);
                User u = find(phone);
                return login(u != null ? u : add(phone, phone, null, phone));
            }
        });
        t.put("getAccountLogin", r -> {
            synchronized (this) {
                User u = find(r.need("account", "请输入账号"));
                if (u == null || u.password == null || !u.password.equals(r.need("password", "请输入密码"))) {
                    throw new Server.Fail("账号或密码错误");
                }
                return login(u);
            }
        });
        t.put("getRegisterPhone", r -> {
            synchronized (this) {
                String phone = phone(r);
                checkCode(phone, r);
                if (find(phone) != null) {
                    throw new Server.Fail("该手机号已注册");
                }
                String password = password(r);
                smsCodes.remove(phone);
                return login(add(phone, phone, password, r.get("nickname")));
            }
        });
        t.put("getRegisterAccount", r -> {
            synchronized (this) {
                String account = r.need("account", "请输入账号");
                if (find(account) != null) {
                    throw new Server.Fail("该账号已被注册");
                }
                return login(add(account, null, password(r), r.get("nickname")));
            }
        });
        // a returning QQ/WeChat user is known by login type and unionid
        t.put("goThrirdLogin", r -> {
            synchronized (this) {
                String type = r.need("third_login_type", "登录失败");
                String unionid = type + ":" + r.need("unionid", "登录失败");
                for (User u : users) {
                    if (unionid.equals(u.unionid)) {
                        return login(u);
                    }
                }
                // New third-party accounts are named by type and list size: a WeChat user ("2")
                // arriving while 3 users exist gets "wx10003".
                User u = add(("2".equals(type) ? "wx" : "qq") + (10000 + users.size()), null, null, r.get("nickname"));
                u.unionid = unionid;
                u.headImg = r.get("head_icon") == null ? "" : r.get("head_icon");
                return login(u);
            }
        });
        t.put("getForget", r -> {
            synchronized (this) {
                String phone = phone(r);
                if (find(phone) == null) {
                    throw new Server.Fail("该手机号未注册");
                }
                return sendCode(phone);
            }
        });
        t.put("getForgetPass", r -> {
            synchronized (this) {
                String phone = phone(r);
                checkCode(phone, r);
                User u = find(phone);
                if (u == null) {
                    throw new Server.Fail("该手机号未注册");
                }
                u.password = password(r);
                smsCodes.remove(phone);
                return "密码重置成功";
            }
        });
        t.put("getBandingPhone", r -> {
            synchronized (this) {
                User u = user(r);
                String phone = phone(r);
                checkCode(phone, r);
                User other = find(phone);
                if (other != null && other != u) {
                    throw new Server.Fail("该手机号已被绑定");
                }
                u.phone = phone;
                smsCodes.remove(phone);
                return "绑定成功";
            }
        });
        t.put("getRenZheng", r -> {
            synchronized (this) {
                User u = user(r);
                if (!u.idcard.isEmpty()) {
                    throw new Server.Fail("您已实名认证");
                }
                String name = r.need("name", "请输入正确的汉字");
                String idcard = r.need("idcard", "请输入正确身份证");
                if (!name.matches("[\\u4e00-\\u9fa5]{2,}")) {
                    throw new Server.Fail("请输入正确的汉字");
                }
                if (!idcard.matches("\\d{15}|\\d{17}[\\dXx]")) {
                    throw new Server.Fail("请输入正确身份证");
                }
                u.realName = name;
                u.idcard = idcard;
                Map<String, String> m = new HashMap<>();
                m.put("real_name", name);
                m.put("idcard", idcard);
                return m;
            }
        });
        t.put("getUserInfo", r -> {
            synchronized (this) {
                return profile(user(r));
            }
        });
        t.put("getUpdataUser", r -> {
            synchronized (this) {
                User u = user(r);
                u.nickname = r.need("nickname", "请输入昵称");
                u.qq = r.get("qq") == null ? u.qq : r.get("qq").trim();
                u.weixin = r.get("weixin") == null ? u.weixin : r.get("weixin").trim();
                u.address = r.get("address") == null ? u.address : r.get("address").trim();
                u.birthday = r.get("birthday") == null ? u.birthday : r.get("birthday").trim();
                if (r.get("sex") != null) {
                    u.sex = "0".equals(r.get("sex")) ? "0" : "1";
                }
                return profile(u);
            }
        });
        // the avatar goes to stubs/server/media/avatar, which /media/ serves
        t.put("uploadFile", r -> {
            synchronized (this) {
                User u = user(r);
                byte[] img = filePart(r.get("body"));
                if (img == null || img.length == 0) {
                    throw new Server.Fail("请选择图片");
                }
                // Only the first bytes decide the type: 0x89 'P' counts as PNG and 0xFF 0xD8 as
                // JPEG, and anything else is refused.
                boolean png = img.length > 4 && img[0] == (byte) 0x89 && img[1] == 'P';
                if (!png && !(img.length > 3 && img[0] == (byte) 0xFF && img[1] == (byte) 0xD8)) {
                    throw new Server.Fail("图片格式不正确");
                }
                String name = "avatar/" + users.indexOf(u) + "_" + System.currentTimeMillis() + (png ? ".png" : ".jpg");
                File file = new File("stubs/server/media", name);
                try {
                    file.getParentFile().mkdirs();
                    Files.write(file.toPath(), img);
                } catch (IOException e) {
                    throw new Server.Fail("上传失败");
                }
                u.headImg = s.base + "media/" + name;
                return u.headImg;
            }
        });
        // type "1": the data's system messages after the user's own; "2": appointment messages; 10 a page
        t.put("getMyMessage", r -> {
            synchronized (this) {
                User u = user(r);
                String type = r.need("type", "参数错误");
                JsonArray all = new JsonArray();
                for (Map<String, String> m : u.messages) {
                    if (type.equals(m.get("type"))) {
                        all.add(s.gson.toJsonTree(m));
                    }
                }
                if ("1".equals(type)) {
                    all.addAll(conf().getAsJsonArray("messages"));
                }
                int p = r.get("p") == null ? 1 : Integer.parseInt(r.get("p"));
                JsonArray page = new JsonArray();
                // Pages count from 1 with 10 items each, so p=2 takes indexes 10 to 19; p of 0 or
                // less gives an empty page because the start index is negative.
                for (int i = (p - 1) * 10; i >= 0 && i < Math.min(p * 10, all.size()); i++) {
                    page.add(all.get(i));
                }
                return page;
            }
        });
        // each task pays once per user; the app asks again on every redraw of a finished download
        t.put("goGetPoint", r -> {
            synchronized (this) {
                User u = user(r);
                String name = r.need("name", "任务不存在");
                JsonElement point = conf().getAsJsonObject("tasks").get(name);
                if (point == null) {
                    throw new Server.Fail("任务不存在");
                }
                if ("idcard".equals(name) && u.idcard.isEmpty()) {
                    throw new Server.Fail("请先实名认证");
                }
                if (!u.tasks.add(name)) {
                    throw new Server.Fail("该任务点数已领取");
                }
                addPoint(u, point.getAsInt(), "任务奖励");
                return point.getAsString();
            }
        });
        // web pages opened with url + "/token/<token>/type/1"; their link adds "?go=1"
        t.put("page/sign", r -> {
            synchronized (this) {
                User u = user(r);
                String today = LocalDate.now().toString();
                if (today.equals(u.signDay)) {
                    return page("每日签到", "今日已签到，当前点数：" + u.point, null, null);
                }
                if (r.get("go") == null) {
                    return page("每日签到", "当前点数：" + u.point, "?go=1", "签到");
                }
                int point = conf().get("sign_point").getAsInt();
                addPoint(u, point, "每日签到");
                u.signDay = today;
                return page("每日签到", "签到成功，获得" + point + "点数，当前点数：" + u.point, null, null);
            }
        });
        t.put("page/turn", r -> {
            synchronized (this) {
                User u = user(r);
                String today = LocalDate.now().toString();
                if (today.equals(u.turnDay)) {
                    return page("幸运抽奖", "今日已抽奖，明天再来吧", null, null);
                }
                if (r.get("go") == null) {
                    return page("幸运抽奖", "每天可免费抽奖一次", "?go=1", "抽奖");
                }
                JsonArray prizes = conf().getAsJsonArray("turn_prizes");
                // Each entry of turn_prizes is equally likely, so a value listed twice comes up
                // twice as often; a draw of 0 still uses up the day.
                int point = prizes.get(random.nextInt(prizes.size())).getAsInt();
                u.turnDay = today;
                if (point == 0) {
                    return page("幸运抽奖", "很遗憾，没有抽中", null, null);
                }
                addPoint(u, point, "幸运抽奖");
                return page("幸运抽奖", "恭喜抽中" + point + "点数，当前点数：" + u.point, null, null);
            }
        });
    }
}
