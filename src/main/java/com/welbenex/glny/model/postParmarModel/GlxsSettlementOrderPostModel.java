/*
 * Carries the list of cart item ids to settle.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsSettlementOrderPostModel {

    private java.util.List<Integer> cartItemIds;

    public void setCartItemIds(java.util.List<Integer> cartItemIds) {
        this.cartItemIds = cartItemIds;
    }
}
