/*
 * Gson fills orderInfo from getZFB's data, and only the getter exposes it.
 */
package com.mineza.customized.pay;

/**
 * 支付宝支付参数
 */
public class ZFBBean {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
