/*
 * Holds a list of entries, each with busImgType, busName, entType and status. All but entType are
 * readable, and the int fields read 0 when never assigned.
 */
package com.welbenex.glny.model;

import java.util.List;

public class QualifiCationBean {


    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int busImgType;
        private String busName;
        private int entType;
        private int status;

        public int getBusImgType() {
            return busImgType;
        }

        public String getBusName() {
            return busName;
        }


        public int getStatus() {
            return status;
        }


    }
}
