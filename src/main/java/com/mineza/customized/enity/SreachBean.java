/*
 * Holds one search response split into three lists, for games, gift packs and articles, each made
 * of a static nested bean of strings. The lists are independent, so any of them may be null or
 * empty on its own, and the getters return the stored lists directly.
 */
package com.mineza.customized.enity;

import java.util.List;

/**
 * 搜索结果：游戏、礼包、资讯
 */
public class SreachBean {
    private List<GameBean> game;
    private List<GiftBean> gift;
    private List<ArticleBean> article;

    public List<GameBean> getGame() {
        return game;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    /**
     * Game hit with id, nature code and name, and no icon.
     */
    public static class GameBean {
        private String id;
        private String nature;
        private String game_name;

        public String getId() {
            return id;
        }

        public String getNature() {
            return nature;
        }

        public String getGame_name() {
            return game_name;
        }
    }

    /**
     * Gift-pack hit; its name getter is getGiftbag_name, and novice_num stays a string.
     */
    public static class GiftBean {
        private String id;
        private String icon;
        private String giftbag_name;
        private String novice_num;
        private String nature;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public String getNovice_num() {
            return novice_num;
        }

        public String getNature() {
            return nature;
        }
    }

    /**
     * Article hit with id, link, cover, title and time, all strings.
     */
    public static class ArticleBean {
        private String id;
        private String url;
        private String cover;
        private String title;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
