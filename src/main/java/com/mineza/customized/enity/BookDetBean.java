/*
 * Wraps the detail payload in a single nested MasterBean reached through getMaster; the outer
 * object holds nothing else. getMaster returns null until the master field is set.
 */
package com.mineza.customized.enity;

/**
 * 有声书详情
 */
public class BookDetBean {
    private MasterBean master;

    public MasterBean getMaster() {
        return master;
    }

    /**
     * A static nested class, so instances can exist without an outer BookDetBean.
     */
    public static class MasterBean {
        private String icon;
        private String title;
        /**
         * Counts such as this one are Strings, so callers must parse them before comparing or
         * adding.
         */
        private String play_count;
        private String comment_count;
        private String down_count;
        private String count;
        /**
         * Price is text too; any arithmetic on it needs parsing first.
         */
        private String price;
        private String id;
        private String ip_id;
        private String first_book;
        private String first_book_address;
        private String introduction;
        private String order_count;
        /**
         * The only int in the class; it defaults to 0 when never set.
         */
        private int is_buy;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getPlay_count() {
            return play_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getDown_count() {
            return down_count;
        }

        public String getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public String getIp_id() {
            return ip_id;
        }

        public String getFirst_book() {
            return first_book;
        }

        public String getFirst_book_address() {
            return first_book_address;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getOrder_count() {
            return order_count;
        }

        public int getIs_buy() {
            return is_buy;
        }
    }
}
