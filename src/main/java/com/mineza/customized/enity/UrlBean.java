/*
 * Plain holder for two strings, sign and turn, with accessors that store and return them
 * unchanged.
 */
package com.mineza.customized.enity;

/**
 * 支付宝 微信支付 所需要的链接
 */
public class UrlBean {
    private String sign;
    private String turn;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTurn() {
        return turn;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }
}
