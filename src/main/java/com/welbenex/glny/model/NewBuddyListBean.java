/*
 * Holds a friendNums count and a list of entries, each carrying an applyId, user identity and
 * display fields, an isVip code, a blogCount and an isAgree value. The outer class and every entry
 * field are read-only except isAgree, whose setter lets a caller update one entry in place after
 * it is built.
 */
package com.welbenex.glny.model;

import java.util.List;

public class NewBuddyListBean {

    private int friendNums;
    private List<ListBean> list;

    public int getFriendNums() {
        return friendNums;
    }



    public List<ListBean> getList() {
        return list;
    }


    public static class ListBean {

        private String applyId;
        private String userId;
        private String userNo;
        private String userName;
        private String headUrl;
        private String enterpriseName;
        /**
         * Kept as a String rather than a boolean, so any text value passes through unchanged.
         */
        private String isAgree;
        private int isVip;
        /** Number of posts the user has published; 0 when absent. */
        private int blogCount;

        public String getApplyId() {
            return applyId;
        }



        public String getUserId() {
            return userId;
        }


        public String getUserNo() {
            return userNo;
        }


        public String getUserName() {
            return userName;
        }


        public String getHeadUrl() {
            return headUrl;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }



        public String getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(String isAgree) {
            this.isAgree = isAgree;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getBlogCount() {
            return blogCount;
        }

    }
}
