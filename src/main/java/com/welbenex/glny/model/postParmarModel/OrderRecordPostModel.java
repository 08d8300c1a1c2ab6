/*
 * Asks for one page of records for an order, filtered by an int status. The sample uses status 3,
 * page 1 and size 10.
 */
package com.welbenex.glny.model.postParmarModel;

public class OrderRecordPostModel {


    /**
     * orderId :
     * memberId :
     * status : 3
     * pageNumber : 1
     * pageSize : 10
     */
    private String orderId;

    /**
     * memberId has no setter, so it stays null here.
     */
    private String memberId;
    private int status;
    private int pageNumber;
    private int pageSize;


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
