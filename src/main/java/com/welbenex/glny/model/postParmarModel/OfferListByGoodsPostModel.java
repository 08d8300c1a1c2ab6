/*
 * Asks for one page of offers on a market goods item together with an offer id. Both ids are
 * Strings; page number and size are ints that default to 0.
 */
package com.welbenex.glny.model.postParmarModel;

public class OfferListByGoodsPostModel {
    private String marketGoodsId;
    private String offerId;
    private int pageNumber;
    private int pageSize;

    public void setMarketGoodsId(String marketGoodsId) {
        this.marketGoodsId = marketGoodsId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
