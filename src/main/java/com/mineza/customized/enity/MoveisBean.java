/*
 * Holds one video entry entirely as strings read through getters; nothing here converts or checks
 * them, so numeric-looking values such as the play count need parsing by the caller.
 */
package com.mineza.customized.enity;

/**
 * IP 视频
 */
public class MoveisBean {
    private String id;
    private String down_address;
    private String title;
    private String introduction;
    private String play_count;
    private String create_time;
    private String icon;
    /**
     * Kept as a raw string; this class gives it no fixed set of values.
     */
    private String recommend_status;

    public String getId() {
        return id;
    }

    public String getDown_address() {
        return down_address;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPlay_count() {
        return play_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIcon() {
        return icon;
    }

    public String getRecommend_status() {
        return recommend_status;
    }
}
