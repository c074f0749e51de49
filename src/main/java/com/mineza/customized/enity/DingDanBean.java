/*
 * Holds one order's fields as Strings with getters only; no value is parsed, so amounts, counts,
 * status and type stay as text.
 */
package com.mineza.customized.enity;

/**
 * 兑换订单
 */
public class DingDanBean {
    private String cover;
    private String good_name;
    private String trans_number;
    private String create_time;
    /**
     * Text, not a number; parse it before any arithmetic.
     */
    private String pay_amount;
    private String number;
    private String good_type;
    /**
     * A String, so status checks compare text rather than numbers.
     */
    private String status;
    private String trans_name;
    private String good_key;

    public String getCover() {
        return cover;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getTrans_number() {
        return trans_number;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getNumber() {
        return number;
    }

    public String getGood_type() {
        return good_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTrans_name() {
        return trans_name;
    }

    public String getGood_key() {
        return good_key;
    }
}
