/*
 * Holds one gift pack's details: string fields with getters only, plus two int fields, novice_left
 * and novice_num.
 */
package com.mineza.customized.enity;

/**
 * 礼包详情
 */
public class GiftDetBean {
    private String id;
    private String game_id;
    private String icon;
    private String game_name;
    private String giftbag_name;
    private String start_time;
    /**
     * start_time and end_time are Strings; this class does no date parsing or range check.
     */
    private String end_time;
    private String get_style;
    private String desribe;
    private String digest;
    /**
     * Both novice fields are ints that default to 0 when never set, so a 0 cannot distinguish an
     * empty count from an absent one.
     */
    private int novice_left;
    private int novice_num;

    public String getId() {
        return id;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGiftbag_name() {
        return giftbag_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGet_style() {
        return get_style;
    }

    public String getDesribe() {
        return desribe;
    }

    public String getDigest() {
        return digest;
    }

    public int getNovice_left() {
        return novice_left;
    }

    public int getNovice_num() {
        return novice_num;
    }
}
