/*
 * Holds one episode's metadata as read-only strings, plus the public mutable flag checked and the
 * public field a, which callers set directly.
 */
package com.mineza.customized.enity;

/**
 * 有声书的一集
 */
public class BookListBean {
    /**
     * Defaults to false; it has no getter or setter, so code reads and writes the field itself.
     */
    public boolean checked;
    public boolean a;
    private String id;
    private String down_address;
    private String icon;
    private String title;
    private String create_time;
    private String play_count;
    private String length;
    private String price;
    /**
     * sort is a String, so ordering by it is textual unless it is parsed first.
     */
    private String sort;
    private String file_size;
    private String ip_name;

    public String getId() {
        return id;
    }

    public String getDown_address() {
        return down_address;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPlay_count() {
        return play_count;
    }

    public String getLength() {
        return length;
    }

    public String getPrice() {
        return price;
    }

    public String getSort() {
        return sort;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getIp_name() {
        return ip_name;
    }
}
