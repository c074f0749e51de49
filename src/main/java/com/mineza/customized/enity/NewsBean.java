/*
 * Holds one news item as strings plus an int flag, read only through getters; nothing here ties
 * the flag to the other fields.
 */
package com.mineza.customized.enity;

/**
 * IP 新闻
 */
public class NewsBean {
    private String id;
    private String url;
    private String title;
    private String description;
    private String deadline;
    private String create_time;
    private String cover;
    /**
     * Unlike the other fields this is an int, so an absent value reads as 0, not null.
     */
    private int is_movie;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCover() {
        return cover;
    }

    public int getIs_movie() {
        return is_movie;
    }
}
