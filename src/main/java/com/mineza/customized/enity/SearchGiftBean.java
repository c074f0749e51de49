package com.mineza.customized.enity;

/**
 * 礼包搜索
 */
public class SearchGiftBean {
}
