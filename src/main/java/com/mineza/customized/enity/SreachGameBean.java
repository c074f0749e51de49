/*
 * Pairs a hot-search game's id and name as strings, null until filled.
 */
package com.mineza.customized.enity;

/**
 * 热门搜索游戏
 */
public class SreachGameBean {
    private String id;
    private String game_name;

    public String getId() {
        return id;
    }

    public String getGame_name() {
        return game_name;
    }
}
