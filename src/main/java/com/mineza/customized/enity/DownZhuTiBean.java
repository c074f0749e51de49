/*
 * xUtils table row for a downloaded theme. Every column except the int primary key holds text.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 主题下载分类 数据
 */
@Table(name = "DownZhuTiBean")
public class DownZhuTiBean {
    /**
     * The id is not generated, so the caller supplies it. It is distinct from the zhutiid text
     * column.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "zhutiid")
    public String zhutiid;

    @Column(name = "qian")
    public String qian;

    @Column(name = "banben")
    public String banben;

    @Column(name = "icon")
    public String icon;

    @Column(name = "name")
    public String name;

    @Column(name = "size")
    public String size;

    @Column(name = "time")
    public String time;

    @Column(name = "xitong")
    public String xitong;
}
