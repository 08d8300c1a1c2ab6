/*
 * Holds a list of market price entries per product class, each with price and unit text plus a
 * weekly change given as an int weeklyIsUp code, an amount and a percentage.
 */
package com.welbenex.glny.model;

import java.util.List;

public class TodayMarketBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String price;
        private String productClassId;
        private String productClassStr;
        private String unit;
        /**
         * weeklyIsUp is an int, so it can carry more than two states; this class gives its values
         * no meaning, and an unset value is 0.
         */
        private int weeklyIsUp;
        private String weeklyMoney;
        private String weeklyPercentage;

        public String getPrice() {
            return price;
        }

        public String getProductClassId() {
            return productClassId;
        }

        public String getProductClassStr() {
            return productClassStr;
        }

        public String getUnit() {
            return unit;
        }

        public int getWeeklyIsUp() {
            return weeklyIsUp;
        }

        public String getWeeklyMoney() {
            return weeklyMoney;
        }

        public String getWeeklyPercentage() {
            return weeklyPercentage;
        }
    }
}
