/*
 * Holds the id, title, introduction and download address of an entry, each a String with a getter
 * and no setter.
 */
package com.mineza.customized.enity;

/**
 * 播放器的下一集
 */
public class BookNextBean {
    private String id;
    private String title;
    private String introduction;
    private String down_address;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getDown_address() {
        return down_address;
    }
}
