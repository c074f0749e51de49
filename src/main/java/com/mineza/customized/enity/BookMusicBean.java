package com.mineza.customized.enity;

/**
 * 小说听书保存数据
 */
public class BookMusicBean {
    //下载 缓存 正在使用 1 2 3
    public int state;
    //当前阅读的第几章
    public int progress;
    //当前阅读第几章的第二段
    public int progress_twe;
    //当前开始第几章
    public String position;
    //听书总共时长
    public String duration;

}
