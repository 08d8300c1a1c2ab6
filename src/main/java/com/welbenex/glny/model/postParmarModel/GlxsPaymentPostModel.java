/*
 * Carries an order id, an int total fee and an int pay type for a payment.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsPaymentPostModel {

    /**
     * orderId : 1812031048104455
     * totalFee : 1
     * payType : 2
     */

    private String orderId;
    /**
     * totalFee and payType stay 0 unless their setters are called.
     */
    private int totalFee;
    private int payType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }
}
