/*
 * Pairs a recommended product's id and name as strings; with no setters here, both stay null until
 * filled from outside.
 */
package com.mineza.customized.enity;

/**
 * 商城搜索的推荐商品
 */
public class GoodBean {
    private String id;
    private String good_name;

    public String getId() {
        return id;
    }

    public String getGood_name() {
        return good_name;
    }
}
