/*
 * Carries a goods id and the new goods count for an inventory update.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsInventoryUpdatePostModel {

    /**
     * goodsNum : 9
     */

    private String memberId;
    private String goodsId;
    /**
     * The count is a String, so no numeric check happens here.
     */
    private String goodsNum;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }
}
