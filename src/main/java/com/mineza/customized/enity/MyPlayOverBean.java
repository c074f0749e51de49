/*
 * Holds one game the user has played, as strings read through getters; callers branch on the
 * nature code to tell the two kinds of game apart.
 */
package com.mineza.customized.enity;

/**
 * 我玩过的游戏
 */
public class MyPlayOverBean {
    private String game_id;
    private String icon;
    private String game_name;
    /** "1" phone game, "2" H5 game. */
    private String nature;

    public String getGame_id() {
        return game_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getNature() {
        return nature;
    }
}
