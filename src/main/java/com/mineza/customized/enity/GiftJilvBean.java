/*
 * Holds one claimed gift pack as strings read only through getters; nothing here assigns the
 * fields, so each getter returns null until something outside the class fills them.
 */
package com.mineza.customized.enity;

/**
 * 我领取的礼包
 */
public class GiftJilvBean {
    private String gift_id;
    private String icon;
    private String novice;
    private String end_time;
    private String game_name;
    private String gift_name;

    public String getGift_id() {
        return gift_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getNovice() {
        return novice;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGift_name() {
        return gift_name;
    }
}
