/*
 * Identifies one purchase goods item by an int id that defaults to 0.
 */
package com.welbenex.glny.model.postParmarModel;

public class PurchaseGoodsDetailPostModel {

    /**
     * goodsId : 0
     */

    private int goodsId;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
