/*
 * Carries user search results as a list of rows, each with ids, names, a numeric user type, a
 * company name and an avatar; there are only getters, so fields stay null or 0 unless filled from
 * outside.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * User search hits.
 */
public class HomePageSearchUserBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * userType 2 enterprise, 3 merchant.
     */
    public static class ListBean {
        private String userId;
        private String realName;
        private String userName;
        /**
         * An unset value reads as 0, which is neither code in the class comment.
         */
        private int userType;
        private String companyName;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserType() {
            return userType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
