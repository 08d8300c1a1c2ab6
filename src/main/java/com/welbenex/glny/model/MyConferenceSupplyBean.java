/*
 * Holds a room's supply table as a list of rows of eight Strings: times, product name, count,
 * status, grade and buying units. All values are text, so times and counts must be parsed before
 * sorting or summing; there are only getters.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * Supply table of a room.
 */
public class MyConferenceSupplyBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pickTime;
        private String addTime;
        private String productName;
        /**
         * A count as text; "9" sorts after "10" unless parsed first.
         */
        private String productCounts;
        private String productStatus;
        private String productGrade;
        private String buyingUnits;
        private String updateTime;

        public String getPickTime() {
            return pickTime;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCounts() {
            return productCounts;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public String getProductGrade() {
            return productGrade;
        }

        public String getBuyingUnits() {
            return buyingUnits;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
