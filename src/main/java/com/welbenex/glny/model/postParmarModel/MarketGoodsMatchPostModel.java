/*
 * Names a market goods item by String id and carries a rematch flag that is also a String, so the
 * sample value 1 is stored as the text "1".
 */
package com.welbenex.glny.model.postParmarModel;

public class MarketGoodsMatchPostModel {

    /**
     * goodsId : 1532C5A9C48B2C77F6CE2C1206D35EC4
     * rematchFlag : 1
     */

    private String goodsId;
    private String rematchFlag;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setRematchFlag(String rematchFlag) {
        this.rematchFlag = rematchFlag;
    }
}
