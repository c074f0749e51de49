/*
 * Holds a picture set's image list, purchase flag and price; the list getter hands back the stored
 * list itself, so changes made through it show in this object.
 */
package com.mineza.customized.enity;

import java.util.List;

/**
 * IP 图集详情
 */
public class IpDetBean {
    private List<String> picture;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int is_buy;
    private String price;

    public List<String> getPicture() {
        return picture;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getPrice() {
        return price;
    }
}
