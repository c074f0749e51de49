/*
 * Wraps one banner picture string; the getter returns null until the field is filled from outside.
 */
package com.mineza.customized.enity;

/**
 * IP 轮播图
 */
public class IpBannerBean {
    private String picture;

    public String getPicture() {
        return picture;
    }
}
