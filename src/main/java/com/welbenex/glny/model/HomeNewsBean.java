/*
 * Holds a page of news items as getter-only beans filled from a response; every field is kept as
 * text.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * News list.
 */
public class HomeNewsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String description;
        private String content;
        private String remark;
        /**
         * Both time and date stay as unparsed strings, so any formatting or ordering happens where
         * they are shown.
         */
        private String time;
        private String date;
        private String source;
        private String imageUrl;
        /**
         * imageUrl is the picture and url the item's link; either may be null when the response
         * omits it.
         */
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }

        public String getTime() {
            return time;
        }

        public String getDate() {
            return date;
        }

        public String getSource() {
            return source;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
