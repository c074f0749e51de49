/*
 * Holds a game's icon, name and bind balance; the balance is a String, so arithmetic needs parsing
 * first.
 */
package com.mineza.customized.enity;

/**
 * 各游戏的绑币余额
 */
public class Bangbibean {
    private String icon;
    private String game_name;
    private String bind_balance;

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getBind_balance() {
        return bind_balance;
    }
}
