/*
 * Holds one platform-coin record: an int status plus amount and time strings; status reads 0 when
 * unset.
 */
package com.mineza.customized.enity;

/**
 * 平台币明细记录
 */
public class PingTaiBi {
    private int status;
    private String amount;
    private String create_time;

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
