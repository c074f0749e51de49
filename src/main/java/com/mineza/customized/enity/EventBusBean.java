/*
 * Message object with many independent fields. A sender fills only the fields it needs; unset int
 * fields stay 0 and bookdet stays null.
 */
package com.mineza.customized.enity;

/**
 * eventbus
 */
public class EventBusBean {
    public int play_down;
    public String bookdet;
    public int book;
    public int close;
    public int down;
    public int downTv;
    public int book_xiangqing;
    public int book_id;
    //创建下拉框中停留时间
    public int shua;
    //刷新游戏中心下的游戏数量
    public int yuyue;
    //礼包排序发生变化
    public int gift_paixu;
    //礼包共计有多得少分类
    public int gift_leibie;
    //删除缓存书籍
    public int deletebook;
    //删除缓存主题
    public int deletezhuti;
    //打开游戏游戏需要下载的sdk包下载完成之后 再点击游戏不用弹出提示下载框
    public int game;
}
