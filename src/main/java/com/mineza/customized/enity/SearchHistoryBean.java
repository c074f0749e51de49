/*
 * xUtils table row for one search history entry: the typed text and an int category.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 游戏，礼包，资讯，论坛 搜索历史_缓存
 */
@Table(name = "SearchHistoryBean")
public class SearchHistoryBean {
    /**
     * autoGen = true lets the database assign the id on insert, so new entries leave it 0. The
     * schema does not merge duplicate texts.
     */
    @Column(name = "id", isId = true, autoGen = true)
    public int id;
    @Column(name = "text")
    public String text;
    //0,游戏，1礼包。2，资讯，3论坛
    @Column(name = "type")
    public int type;
}
