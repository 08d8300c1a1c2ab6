/*
 * Carries the String id of an order awaiting payment.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsWaitingPaymentOrderInfoPostModel {

    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
