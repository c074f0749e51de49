/*
 * Holds four lists of books and picture sets, each with its own static nested bean. Every nested
 * bean carries id, icon, price and a display text string, but MbookBean calls the display text
 * title while the other three call it name, so code that treats them alike must pick the right
 * getter.
 */
package com.mineza.customized.enity;

import java.util.List;

/**
 * IP 书籍与图集
 */
public class ShuShanBookBean {
    private List<MbookBean> mbook;
    private List<CbookBean> cbook;
    private List<PictureBean> picture;
    private List<QstyleBean> qstyle;

    public List<MbookBean> getMbook() {
        return mbook;
    }

    public List<CbookBean> getCbook() {
        return cbook;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    public List<QstyleBean> getQstyle() {
        return qstyle;
    }

    /**
     * Book entry whose display text is read with getTitle, not getName.
     */
    public static class MbookBean {
        private String id;
        private String icon;
        private String title;
        private String price;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Same shape as PictureBean and QstyleBean: id, icon, name and price strings.
     */
    public static class CbookBean {
        private String id;
        private String icon;
        private String name;
        private String price;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Picture set entry; price is a string, so callers parse it before comparing amounts.
     */
    public static class PictureBean {
        private String id;
        private String icon;
        private String name;
        private String price;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Same four strings again; the four nested classes share no parent type, so they cannot be
     * handled through one common type.
     */
    public static class QstyleBean {
        private String id;
        private String icon;
        private String name;
        private String price;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
