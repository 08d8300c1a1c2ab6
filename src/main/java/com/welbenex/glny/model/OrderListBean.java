/*
 * Holds a list of order summaries. Each summary carries a goods count, goods names, push time,
 * order id, the member who placed it and the goods it contains. Unlike the read-only beans beside
 * it, the summary and its nested member and goods types are filled through setters, so code can
 * assemble an order by hand. The outer class extends BaseModel and adds only the list field.
 */
package com.welbenex.glny.model;

import java.util.List;

import model.BaseModel;

public class OrderListBean extends BaseModel {
    private List<ListBean> list;

    public static class ListBean {
        /**
         * goodsCount is a String, stored and shown as given rather than counted from goodsList or
         * goodsNames. The three can disagree if they are set separately.
         */
        private String goodsCount;
        private List<String> goodsNames;
        private MemberInfoBean memberInfo;
        private String orderId;
        private String pushTime;
        private String pushTimeStr;
        private List<GoodsListBean> goodsList;

        public String getGoodsCount() {
            return goodsCount;
        }

        public List<String> getGoodsNames() {
            return goodsNames;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPushTimeStr() {
            return pushTimeStr;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGoodsNames(List<String> goodsNames) {
            this.goodsNames = goodsNames;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPushTimeStr(String pushTimeStr) {
            this.pushTimeStr = pushTimeStr;
        }

        /**
         * Stores the given list reference directly, so later changes to that list show through
         * this summary.
         */
        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * All five member fields are written through setters, but only userId, enterpriseName and
         * userName can be read back. headUrl and userNo are write-only here.
         */
        public static class MemberInfoBean {
            private String enterpriseName;
            private String headUrl;
            private String userId;
            private String userName;
            private String userNo;

            public String getUserId() {
                return userId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getUserName() {
                return userName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }
        }
        public static class GoodsListBean {

            private String countryId;
            private String countryName;
            /**
             * factoryId is a String in this type, unlike the int factoryId in the goods entries of
             * OrderDtailBean, so values set here are text.
             */
            private String factoryId;
            private String factoryName;
            private String goodsName;
            private String marketGoodsId;
            private String stock;



            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public void setFactoryId(String factoryId) {
                this.factoryId = factoryId;
            }

            public void setFactoryName(String factoryName) {
                this.factoryName = factoryName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setMarketGoodsId(String marketGoodsId) {
                this.marketGoodsId = marketGoodsId;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }
        }
    }
}
