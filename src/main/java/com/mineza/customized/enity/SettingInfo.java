/*
 * xUtils table row holding three int setting values under a caller-assigned id.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 设置缓存数据
 */
@Table(name = "SettingInfo")
public class SettingInfo {
    /**
     * The id is not generated, so writing with the same id addresses the same settings row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "delete")
    public int delete;

    @Column(name = "tan")
    public int tan;

    @Column(name = "wlti")
    public int wlti;
}
