/*
 * Holds the full details of one product: summary strings, two price strings, a number, info text,
 * a type and a picture list. Values come back as stored, so the list getter gives the caller the
 * same list object, or null if unset.
 */
package com.mineza.customized.enity;

import java.util.List;

/**
 * 商品详情
 */
public class ShopDet {
    private String id;
    private String cover;
    private String good_name;
    private String price;
    private String real_price;
    private String number;
    private String good_info;
    private String good_type;
    private List<String> picture;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getPrice() {
        return price;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getNumber() {
        return number;
    }

    public String getGood_info() {
        return good_info;
    }

    public String getGood_type() {
        return good_type;
    }

    public List<String> getPicture() {
        return picture;
    }
}
