/*
 * Holds one wheel-prize record as strings, including the prize's type and status and two trans
 * fields; status is text, so callers compare it as a string, and absent fields read as null.
 */
package com.mineza.customized.enity;

/**
 * 转盘中奖记录
 */
public class ZhuanPanBean {
    private String icon;
    private String good_name;
    private String good_type;
    private String status;
    private String create_time;
    private String trans_number;
    private String trans_name;

    public String getIcon() {
        return icon;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getGood_type() {
        return good_type;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTrans_number() {
        return trans_number;
    }

    public String getTrans_name() {
        return trans_name;
    }
}
