/*
 * Mutable data holder for one topic record: ten String fields for identity, name, price, cover,
 * download count, link, size, version, system, developers and update time, plus an int flag named
 * is_buy. Each getter returns exactly what its setter last stored. Nothing is checked or
 * converted, so String fields are null until set, and is_buy is 0 until set.
 */
package com.mineza.customized.enity;

public class ZhuTiBean {
    private String id;
    private String topic_name;
    /**
     * Kept as text rather than a number, so any code that compares or adds prices must parse it
     * first and must handle null.
     */
    private String price;
    private String cover;
    /**
     * A count held as a String, so sorting or summing needs parsing first; "10" sorts before "9"
     * as text.
     */
    private String down_count;
    private String topic_url;
    private String topic_size;
    private String topic_version;
    private String topic_system;
    private String topic_developers;
    /**
     * Stored exactly as given; this class enforces no date or time format.
     */
    private String update_time;
    /**
     * A primitive int, so it can never be null and reads 0 on an instance where setIs_buy was
     * never called.
     */
    private int  is_buy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDown_count() {
        return down_count;
    }

    public void setDown_count(String down_count) {
        this.down_count = down_count;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }

    public String getTopic_size() {
        return topic_size;
    }

    public void setTopic_size(String topic_size) {
        this.topic_size = topic_size;
    }

    public String getTopic_version() {
        return topic_version;
    }

    public void setTopic_version(String topic_version) {
        this.topic_version = topic_version;
    }

    public String getTopic_system() {
        return topic_system;
    }

    public void setTopic_system(String topic_system) {
        this.topic_system = topic_system;
    }

    public String getTopic_developers() {
        return topic_developers;
    }

    public void setTopic_developers(String topic_developers) {
        this.topic_developers = topic_developers;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }
}
