/*
 * Plain holder for one game gift pack: ids, names, a description, start and end times, a point
 * price, two int counters and the purchase flag. Accessors read or replace fields directly, with
 * no checks.
 */
package com.mineza.customized.enity;

/**
 * 游戏礼包对象
 */
public class GiftGBean {

    private String id;
    private String game_name;
    private String giftbag_name;
    private String desribe;
    /**
     * novice_num and novice_left are ints, so comparing them needs no parsing. Both read 0 until
     * set, so check novice_num before dividing by it.
     */
    private int novice_num;
    private int is_buy;
    /**
     * Start and end times are strings, and nothing here parses or orders them.
     */
    private String start_time;
    private String nature;
    private String end_time;
    /**
     * The price is text. Any comparison with a user's balance must parse it first.
     */
    private String point;
    private int novice_left;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGiftbag_name() {
        return giftbag_name;
    }

    public void setGiftbag_name(String giftbag_name) {
        this.giftbag_name = giftbag_name;
    }

    public String getDesribe() {
        return desribe;
    }

    public void setDesribe(String desribe) {
        this.desribe = desribe;
    }

    /**
     * Returns the raw stored count, 0 if never set.
     */
    public int getNovice_num() {
        return novice_num;
    }

    public void setNovice_num(int novice_num) {
        this.novice_num = novice_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Nothing ties this value to novice_num. A setter call can make it larger than the total
     * without any error.
     */
    public int getNovice_left() {
        return novice_left;
    }

    public void setNovice_left(int novice_left) {
        this.novice_left = novice_left;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The int purchase flag defaults to 0 until set.
     */
    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }
}
