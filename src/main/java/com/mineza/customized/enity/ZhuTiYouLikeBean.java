/*
 * Holds one suggested theme with its id, cover and name, all strings with getters only.
 */
package com.mineza.customized.enity;

/**
 * 猜你喜欢的主题
 */
public class ZhuTiYouLikeBean {
    private String id;
    private String cover;
    private String topic_name;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
