/*
 * Serializable holder pairing a splash image URL with its saved file path, plus an int id.
 */
package com.mineza.customized.enity;

import java.io.Serializable;

/**
 * 开屏图片 链接 和 保存路径
 */
public class Splash implements Serializable{
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible edits
     * to this class.
     */
    private static final long serialVersionUID = 7382351359868556980L;
    public String burl;
    public String savePath;
    public int id;
    /**
     * The constructor leaves id at 0. Callers set it afterwards if they need it.
     */
    public Splash(String burl, String savePath) {
        this.burl = burl;
        this.savePath = savePath;
    }

    @Override
    public String toString() {
        return "Splash{" +
                "id="+id+
                ", burl='" + burl + '\'' +
                ", savePath='" + savePath + '\'' +
                '}';
    }
}
