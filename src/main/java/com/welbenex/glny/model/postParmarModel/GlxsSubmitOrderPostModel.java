/*
 * Carries an order submission: freight, a receive address id, a total fee, a total purchase count
 * and the list of cart item ids.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsSubmitOrderPostModel {

    /**
     * freight : 0
     * shopReceiveAddrId : 1
     * totalFee : 0
     * purchaseTotalNum : 0
     * shopPurchaseCartItemIds : [0]
     */

    private int freight;
    /**
     * The int fields stay 0 unless set.
     */
    private int shopReceiveAddrId;
    private int totalFee;
    private int purchaseTotalNum;
    /**
     * The ids are stored as given. Nothing here keeps purchaseTotalNum or totalFee consistent with
     * this list.
     */
    private java.util.List<Integer> shopPurchaseCartItemIds;

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setPurchaseTotalNum(int purchaseTotalNum) {
        this.purchaseTotalNum = purchaseTotalNum;
    }

    public void setShopPurchaseCartItemIds(java.util.List<Integer> shopPurchaseCartItemIds) {
        this.shopPurchaseCartItemIds = shopPurchaseCartItemIds;
    }

    public void setShopReceiveAddrId(int shopReceiveAddrId) {
        this.shopReceiveAddrId = shopReceiveAddrId;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }
}
