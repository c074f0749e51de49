/*
 * Holds a page of comments: a count string and a list of DataBean rows. The two are separate
 * fields, so nothing here keeps the count equal to the list size, and the list is null if never
 * filled.
 */
package com.mineza.customized.enity;

import java.util.List;

/**
 * 评论列表
 */
public class PingLunBean {
    private String count;
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One comment row holding the author's avatar, nickname, time and text as strings.
     */
    public static class DataBean {
        private String head_img;
        private String nickname;
        private String create_time;
        private String comment;

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getComment() {
            return comment;
        }
    }
}
