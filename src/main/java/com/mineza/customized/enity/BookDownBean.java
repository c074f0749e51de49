/*
 * xUtils table row for a downloaded book. Every column except the int primary key is stored as
 * text.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 书籍下载数据
 */
@Table(name = "BookDownBean")
public class BookDownBean {
    /**
     * autoGen = false means the caller must set id before saving. Two saves with the same id map
     * to the same row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "name")
    public String name;

    @Column(name = "size")
    public String size;

    @Column(name = "icon")
    public String icon;

    @Column(name = "jishu")
    public String jishu;

    @Column(name = "dianshu")
    public String dianshu;

    @Column(name = "title")
    public String title;

    @Column(name = "bookid")
    public String bookid;

}
