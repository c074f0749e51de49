/*
 * Holds one game's detail fields: mostly Strings, three int flags and a screenshot list, each
 * readable only through its getter. Numeric-looking values such as size, score and counts stay as
 * text, so callers must parse them.
 */
package com.mineza.customized.enity;

import java.util.List;

/**
 * 游戏详情
 */
public class GameDetBean {
    private String id;
    private String game_name;
    private String game_type_name;
    private String icon;
    private String introduction;
    private String game_size;
    /**
     * Version is kept as text; compare it as a string, not a number.
     */
    private String version;
    /**
     * update_time and start_time are Strings; this class does no date parsing.
     */
    private String update_time;
    private String developers;
    private String down_url;
    private String point;
    private String nature;
    private String play_num;
    private String server_id;
    private String server_name;
    private String start_time;
    /**
     * Score is a String; numeric use needs parsing, and null or blank text fails a parse.
     */
    private String game_score;
    private String screen_type;
    private String gift_count;
    private String comment_count;
    /**
     * The is_ fields are ints, which default to 0 when never set.
     */
    private int is_buy;
    private int is_collect;
    private int is_appointment;
    /**
     * Null until assigned, since the field has no initializer.
     */
    private List<String> screenshot;

    public String getId() {
        return id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getGame_size() {
        return game_size;
    }

    public String getVersion() {
        return version;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getDevelopers() {
        return developers;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getPoint() {
        return point;
    }

    public String getNature() {
        return nature;
    }

    public String getPlay_num() {
        return play_num;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getGame_score() {
        return game_score;
    }

    public String getScreen_type() {
        return screen_type;
    }

    public String getGift_count() {
        return gift_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_appointment() {
        return is_appointment;
    }

    public List<String> getScreenshot() {
        // Returns the stored list itself, so edits through it change this bean.
        return screenshot;
    }
}
