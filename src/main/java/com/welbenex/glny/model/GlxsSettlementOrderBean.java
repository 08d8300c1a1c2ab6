/*
 * Holds settlement figures for an order: freight, product amount and payable total as ints with
 * display strings, and a total purchase count. One chain's cart items sit in
 * SettleOrderReturnBoDetailBean and the delivery address in ShopPurchaseOrderAddrBoBean. Every
 * class here implements Serializable, so the whole object can be serialized along with its nested
 * lists.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class GlxsSettlementOrderBean implements Serializable {

    /**
     * Money values appear twice, as an int and a String, and the ints read 0 when never assigned.
     * Nothing here checks that payableTotalAmount equals productAmount plus freight.
     */
    private int freight;
    private String freightStr;
    private int payableTotalAmount;
    private String payableTotalAmountStr;
    private int productAmount;
    private String productAmountStr;
    /**
     * Int total of purchased items that reads 0 when absent. It is not computed from the item
     * list, so summing goodsCount over shopPurchaseCartItemList may give a different number.
     */
    private int purchaseTotalNum;
    private SettleOrderReturnBoDetailBean settleOrderReturnBoDetail;
    private ShopPurchaseOrderAddrBoBean shopPurchaseOrderAddrBo;

    public int getFreight() {
        return freight;
    }

    public String getFreightStr() {
        return freightStr;
    }

    public int getPayableTotalAmount() {
        return payableTotalAmount;
    }

    public String getPayableTotalAmountStr() {
        return payableTotalAmountStr;
    }

    public String getProductAmountStr() {
        return productAmountStr;
    }

    public int getPurchaseTotalNum() {
        return purchaseTotalNum;
    }

    public SettleOrderReturnBoDetailBean getSettleOrderReturnBoDetail() {
        return settleOrderReturnBoDetail;
    }

    public ShopPurchaseOrderAddrBoBean getShopPurchaseOrderAddrBo() {
        return shopPurchaseOrderAddrBo;
    }

    /**
     * The chain name and id with its list of cart items for this settlement.
     */
    public static class SettleOrderReturnBoDetailBean implements Serializable {

        private int chainId;
        private String chainName;
        private List<ShopPurchaseCartItemListBean> shopPurchaseCartItemList;

        public String getChainName() {
            return chainName;
        }

        public List<ShopPurchaseCartItemListBean> getShopPurchaseCartItemList() {
            return shopPurchaseCartItemList;
        }

        /**
         * One cart line. goodsCount, inventory and minPurchase are ints, so a check that
         * goodsCount is at least minPurchase and at most inventory compares numbers directly, but
         * nothing here performs it.
         */
        public static class ShopPurchaseCartItemListBean implements Serializable {

            private int goodsCount;
            private int goodsId;
            private String goodsName;
            private int id;
            private int inventory;
            private int minPurchase;
            private String oPriceStr;
            private String oprice;
            private int shopPurchaseCartId;
            private String thumb;
            private String thumbStr;
            private String unit;
            private String unitName;

            public int getGoodsCount() {
                return goodsCount;
            }

            public String getGoodsName() {
                return goodsName;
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

    /**
     * Address type with an int id and an int type, unlike the String id of the same-named class in
     * GlxsPuraseOrderDetailBean.
     */
    public static class ShopPurchaseOrderAddrBoBean implements Serializable {

        private String address;
        private String area;
        private String city;
        private int id;
        private String name;
        private String phone;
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

        /**
         * Returns 0 when no id was assigned, which cannot be told apart from an address whose id
         * is 0.
         */
        public int getId() {
            return id;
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

        public int getType() {
            return type;
        }
    }
}
