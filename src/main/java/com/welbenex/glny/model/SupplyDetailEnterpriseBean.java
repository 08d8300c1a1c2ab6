/*
 * Holds a list of supplier entries for a supply detail, each with location, enterprise and member
 * names, head image, market ids, price text and stock status text. Most fields are read-only; the
 * contact flag is the only one that can change after creation, through setIsContact.
 */
package com.welbenex.glny.model;

import java.util.List;

public class SupplyDetailEnterpriseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String cityName;
        private String enterpriseName;
        private String groupId;
        private String headUrl;
        private boolean isContact;
        private String marketGoodsId;
        private String marketId;
        /**
         * memberBus is a boolean here, read through isMemberBus; an unset value reads as false.
         */
        private boolean memberBus;
        private String memberName;
        private String priceStr;
        private String provinceName;

        public boolean isRealUser() {
            return realUser;
        }

        private boolean realUser;

        /**
         * Overwrites the contact flag on this entry in place, so every holder of the same object
         * sees the new value.
         */
        public void setIsContact(boolean isContact) {
            this.isContact = isContact;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * stockStatus is an int code with no getter; callers read the text form through
         * getStockStatusStr instead.
         */
        private int stockStatus;
        private String stockStatusStr;
        private String uid;
        private String userId;
        private String userPhone;

        public boolean isMemberBus() {
            return memberBus;
        }

        public String getCityName() {
            return cityName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getMarketGoodsId() {
            return marketGoodsId;
        }

        public String getMarketId() {
            return marketId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getStockStatusStr() {
            return stockStatusStr;
        }

        public String getUid() {
            return uid;
        }
    }
}
