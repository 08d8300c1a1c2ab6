/*
 * Asks for one page of supply orders filtered by order type, status type and chooseTime.
 * chooseTime is a String while the rest are ints, so its sample 0 is text; other sample values are
 * order type 2, page 1, size 10 and status type 8.
 */
package com.welbenex.glny.model.postParmarModel;

public class SupplyOrderListPostModel {

    /**
     * chooseTime : 0
     * orderType : 2
     * pageNumber : 1
     * pageSize : 10
     * statusType : 8
     */

    private String chooseTime;
    private int orderType;
    private int pageNumber;
    private int pageSize;
    private int statusType;

    public void setChooseTime(String chooseTime) {
        this.chooseTime = chooseTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }
}
