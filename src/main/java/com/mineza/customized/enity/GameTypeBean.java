/*
 * Holds one category's id, name, icon and count, all Strings with getters only; count must be
 * parsed before arithmetic.
 */
package com.mineza.customized.enity;

/**
 * 游戏分类
 */
public class GameTypeBean {
    private String id;
    private String type_name;
    private String icon;
    private String count;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCount() {
        return count;
    }
}
