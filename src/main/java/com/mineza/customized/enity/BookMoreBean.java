/*
 * Holds one book's id, icon, title and price, all strings with getters only; price is text, not a
 * number.
 */
package com.mineza.customized.enity;

/**
 * 更多有声书列表的一本
 */
public class BookMoreBean {
    private String id;
    private String icon;
    private String title;
    private String price;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
