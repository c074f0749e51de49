/*
 * Holds the account, nickname and token returned on login or registration, as strings with getters
 * only.
 */
package com.mineza.customized.enity;

/**
 * 登录或注册的返回
 */
public class UserEnity {
    private String account;
    private String nickname;
    private String token;

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }
}
