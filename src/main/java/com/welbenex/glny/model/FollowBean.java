/*
 * Holds a list of users with profile data and a per-user follow flag. The flag is the only value a
 * caller can change, through setFallow.
 */
package com.welbenex.glny.model;

import java.util.List;

public class FollowBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String backgroundImg;
        private String birthdayDate;
        private String enterpriseName;
        private String headUrl;
        /**
         * Numeric identity kind. This code gives no names to its values.
         */
        private int identityType;
        /**
         * Starts false when never assigned. setFallow flips it without touching any other field.
         */
        private boolean isFallow;
        private boolean isReal;
        private String profile;
        private int sex;
        private String telPhone;
        private String userId;
        private String userName;

        public String getHeadUrl() {
            return headUrl;
        }

        public int getIdentityType() {
            return identityType;
        }

        public String getProfile() {
            return profile;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isFallow() {
            return isFallow;
        }

        public void setFallow(boolean fallow) {
            isFallow = fallow;
        }
    }
}
