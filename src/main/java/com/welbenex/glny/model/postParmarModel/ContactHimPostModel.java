/*
 * Carries one int market goods id, which stays 0 until set.
 */
package com.welbenex.glny.model.postParmarModel;

public class ContactHimPostModel {

    /**
     * marketGoodsId : 0
     */

    private int marketGoodsId;

    public void setMarketGoodsId(int marketGoodsId) {
        this.marketGoodsId = marketGoodsId;
    }
}
