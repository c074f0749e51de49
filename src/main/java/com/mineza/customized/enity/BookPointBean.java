/*
 * Holds two point values as strings with plain accessors. Nothing is parsed here, so callers must
 * convert the values before doing arithmetic.
 */
package com.mineza.customized.enity;

/**
 * 小说我的阅币 和 他的阅币信息
 */
public class BookPointBean {
    private String my_point;
    private String mbook_point;

    public String getMy_point() {
        return my_point;
    }

    public void setMy_point(String my_point) {
        this.my_point = my_point;
    }

    public String getMbook_point() {
        return mbook_point;
    }

    public void setMbook_point(String mbook_point) {
        this.mbook_point = mbook_point;
    }

}
