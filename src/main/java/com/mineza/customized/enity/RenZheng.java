/*
 * Holds the real-name verification result as two strings with getters only.
 */
package com.mineza.customized.enity;

/**
 * 实名认证结果
 */
public class RenZheng {
    private String real_name;
    private String idcard;

    public String getReal_name() {
        return real_name;
    }

    public String getIdcard() {
        return idcard;
    }
}
