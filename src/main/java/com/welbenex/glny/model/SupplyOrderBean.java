/*
 * Holds a page of supply orders together with an int nums; each order carries member info, goods
 * lines, confirm types, status and push time. The wrapper and each class nested here implement
 * Serializable. isShow is the only order field that can be changed after creation, through
 * setIsShow.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class SupplyOrderBean implements Serializable {

    private List<ListBean> list;
    /**
     * nums is an int held apart from the list; nothing here ties it to list.size().
     */
    private int nums;

    public List<ListBean> getList() {
        return list;
    }

    public int getNums() {
        return nums;
    }

    public static class ListBean implements Serializable {

        private String confirmTypeName;
        private String goodsCount;
        /**
         * isShow is a String, not a boolean, so callers compare it as text; setIsShow replaces it
         * in place on the order.
         */
        private String isShow;
        private MemberInfoBean memberInfo;
        private String orderId;
        private String pushTime;
        private String pushTimeStr;
        private String status;
        private String statusName;
        /**
         * Elements are OrderDtailBean.ConfirmTypeListBean, not the ConfirmTypeListBean nested
         * below; the two are separate types and cannot be mixed in this list.
         */
        private List<OrderDtailBean.ConfirmTypeListBean> confirmTypeList;
        private List<GoodsListBean> goodsList;

        public List<OrderDtailBean.ConfirmTypeListBean> getConfirmTypeList() {
            return confirmTypeList;
        }

        public String getConfirmTypeName() {
            return confirmTypeName;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public String getIsShow() {
            return isShow;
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

        public String getStatus() {
            return status;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        /**
         * A separate type from the element type of confirmTypeList, so a list of one cannot be
         * assigned to a field typed with the other.
         */
        public static class ConfirmTypeListBean implements Serializable {

            private String id;
            private String name;
        }

        /**
         * Each goods line pairs raw fields such as price, stock and copyCode with display strings;
         * the getters return only the display forms, plus name, country and warehouse address.
         */
        public static class GoodsListBean implements Serializable {

            private String copyCode;
            private String copyCodeStr;
            private String countryId;
            private String countryName;
            private String factoryId;
            private String factoryName;
            private String goodsName;
            private String goodsNow;
            private String goodsNowStr;
            private String marketGoodsId;
            private String price;
            private String priceStr;
            private String stock;
            private String stockStr;
            private String warehouseAddress;

            public String getCopyCodeStr() {
                return copyCodeStr;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNowStr() {
                return goodsNowStr;
            }

            public String getPriceStr() {
                return priceStr;
            }

            public String getStockStr() {
                return stockStr;
            }

            public String getWarehouseAddress() {
                return warehouseAddress;
            }
        }

        /**
         * Summary of the member on an order, read through getters for head image, id, name and
         * number.
         */
        public static class MemberInfoBean implements Serializable {

            private String enterpriseName;
            private String headUrl;
            private String userId;
            private String userName;
            private String userNo;

            public String getHeadUrl() {
                return headUrl;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNo() {
                return userNo;
            }
        }
    }
}
