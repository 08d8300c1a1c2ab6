/*
 * Describes one purchase order. It holds times, freight and amounts as raw and display strings, a
 * status code with its text, a surplus time value, the delivery address in
 * ShopPurchaseOrderAddrBoBean, and one chain's ordered goods in ShopPurchaseOrderGoodsInfoBoBean.
 * Getters expose only the Str forms of times and amounts, and no setters exist, so code here only
 * reads the object.
 */
package com.welbenex.glny.model;

import java.util.List;

public class GlxsPuraseOrderDetailBean {

    private String cancelTime;
    private String createTime;
    private String cancelTimeStr;
    private String createTimeStr;
    /**
     * freight is an int while freightStr carries the shown text. Nothing here derives one from the
     * other, so they can disagree if assigned different values.
     */
    private int freight;
    private String freightStr;
    private String orderId;
    /**
     * The payable amount is held in three string forms, and only payAbleAmountStr has a getter.
     */
    private String payAbleAmount;
    private String payAbleAmountStr;
    private String payAbleAmountStrY;
    private String payTime;
    private String payTimeStr;
    private String productAmount;
    private String productAmountStr;
    private ShopPurchaseOrderAddrBoBean shopPurchaseOrderAddrBo;
    private ShopPurchaseOrderGoodsInfoBoBean shopPurchaseOrderGoodsInfoBo;
    /**
     * Numeric status, with statusStr as its text. This code defines no constants for the numbers,
     * so callers compare raw ints.
     */
    private int status;
    private String statusStr;
    /**
     * The only long field here. It reads 0 when never assigned, which a caller cannot tell apart
     * from a real zero.
     */
    private long surplusTimeStamp;
    private String updateTime;
    private String updateTimeStr;

    public String getCancelTimeStr() {
        return cancelTimeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getFreightStr() {
        return freightStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayAbleAmountStr() {
        return payAbleAmountStr;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public String getProductAmountStr() {
        return productAmountStr;
    }

    public ShopPurchaseOrderAddrBoBean getShopPurchaseOrderAddrBo() {
        return shopPurchaseOrderAddrBo;
    }

    public ShopPurchaseOrderGoodsInfoBoBean getShopPurchaseOrderGoodsInfoBo() {
        return shopPurchaseOrderGoodsInfoBo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public long getSurplusTimeStamp() {
        return surplusTimeStamp;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    /**
     * Delivery address for the order. It is its own type, distinct from the same-named nested
     * class in GlxsSettlementOrderBean, where id is an int rather than a String.
     */
    public static class ShopPurchaseOrderAddrBoBean {

        private String address;
        private String area;
        private String city;
        private String id;
        private String name;
        private String phone;
        /**
         * phone and phoneStr are both kept, but only phoneStr has a getter.
         */
        private String phoneStr;
        private String province;
        private int type;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getName() {
            return name;
        }

        public String getPhoneStr() {
            return phoneStr;
        }

        public String getProvince() {
            return province;
        }
    }

    /**
     * Goods grouped under a single chain id and name, with the ordered items in
     * shopPurchaseOrderGoodsDetailBoList.
     */
    public static class ShopPurchaseOrderGoodsInfoBoBean {

        private String chainId;
        private String chainName;
        private List<ShopPurchaseOrderGoodsDetailBoListBean> shopPurchaseOrderGoodsDetailBoList;

        public String getChainName() {
            return chainName;
        }

        public List<ShopPurchaseOrderGoodsDetailBoListBean> getShopPurchaseOrderGoodsDetailBoList() {
            return shopPurchaseOrderGoodsDetailBoList;
        }

        /**
         * One ordered line with price, quantity, unit and image values, all strings. Because
         * purchaseNum is text, totals need parsing first.
         */
        public static class ShopPurchaseOrderGoodsDetailBoListBean {

            private String avatars;
            private String goodsId;
            private String goodsName;
            private String mprice;
            private String mpriceStr;
            /**
             * oPriceStr is read through getOPriceStr, so keep that pairing in step if either is
             * renamed.
             */
            private String oPriceStr;
            private String oprice;
            private String orderId;
            private String purchaseNum;
            private String thumb;
            private String thumbStr;
            private int unitId;
            private String unitName;

            public String getGoodsName() {
                return goodsName;
            }

            public String getPurchaseNum() {
                return purchaseNum;
            }

            public String getThumbStr() {
                return thumbStr;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getOPriceStr() {
                return oPriceStr;
            }
        }
    }
}
