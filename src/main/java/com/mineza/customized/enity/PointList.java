/*
 * Holds one points record as strings, with an icon, a type id and label, the point value and a
 * time; the point value stays text, so summing needs parsing.
 */
package com.mineza.customized.enity;

/**
 * 点数明细记录
 */
public class PointList {
    private String icon;
    private String type_id;
    private String type;
    private String point;
    private String create_time;

    public String getIcon() {
        return icon;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType() {
        return type;
    }

    public String getPoint() {
        return point;
    }

    public String getCreate_time() {
        return create_time;
    }
}
