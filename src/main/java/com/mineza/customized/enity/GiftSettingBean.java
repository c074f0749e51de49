/*
 * xUtils table row holding gift filter and sort settings as ints under a caller-chosen id.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 用于存储 礼包 id type 筛选数据
 */
@Table(name = "GiftSettingBean")
public class GiftSettingBean {
    /**
     * The id is not generated. Saving again with the same id addresses the same stored row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "shengyu")
    public int shengyu;
    @Column(name = "type")
    public int type;
    @Column(name = "paixu")
    public int paixu;
}
