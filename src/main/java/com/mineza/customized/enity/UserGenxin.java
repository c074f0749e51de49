/*
 * Holds the user profile: points, balances, personal details, two link strings and a sign flag.
 * Every value except sign is a string, so amounts such as point, balance and bind_coin need
 * parsing before arithmetic, and any field not filled reads as null.
 */
package com.mineza.customized.enity;

/**
 * 用户资料
 */
public class UserGenxin {
    private String point;
    private String balance;
    private String bind_coin;
    private String nickname;
    private String sign_url;
    private String turn_url;
    private String head_img;
    private String sex;
    private String qq;
    private String weixin;
    private String address;
    private String birthday;
    private String phone;
    private String idcard;
    private String real_name;
    /**
     * The only int field; an unset value reads as 0, and this class gives no meaning to its
     * values.
     */
    private int sign;

    public String getPoint() {
        return point;
    }

    public String getBalance() {
        return balance;
    }

    public String getBind_coin() {
        return bind_coin;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSign_url() {
        return sign_url;
    }

    public String getTurn_url() {
        return turn_url;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getSex() {
        return sex;
    }

    public String getQq() {
        return qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getSign() {
        return sign;
    }
}
