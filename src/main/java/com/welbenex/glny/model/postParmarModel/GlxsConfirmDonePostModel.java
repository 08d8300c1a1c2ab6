/*
 * Carries the String order id of an order to mark done.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsConfirmDonePostModel {

    /**
     * orderId : 1812031607349992
     */

    private String orderId;
    private String memberId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
