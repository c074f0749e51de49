/*
 * xUtils table row for a popup setting, keyed by a caller-assigned int id. qujian starts at -1, so
 * a row that never had it set can be told apart from one set to 0.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 弹窗数据
 */
@Table(name = "Popubean")
public class Popubean {
    /**
     * autoGen = false, so each saved row needs an explicit id.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    //1登陆后 2不登陆 3直接
    @Column(name = "leibie")
    public int leibie;
    //弹窗排序
    @Column(name = "paixu")
    public int paixu;
    //弹窗区间次数
    @Column(name = "qujian")
    public int qujian = -1;
    //弹窗次数
    @Column(name = "qujiante")
    public String qujiante;
}
