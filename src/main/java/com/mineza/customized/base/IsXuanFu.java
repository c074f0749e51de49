/*
 * Carries a status string and an icon string, both exposed only through getters.
 */
package com.mineza.customized.base;

/**
 * 悬浮图标 (status "1" shows the icon)
 */
public class IsXuanFu {
    private String status;
    private String icon;

    public String getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }
}
