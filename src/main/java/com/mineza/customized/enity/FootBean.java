/*
 * Plain holder for one footprint entry describing a game. It stores text fields, one int score and
 * a login time, with accessors that only read or replace the values.
 */
package com.mineza.customized.enity;

/**
 * 足迹数据
 */
public class FootBean {

    private String icon;
    private String game_name;
    private String pack_name;
    private String nature;
    /**
     * This score is an int, while GameBean keeps its score as a double. Copying a score of 4.5
     * from there needs a cast, which stores 4.
     */
    private int game_score;
    private String features;
    private String game_id;
    /**
     * Counts such as dow_num and play_num are strings, so sorting or summing them needs parsing
     * first, and a null value will fail to parse.
     */
    private String dow_num;
    private String play_num;
    private String down_url;
    private String game_size;
    private String game_status;
    /**
     * Kept as a plain string, and no date format is enforced here.
     */
    private String login_time;

    /**
     * Accessors copy references only, with no validation or defaults. Fields that were never set
     * read as null, or 0 for game_score.
     */
    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getGame_score() {
        return game_score;
    }

    public void setGame_score(int game_score) {
        this.game_score = game_score;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public String getGame_size() {
        return game_size;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public String getDow_num() {
        return dow_num;
    }

    public void setDow_num(String dow_num) {
        this.dow_num = dow_num;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getGame_status() {
        return game_status;
    }

    public void setGame_status(String game_status) {
        this.game_status = game_status;
    }
}
