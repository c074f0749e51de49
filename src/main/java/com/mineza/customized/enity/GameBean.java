/*
 * Plain holder for one game's details: names, type, icon, counts, status, download link, purchase
 * and collection flags, and pricing strings. Each field has a getter and a setter that read or
 * replace it directly. Nothing is validated, converted or defaulted, so the types of the fields
 * set what callers must handle.
 */
package com.mineza.customized.enity;

/**
 * 游戏对象
 */
public class GameBean {

    /**
     * The id is a String here, while the database beans use int keys. Storing it in one of those
     * needs Integer.parseInt, which throws on non-numeric text.
     */
    private String id;
    private String game_name;
    private String nature;
    private String game_type_name;
    /**
     * The count is kept as text, so "900" sorts after "1000" unless it is parsed first.
     */
    private String dow_num;
    private String icon;
    private String introduction;
    /**
     * A flag stored as an int rather than a boolean. It reads 0 until set, so callers compare it
     * with specific values.
     */
    private int is_collect;
    private String marking;
    /**
     * A double, unlike the int score in FootBean. Assigning 3.7 to an int there needs a cast and
     * yields 3.
     */
    private double game_score;
    private String dow_status;
    private String features;
    /**
     * Point, ratio and discount values are strings, so any price arithmetic needs parsing first
     * and must handle null.
     */
    private String point;
    private String pack_name;
    private String ratio;
    private String screen_type;
    /**
     * The size is free text. No unit or format is imposed here.
     */
    private String game_size;
    private String game_status;
    private String play_num;
    private String down_url;
    /**
     * Same int-flag convention as is_collect: the default is 0 until the setter is called.
     */
    private int is_buy;
    private String discount;

    /**
     * Accessors below only copy the value or reference. An unset String reads null, so callers
     * that display it should check for null first.
     */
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public String getDow_num() {
        return dow_num;
    }

    public void setDow_num(String dow_num) {
        this.dow_num = dow_num;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    /**
     * Returns the raw double with no rounding. Formatting for display, such as one decimal place,
     * is left to the caller.
     */
    public double getGame_score() {
        return game_score;
    }

    public void setGame_score(double game_score) {
        this.game_score = game_score;
    }

    public String getDow_status() {
        return dow_status;
    }

    public void setDow_status(String dow_status) {
        this.dow_status = dow_status;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getScreen_type() {
        return screen_type;
    }

    public void setScreen_type(String screen_type) {
        this.screen_type = screen_type;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getGame_status() {
        return game_status;
    }

    public void setGame_status(String game_status) {
        this.game_status = game_status;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    /**
     * Callers toggling collection state write a new int here. Nothing else in this class reacts to
     * the change.
     */
    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }
}
