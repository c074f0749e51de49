/*
 * Holds share-link content (icon, link, intro, name) as strings; each getter returns null until
 * the field is filled from outside.
 */
package com.mineza.customized.enity;

/**
 * 分享链接内容
 */
public class ShareUrl {
    private String icon;
    private String url;
    private String introduction;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }
}
