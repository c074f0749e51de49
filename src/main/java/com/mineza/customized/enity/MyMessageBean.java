/*
 * Holds one user message, with its icon, title, time and content, as strings with getters only;
 * unset fields read as null.
 */
package com.mineza.customized.enity;

/**
 * 我的消息
 */
public class MyMessageBean {
    private String icon;
    private String title;
    private String create_time;
    private String content;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
