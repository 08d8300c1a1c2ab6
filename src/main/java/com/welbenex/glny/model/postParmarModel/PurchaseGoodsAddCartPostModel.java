/*
 * Adds goods to a cart by an int relation id and an int count; both are 0 until their setters are
 * called, as in the sample.
 */
package com.welbenex.glny.model.postParmarModel;

public class PurchaseGoodsAddCartPostModel {


    /**
     * goodsCount : 0
     * goodsRelationId : 0
     */
    private int goodsCount;
    private int goodsRelationId;

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsRelationId(int goodsRelationId) {
        this.goodsRelationId = goodsRelationId;
    }
}
