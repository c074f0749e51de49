/*
 * Holds one news article as strings exposed only through getters, with no setters or logic, so any
 * field never filled reads as null.
 */
package com.mineza.customized.enity;

/**
 * 资讯
 */
public class InformationBean {
    private String id;
    private String url;
    private String cover;
    private String title;
    private String description;
    private String create_time;
    /**
     * The comment count is a string, so callers must parse it before any arithmetic, and it may be
     * null or not a number.
     */
    private String comment_count;
    private String deadline;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getDeadline() {
        return deadline;
    }
}
