/*
 * Holds the member's own posts as a list of rows. One row type carries every field a post may use,
 * from contact and address to several price, quantity and location strings, so a row can leave
 * many of them null. There are only getters, so fields stay null or 0 unless filled from outside.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * My supply / purchase posts.
 */
public class HomeSupplyBean {
    /**
     * Null until filled; returned as the same list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int id, unlike the String ids in the search beans; an unset id reads as 0.
         */
        private int id;
        private String title;
        private String name;
        private String categoryName;
        private String origin;
        /**
         * quantity and unit are separate strings; a display joins them, e.g. "20" and "t" give "20
         * t".
         */
        private String quantity;
        private String unit;
        private String contactName;
        private String contactPhone;
        private String address;
        /** "1" price negotiable */
        private String negotiable;
        /**
         * price, priceType and intentPrice are all text; nothing here parses them or checks them
         * against negotiable.
         */
        private String price;
        private String priceType;
        private String intentPrice;
        private String productClass;
        private String originRequire;
        /**
         * Counts such as purchaseNum and supplyCount are Strings; parse them before arithmetic.
         */
        private String purchaseNum;
        private String purchaseAddress;
        private String productName;
        private String productType;
        private String productPlace;
        private String supplyCount;
        private String memo;
        private String warehouseLocation;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getOrigin() {
            return origin;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnit() {
            return unit;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getAddress() {
            return address;
        }

        public String getNegotiable() {
            return negotiable;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getIntentPrice() {
            return intentPrice;
        }

        public String getProductClass() {
            return productClass;
        }

        public String getOriginRequire() {
            return originRequire;
        }

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public String getPurchaseAddress() {
            return purchaseAddress;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductPlace() {
            return productPlace;
        }

        public String getSupplyCount() {
            return supplyCount;
        }

        public String getMemo() {
            return memo;
        }

        public String getWarehouseLocation() {
            return warehouseLocation;
        }
    }
}
