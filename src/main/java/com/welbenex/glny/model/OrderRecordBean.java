/*
 * Holds one page of order records and a waitTakeGoodsNum count. Each record pairs raw amounts with
 * Str display strings. It also carries a name, phone and user image, several time strings, a
 * status code with its text, and a list of goods details. Mostly the display strings have getters,
 * so screens read text rather than numbers. The paging fields are kept without getters.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * @ClassName OrderRecordBean
 */
public class OrderRecordBean {


    private int pageNumber;
    private int pageSize;
    private int total;
    private int waitTakeGoodsNum;
    private List<OrderRecordListVoListBean> orderRecordListVoList;

    public List<OrderRecordListVoListBean> getOrderRecordListVoList() {
        return orderRecordListVoList;
    }

    public int getWaitTakeGoodsNum() {
        return waitTakeGoodsNum;
    }


    public static class OrderRecordListVoListBean {

        private String actualTakeGoodsTIme;
        private String appointmentTakeGoodsTIme;
        private String buyType;
        private String buyTypeStr;
        private String couponPrice;
        private String couponPriceStr;
        private String createTime;
        private String mprice;
        private String mpriceStr;
        private String name;
        private String oprice;
        private String orderId;
        private String payPrice;
        private String payPriceStr;
        private String payTime;
        private String payTimeStr;
        private String payableAmount;
        private String payableAmountStr;
        private String phone;
        private String profit;
        private String profitStr;
        /**
         * status is an int code and statusStr its text. Both are readable, so callers can compare
         * the code and display the text.
         */
        private int status;
        private String statusStr;
        /**
         * subDayTime, subRealTime and subTime are three separate strings with no link between them
         * in this class. Each getter returns its own field as stored.
         */
        private String subDayTime;
        private String subRealTime;
        private String subTime;
        private String userImg;
        private String userName;
        private List<GoodsDetailListBean> goodsDetailList;


        public String getBuyTypeStr() {
            return buyTypeStr;
        }


        public String getCouponPriceStr() {
            return couponPriceStr;
        }



        public String getCreateTime() {
            return createTime;
        }



        public List<GoodsDetailListBean> getGoodsDetailList() {
            return goodsDetailList;
        }



        public String getMpriceStr() {
            return mpriceStr;
        }



        public String getName() {
            return name;
        }


        public String getOrderId() {
            return orderId;
        }



        /**
         * payTime is exposed raw while payTimeStr is not. This is the reverse of couponPrice,
         * mprice, payableAmount and profit, where only the Str form has a getter.
         */
        public String getPayTime() {
            return payTime;
        }





        public String getPayableAmountStr() {
            return payableAmountStr;
        }



        public String getPhone() {
            return phone;
        }



        public String getProfitStr() {
            return profitStr;
        }



        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }


        public String getSubDayTime() {
            return subDayTime;
        }



        public String getSubRealTime() {
            return subRealTime;
        }




        public String getSubTime() {
            return subTime;
        }



        public String getUserImg() {
            return userImg;
        }



        /**
         * goodsDetail, goodsName and nums are readable; the unit fields are stored without getters.
         */
        public static class GoodsDetailListBean {

            private String goodsDetail;
            private String goodsName;
            private String nums;
            private String unitName;
            private String unitStandard;

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getNums() {
                return nums;
            }


        }
    }
}
