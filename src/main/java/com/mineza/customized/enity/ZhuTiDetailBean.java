/*
 * Holds one theme's details: text fields, a price string, an int purchase flag and a list of
 * screenshot strings. Version, size and update time are kept as strings, so ordering or comparing
 * them needs parsing first. The screenshot getter returns the stored list, or null when unset.
 */
package com.mineza.customized.enity;

import java.util.List;

/**
 * 主题详情
 */
public class ZhuTiDetailBean {
    private String id;
    private String cover;
    private String topic_name;
    private String topic_version;
    private String topic_developers;
    private String topic_system;
    private String update_time;
    private String topic_size;
    private String topic_url;
    private String price;
    /**
     * An int, so it reads 0 when unset, unlike the string fields, which read null.
     */
    private int is_buy;
    private List<String> screenshot;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopic_version() {
        return topic_version;
    }

    public String getTopic_developers() {
        return topic_developers;
    }

    public String getTopic_system() {
        return topic_system;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getTopic_size() {
        return topic_size;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public List<String> getScreenshot() {
        return screenshot;
    }
}
