/*
 * Holds one rate as a String; parse it before doing arithmetic.
 */
package com.mineza.customized.enity;

/**
 * 平台币兑换点数的比例
 */
public class ExchangeBean {
    private String rate;

    public String getRate() {
        return rate;
    }
}
