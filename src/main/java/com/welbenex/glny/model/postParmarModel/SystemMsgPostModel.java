/*
 * Paging parameters for a message list request; both ints stay 0 until their setters run.
 */
package com.welbenex.glny.model.postParmarModel;

public class SystemMsgPostModel
{

    private int pageNumber;
    private int pageSize;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
