/*
 * Holds a list of customers, each with a member id, user name, image and consume value, all
 * strings read through getters.
 */
package com.welbenex.glny.model;

import java.util.List;

public class GlxsCustomerManagementBean {

    private List<GlxsCustomerManagementListBean> list;

    public List<GlxsCustomerManagementListBean> getList() {
        return list;
    }

    public static class GlxsCustomerManagementListBean {

        private String memberId;
        private String userName;
        private String img;
        /**
         * Kept as text, so parse it before sorting or totalling customers by this value.
         */
        private String consume;

        public String getConsume() {
            return consume;
        }

        public String getImg() {
            return img;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
