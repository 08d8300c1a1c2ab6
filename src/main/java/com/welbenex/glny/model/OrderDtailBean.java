/*
 * Describes one order: its confirm and publish times, goods count and stock, the member who placed
 * it, the confirm types offered and the goods it holds. MemberInfoBean, ConfirmTypeListBean and
 * GoodsListBean are nested holders read through getters only, and nothing in the file has a
 * setter. Status comes both as a status string and a statusName string, so callers can test one
 * and show the other.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class OrderDtailBean {

    private String confirmTime;
    private String confirmTypeName;
    private String goodsCount;
    private String goodsStock;
    private String orderId;
    private String publishTime;
    private String status;
    private String statusName;
    private MemberInfoBean memberInfo;
    private List<ConfirmTypeListBean> confirmTypeList;
    /**
     * The list getters return the held references, so adding or removing items through them
     * changes this order.
     */
    private List<GoodsListBean> goodsList;

    public String getConfirmTime() {
        return confirmTime;
    }


    public List<ConfirmTypeListBean> getConfirmTypeList() {
        return confirmTypeList;
    }


    public String getConfirmTypeName() {
        return confirmTypeName;
    }



    public String getGoodsCount() {
        return goodsCount;
    }



    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }


    public String getGoodsStock() {
        return goodsStock;
    }



    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public String getOrderId() {
        return orderId;
    }




    public String getPublishTime() {
        return publishTime;
    }




    public String getStatus() {
        return status;
    }



    public String getStatusName() {
        return statusName;
    }

    public static class MemberInfoBean {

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

    /**
     * The only type in this file that implements Serializable. A confirm type, an id and name
     * pair, can therefore go through Java serialization or be passed where a Serializable is
     * required, unlike the other holders here.
     */
    public static class ConfirmTypeListBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }


        public String getName() {
            return name;
        }

    }

    public static class GoodsListBean {

        private String copyCode;
        private String copyCodeStr;
        private String countryId;
        private String countryName;
        private String goodsName;
        private String goodsNow;
        private String goodsNowStr;
        private String marketGoodsId;
        private String price;
        private String priceStr;
        private String productAddress;
        private String productChildClassName;
        private String stock;
        private String stockStatus;
        private String stockStatusStr;
        private String stockStr;
        private String warehouseAddress;
        /**
         * factoryId is the one int field of the entry, so it reads 0 when never assigned, while
         * the String fields read null.
         */
        private int factoryId;
        private String factoryName;

        /**
         * Returns the display form. The raw copyCode has no getter in this entry.
         */
        public String getCopyCodeStr() {
            return copyCodeStr;
        }

        public String getGoodsName() {
            return goodsName;
        }


        public String getProductAddress() {
            return productAddress;
        }


        public String getStockStatusStr() {
            return stockStatusStr;
        }



        public String getStockStr() {
            return stockStr;
        }



        public String getWarehouseAddress() {
            return warehouseAddress;
        }



    }
}
