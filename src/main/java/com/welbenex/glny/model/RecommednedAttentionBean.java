/*
 * Wraps a Serializable list of ListBean entries, each carrying head image, name, uid and a
 * selection flag.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class RecommednedAttentionBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String headImg;
        private String name;
        private String no;
        private String uid;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Every new item starts selected; only setIsSelect changes the flag.
         */
        private boolean isSelect = true;
        private int isVip;

        public boolean isSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
