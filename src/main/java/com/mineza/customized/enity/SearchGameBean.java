package com.mineza.customized.enity;

/**
 * 游戏搜索
 */
public class SearchGameBean {
}
