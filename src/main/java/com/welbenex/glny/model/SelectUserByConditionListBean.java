/*
 * Holds a list of user matches with company, head image, name, id, number and an int status;
 * status is the one field a caller can change after creation.
 */
package com.welbenex.glny.model;

import java.util.List;

public class SelectUserByConditionListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String companyName;
        private String headUrl;
        private String loginName;

        public String getCompanyName() {
            return companyName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        private String name;
        private int status;
        private int type;
        private String userId;
        private String userNo;

        public String getUserNo() {
            return userNo;
        }

        /**
         * Overwrites status on this entry in place, so any holder of the same object, such as the
         * outer list, sees the change.
         */
        public void setStatus(int status) { this.status = status; }
    }
}
