/*
 * Holds one record's status, amount, creation time and game name. Only status is an int, so amount
 * and time need parsing before any arithmetic.
 */
package com.mineza.customized.enity;

/**
 * 绑币明细记录
 */
public class BangbiDet {
    private int status;
    private String amount;
    private String create_time;
    private String game_name;

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGame_name() {
        return game_name;
    }
}
