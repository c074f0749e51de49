/*
 * Pairs an item id with whether it is currently selected.
 */
package com.mineza.customized.base;

/**
 * 用于编辑书架 下载缓存页面
 */
public class BookDownBean {
    public int id;
    public boolean selected;
}
