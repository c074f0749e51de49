package com.mineza.customized.enity;

/**
 * 搜索到的资讯数据
 */
public class SearchNewsBean {
}
