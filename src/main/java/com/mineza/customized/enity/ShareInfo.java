/*
 * Serializable holder for a share payload: logo URL, title, text and link. toString prints every
 * field.
 */
package com.mineza.customized.enity;

import java.io.Serializable;

/**
 * 分享内容
 */
public class ShareInfo implements Serializable {
    public String logoUrl;
    public String title;
    public String text;
    public String shareUrl;

    /**
     * String concatenation prints a null field as the word null, so an unset title shows as
     * title='null'.
     */
    @Override
    public String toString() {
        return "ShareInfo{" +
                "logoUrl='" + logoUrl + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
