/*
 * Describes one customer's detail. userInfoBo holds the profile and spending summary,
 * userInfoBoOrderInfoList holds one row per order, and userInfoBoConsumeBoList holds per-goods
 * purchase counts. Nothing here links or cross-checks the three parts, and every count and money
 * value is a string.
 */
package com.welbenex.glny.model;

import java.util.List;

public class GlxsCustomerDetailBean {

    /**
     * A single nested object that is null when absent, so a caller must check it before calling
     * its getters.
     */
    private UserInfoBoBean userInfoBo;
    private List<UserInfoBoOrderInfoListBean> userInfoBoOrderInfoList;
    private List<UserInfoBoConsumeBoListBean> userInfoBoConsumeBoList;

    public UserInfoBoBean getUserInfoBo() {
        return userInfoBo;
    }

    public List<UserInfoBoConsumeBoListBean> getUserInfoBoConsumeBoList() {
        return userInfoBoConsumeBoList;
    }

    public List<UserInfoBoOrderInfoListBean> getUserInfoBoOrderInfoList() {
        return userInfoBoOrderInfoList;
    }

    public static class UserInfoBoBean {

        private String userName;
        private String userImg;
        /**
         * consume and consumeMoney are separate strings, and only consumeMoney has a getter.
         */
        private String consume;
        private String consumeMoney;
        /**
         * Count kept as text, so comparing or summing counts needs parsing first.
         */
        private String count;
        private String nickName;
        private String phone;

        public String getConsumeMoney() {
            return consumeMoney;
        }

        public String getCount() {
            return count;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * One order row. goodsName has no getter here.
     */
    public static class UserInfoBoOrderInfoListBean {

        private String goodsName;
        private String goodsInfo;
        private String orderId;
        /**
         * Money, time and quantity for the order are strings that the getters return unparsed.
         */
        private String money;
        private String orderTime;
        private String nums;

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getMoney() {
            return money;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getNums() {
            return nums;
        }
    }

    /**
     * One goods summary with separate goods and order counts, both strings. Nothing here ties them
     * to the order rows.
     */
    public static class UserInfoBoConsumeBoListBean {

        private String goodsName;
        private String goodsCounts;
        private String orderCounts;

        public String getGoodsCounts() {
            return goodsCounts;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getOrderCounts() {
            return orderCounts;
        }
    }
}
