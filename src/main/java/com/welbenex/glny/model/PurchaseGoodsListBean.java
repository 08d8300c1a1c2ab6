/*
 * Holds a list of goods entries and a totalPriceDeal string. Each ListBean implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters call getItemType
 * to pick a layout per row. Here that value is the type field. The class constants TYPE_GOODS_LIST
 * and TYPE_SHOPPING_CART are 1 and 2.
 */
package com.welbenex.glny.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PurchaseGoodsListBean {
    public static final int TYPE_GOODS_LIST = 1;
    public static final int TYPE_SHOPPING_CART = 2;

    private String totalPriceDeal;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalPriceDeal() {
        return totalPriceDeal;
    }

    public  static   class ListBean implements MultiItemEntity {

        private int cartSavedCount;
        private String goodsName;
        private int goodsRelationId;
        private int id;
        private String imgStr;
        private int inventory;
        private int minPurchase;
        private String opriceDeal;

        private boolean isSelect;

        /**
         * Delegates to getType, so whatever setType stored decides the row type. A fresh entry
         * returns 0, which matches neither TYPE_GOODS_LIST nor TYPE_SHOPPING_CART.
         */
        @Override
        public int getItemType() {
            return getType();
        }

        private int type;
        private String unitName;

        public int getCartSavedCount() {
            return cartSavedCount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsRelationId() {
            return goodsRelationId;
        }

        public int getId() {
            return id;
        }

        public String getImgStr() {
            return imgStr;
        }

        public int getInventory() {
            return inventory;
        }

        public int getMinPurchase() {
            return minPurchase;
        }

        public String getOpriceDeal() {
            return opriceDeal;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public int getType() {
            return type;
        }

        public String getUnitName() {
            return unitName;
        }

        /**
         * Lets cartSavedCount change after the entry is built, with no check against inventory or
         * minPurchase.
         */
        public void setCartSavedCount(int cartSavedCount) {
            this.cartSavedCount = cartSavedCount;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
