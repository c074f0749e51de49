/*
 * Holds one favourited game. Most values are private strings or ints read through getters, but two
 * public booleans can be set directly by callers and start false, so they carry state the object
 * picks up after it is built.
 */
package com.mineza.customized.enity;

/**
 * 收藏的游戏
 */
public class ShouCangBean {
    /**
     * These two flags have no getters or setters; code reads and writes them as fields, and a
     * fresh object starts with both false.
     */
    public boolean xianshi;
    public boolean xuanzhong;
    private String id;
    private String icon;
    private String game_name;
    private String nature;
    private String dow_num;
    private String play_num;
    private String game_size;
    private String down_url;
    private String introduction;
    private String features;
    private String point;
    /**
     * Score and purchase flag are ints, so unset values read as 0.
     */
    private int game_score;
    private int is_buy;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getNature() {
        return nature;
    }

    public String getDow_num() {
        return dow_num;
    }

    public String getPlay_num() {
        return play_num;
    }

    public String getGame_size() {
        return game_size;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFeatures() {
        return features;
    }

    public String getPoint() {
        return point;
    }

    public int getGame_score() {
        return game_score;
    }

    public int getIs_buy() {
        return is_buy;
    }
}
