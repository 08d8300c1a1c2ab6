/*
 * Carries the String order id whose purchase order detail is requested.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsPurchaseOrderDetailPostModel {

    /**
     * orderId : 1812031607349992
     */

    private String orderId;
    private String memberId;
    private String id;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
