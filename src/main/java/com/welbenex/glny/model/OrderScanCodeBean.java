/*
 * Holds a code and a message next to one order's id, flags, times, price texts, shop member name
 * and phone, and a list of goods lines. Everything is read through getters and nothing is set
 * here. buyType and orderStatus are stored but have no getters.
 */
package com.welbenex.glny.model;

import java.util.List;

public class OrderScanCodeBean {


    private int buyType;
    private int code;
    private String couponPriceStr;
    private String createTime;
    private String message;
    private String num;
    private int orderFlag;
    private String orderId;
    private int orderStatus;
    private String payPriceStr;
    private String payTime;
    private String shopMemberName;
    private String shopMemberPhone;
    private String sumPriceStr;
    private List<OrderBoListBean> orderBoList;

    public int getCode() {
        return code;
    }


    public String getCouponPriceStr() {
        return couponPriceStr;
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getMessage() {
        return message;
    }



    public String getNum() {
        return num;
    }

    public List<OrderBoListBean> getOrderBoList() {
        return orderBoList;
    }


    public int getOrderFlag() {
        return orderFlag;
    }


    public String getOrderId() {
        return orderId;
    }


    public String getPayPriceStr() {
        return payPriceStr;
    }


    public String getPayTime() {
        return payTime;
    }



    public String getShopMemberName() {
        return shopMemberName;
    }


    public String getShopMemberPhone() {
        return shopMemberPhone;
    }


    public String getSumPriceStr() {
        return sumPriceStr;
    }


    /**
     * Each line keeps goodsNum and sumAmount as strings, so totals across lines need parsing
     * before they can be added.
     */
    public static class OrderBoListBean {

        private String goodsName;
        private String goodsNum;
        private String sumAmount;

        public String getGoodsName() {
            return goodsName;
        }


        public String getGoodsNum() {
            return goodsNum;
        }



        public String getSumAmount() {
            return sumAmount;
        }


    }
}
