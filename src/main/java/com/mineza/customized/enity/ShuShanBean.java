/*
 * Holds the IP world data: three lists of nested beans for roles, real people and critics, plus
 * one MovieBean. Each nested class is a static holder of strings with getters only, so it can be
 * built without an outer instance. The lists and the movie object are null until filled, and the
 * list getters return the stored lists themselves.
 */
package com.mineza.customized.enity;

import java.util.List;

/**
 * IP 世界
 */
public class ShuShanBean {
    private List<RoleBean> role;
    private List<RealBean> real;
    private List<CriticBean> critic;
    private MovieBean movie;

    public List<RoleBean> getRole() {
        return role;
    }

    public List<RealBean> getReal() {
        return real;
    }

    public List<CriticBean> getCritic() {
        return critic;
    }

    public MovieBean getMovie() {
        return movie;
    }

    /**
     * One role entry with an icon, a real name, a role name and an introduction, all strings.
     */
    public static class RoleBean {
        private String role_icon;
        private String real_name;
        private String role_name;
        private String introduction;

        public String getRole_icon() {
            return role_icon;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getIntroduction() {
            return introduction;
        }
    }

    /**
     * A shorter entry with only an icon and a real name.
     */
    public static class RealBean {
        private String icon;
        private String real_name;

        public String getIcon() {
            return icon;
        }

        public String getReal_name() {
            return real_name;
        }
    }

    /**
     * A critic entry that adds a link and a title to the icon, name and introduction.
     */
    public static class CriticBean {
        private String url;
        private String icon;
        private String real_name;
        private String title;
        private String introduction;

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }
    }

    /**
     * A single object, not a list; its type field is a list of strings while the rest are plain
     * strings.
     */
    public static class MovieBean {
        private String title;
        private String main;
        private String introduction;
        private String content;
        private List<String> type;

        public String getTitle() {
            return title;
        }

        public String getMain() {
            return main;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getContent() {
            return content;
        }

        public List<String> getType() {
            return type;
        }
    }
}
