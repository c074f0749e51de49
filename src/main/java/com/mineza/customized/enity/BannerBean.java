/*
 * Holds two strings, data and url, exposed only through getters.
 */
package com.mineza.customized.enity;

/**
 * 轮播图
 */
public class BannerBean {
    private String data;
    private String url;

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }
}
