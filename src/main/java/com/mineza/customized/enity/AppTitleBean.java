/*
 * Holds a navigation title and its ip_id, both strings readable only through getters.
 */
package com.mineza.customized.enity;

/**
 * IP 首页的导航标题
 */
public class AppTitleBean {
    private String ip_id;
    private String title;

    public String getIp_id() {
        return ip_id;
    }

    public String getTitle() {
        return title;
    }
}
