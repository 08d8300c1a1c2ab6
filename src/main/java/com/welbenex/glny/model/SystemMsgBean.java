/*
 * Holds a list of system messages, each with content, time text, id, read flag, offer id and
 * title; the read flag is the one value callers can change.
 */
package com.welbenex.glny.model;

import java.util.List;

public class SystemMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String content;
        private String createTimeStr;
        private int id;
        /**
         * isRead is a String rather than a boolean, so read state is compared as text; setIsRead
         * replaces it in place on this message.
         */
        private String isRead;
        private String offerId;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public int getId() {
            return id;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getTitle() {
            return title;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }
    }
}
