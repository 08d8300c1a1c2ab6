/*
 * Holds a list of sent-message records, each with content, title, counts, send time, and status as
 * both an int code and a display string. Only ListBean is Serializable, so single records can be
 * serialized on their own but the SendSmsBean wrapper cannot.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class SendSmsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String content;
        private int id;
        private int msgNum;
        private int sendNum;
        /**
         * sendStatus and sendStatusStr are separate fields; this class does not derive one from
         * the other.
         */
        private int sendStatus;
        private String sendStatusStr;
        private String sendTime;
        private String title;
        private String typeStr;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getMsgNum() {
            return msgNum;
        }

        public int getSendNum() {
            return sendNum;
        }

        public int getSendStatus() {
            return sendStatus;
        }

        public String getSendStatusStr() {
            return sendStatusStr;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeStr() {
            return typeStr;
        }
    }
}
