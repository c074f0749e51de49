package com.mineza.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Users with tokens and the SMS codes issued to phones (logged, as no SMS can be sent), with the
 * code, login and register calls.
 */
public class Accounts {
    public static class User {
        public String account, password, phone, nickname, token;
        public int point;
        /** Keys of what the user bought with points (Server.Item.key). */
        public final Set<String> owned = new HashSet<>();
        /** The point history, newest first: title, point (+/-), time (unix seconds). */
        public final List<Map<String, Object>> pointLog = new ArrayList<>();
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
                String phone = phone(r);
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                Server.log("SMS code for " + phone + ": " + code);
                return "验证码已发送";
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
    }
}
