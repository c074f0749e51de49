/*
 * Holds one shop product summary as strings read through getters; price and type are kept as text,
 * so callers parse or compare them as strings.
 */
package com.mineza.customized.enity;

/**
 * 商城商品
 */
public class ShopBean {
    private String id;
    private String cover;
    private String good_name;
    private String price;
    private String good_type;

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

    public String getGood_type() {
        return good_type;
    }
}
