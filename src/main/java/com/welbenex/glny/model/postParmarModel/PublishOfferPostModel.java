/*
 * Offers a price on a market goods item. The goods id is an int, while price and remark are
 * Strings, so a price like 10000 is kept as text.
 */
package com.welbenex.glny.model.postParmarModel;

public class PublishOfferPostModel {

    /**
     * marketGoodsId : 1
     * price : 10000
     * remark : 我的命哦阿发萨芬苏打凯迪
     */

    private int marketGoodsId;
    private String price;
    private String remark;

    public void setMarketGoodsId(int marketGoodsId) {
        this.marketGoodsId = marketGoodsId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
