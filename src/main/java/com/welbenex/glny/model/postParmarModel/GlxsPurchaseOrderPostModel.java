/*
 * Carries a status filter together with page size and page number for a paged purchase order list.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsPurchaseOrderPostModel {

    /**
     * orderId :
     * status : 0
     * pageSize : 10
     * pageNumber : 1
     */

    private String memberId;
    private String orderId;
    /**
     * status is an int that defaults to 0 when never set.
     */
    private int status;
    private int pageSize;
    private int pageNumber;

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
