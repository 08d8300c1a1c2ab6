/*
 * Requests one page of purchase goods with a type filter; the sample uses page 1, size 10 and type
 * 1, and any unset int stays 0.
 */
package com.welbenex.glny.model.postParmarModel;

/**
 * 采购
 */
public class PurchaseGoodsListPostModel {

    /**
     * pageNumber : 1
     * pageSize : 10
     * type : 1
     */
    private int pageNumber;
    private int pageSize;
    private int type;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }
}
