/*
 * Holds a shop applicant's profile and account summary. It has identity, company, contact and
 * address strings; status and stock update flags as ints; cart and pending counts; and balance and
 * total figures in raw and display forms. It implements Serializable and declares no setters, so
 * code here only reads it.
 */
package com.welbenex.glny.model;

import java.io.Serializable;

public class GlxsSettledApplyInfoBean implements Serializable {

    private String address;
    private String business;
    private String card;
    /**
     * cartCount is an int while pendingPaymentCount is a String. Read them differently, since the
     * string needs parsing and may be null.
     */
    private int cartCount;
    private String company;
    private String createTime;
    private String creditCode;
    private String deptId;
    private String headImg;
    private String managerName;
    private String managerPhone;
    private String memberId;
    private String name;
    private String nickName;
    private String no;
    private String phone;
    private String photos;
    private String pendingPaymentCount;
    private String pendingPaymentReceiving;
    private String shopName;
    /**
     * status and stockUpdateFlag are ints whose values have no names in this code. Both read 0
     * when never assigned.
     */
    private int status;
    private int stockUpdateFlag;
    /**
     * Only the display forms of the balance, today's total and the overall total have getters.
     */
    private String accountBalance;
    private String accountBalanceStr;
    private String accountTodayTotalStr;
    private String accountTotal;
    private String accountTotalStr;

    public String getAccountBalanceStr() {
        return accountBalanceStr;
    }

    public String getAccountTodayTotalStr() {
        return accountTodayTotalStr;
    }

    public String getAccountTotalStr() {
        return accountTotalStr;
    }

    public String getAddress() {
        return address;
    }

    public String getBusiness() {
        return business;
    }

    public String getCard() {
        return card;
    }

    public int getCartCount() {
        return cartCount;
    }

    public String getCompany() {
        return company;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getPendingPaymentCount() {
        return pendingPaymentCount;
    }

    public String getPendingPaymentReceiving() {
        return pendingPaymentReceiving;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotos() {
        return photos;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    public int getStockUpdateFlag() {
        return stockUpdateFlag;
    }
}
