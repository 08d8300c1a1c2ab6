/*
 * Carries sell and income collection amounts, collection and customer counts, a nowDate string and
 * one page of detail records. The page object holds paging numbers, a total and two lists. One
 * list holds income-and-rebate rows with a type code, profit and rebate text. The other holds
 * sell-or-income rows with a name, a time string, a sell amount and an image. Every value is read
 * through getters only, with no setters anywhere in the file, and amounts stay as strings.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * @ClassName OperatingStatisticsBean
 */
public class OperatingStatisticsBean {

    private String collectionAmountIncome;
    private String collectionAmountSell;
    private String collectionNum;
    private String customerNum;
    private String nowDate;
    private SellOrIncomePageCollectionBoBean sellOrIncomePageCollectionBo;

    public String getCollectionAmountSell() {
        return collectionAmountSell;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getCustomerNum() {
        return customerNum;
    }


    public String getNowDate() {
        return nowDate;
    }


    public SellOrIncomePageCollectionBoBean getSellOrIncomePageCollectionBo() {
        return sellOrIncomePageCollectionBo;
    }


    /**
     * pageNumber, pageSize and total are plain ints, so they read 0 when never assigned. The two
     * lists stay null in that case rather than empty.
     */
    public static class SellOrIncomePageCollectionBoBean {

        private String incomeTotal;
        private String memberId;
        private int pageNumber;
        private int pageSize;
        private List<IncomeAndRebateBoListBean> incomeAndRebateBoList;
        private List<SellOrIncomeCollectionBoListBean> sellOrIncomeCollectionBoList;
        private int total;

        public List<IncomeAndRebateBoListBean> getIncomeAndRebateBoList() {
            return incomeAndRebateBoList;
        }


        public List<SellOrIncomeCollectionBoListBean> getSellOrIncomeCollectionBoList() {
            return sellOrIncomeCollectionBoList;
        }


        public static class IncomeAndRebateBoListBean {

            private String couponPrice;
            private String nums;
            private String oprice;
            private String orderId;
            private String payTime;
            private String payableAmount;
            private String profit;
            private String profitStr;
            private String rebatePrice;
            private String rebatePriceStr;
            /**
             * type is an int code paired with typeStr, the text to show. Both have getters, so
             * callers can branch on the code and print the string.
             */
            private int type;
            private String typeStr;

            public String getPayTime() {
                return payTime;
            }


            public String getProfitStr() {
                return profitStr;
            }



            public String getRebatePriceStr() {
                return rebatePriceStr;
            }



            public int getType() {
                return type;
            }


            public String getTypeStr() {
                return typeStr;
            }



        }

        /**
         * Each row keeps its amounts and time as strings exactly as stored. incomeAmount,
         * goodsName and other have no getters here.
         */
        public static class SellOrIncomeCollectionBoListBean {

            private String goodsName;
            private String incomeAmount;
            private String name;
            private String other;
            private String payTimeStr;
            private String sellAmount;
            private String userImg;

            public String getName() {
                return name;
            }


            public String getPayTimeStr() {
                return payTimeStr;
            }



            public String getSellAmount() {
                return sellAmount;
            }



            public String getUserImg() {
                return userImg;
            }


        }
    }
}
