package com.mineza.customized.enity;

/**
 * 我玩过的游戏
 */
public class MyPlayOverBean {
    private String game_id;
    private String icon;
    private String game_name;

    public String getGame_id() {
        return game_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }
}
