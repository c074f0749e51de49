/*
 * Holds a single int, play_down, with no logic.
 */
package com.mineza.customized.enity;

/**
 * 增加次数
 */
public class AddSumBean {
    public int play_down;
}
