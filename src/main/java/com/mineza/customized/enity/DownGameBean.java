/*
 * xUtils table row describing a downloaded game. It is keyed by a caller-assigned int id that is
 * separate from the string game_id column.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 游戏下载数据
 */
@Table(name = "DownGameBean")
public class DownGameBean {
    /**
     * The id is not generated, so it must be set before saving. Reusing an id addresses the
     * existing row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "game_id")
    public String game_id;

    @Column(name = "name")
    public String name;

    @Column(name = "url")
    public String url;

    @Column(name = "icon")
    public String icon;

    @Column(name = "size")
    public String size;

    @Column(name = "downnum")
    public String downnum;

    /**
     * The rating is a float, unlike the text columns around it.
     */
    @Column(name = "xingxing")
    public float xingxing;

    @Column(name = "fanli")
    public String fanli;

    @Column(name = "jieshao")
    public String jieshao;

    @Column(name = "tan")
    public int tan;

    /**
     * Defaults to an empty string rather than null, so an object saved without a package name
     * stores "".
     */
    @Column(name = "packname")
    public String packname = "";
}
