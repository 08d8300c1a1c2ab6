/*
 * Holds an item count and an order id string. The count reads 0 when never assigned.
 */
package com.welbenex.glny.model;

public class GlxsConfirmOrderBean {
    private int itemCount;
    private String orderId;

    public int getItemCount() {
        return itemCount;
    }

    public String getOrderId() {
        return orderId;
    }
}
