/*
 * Carries a member id together with page size and page number for a paged customer detail request.
 * Page values stay 0 unless set.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsCustomerDetailPostModel {

    /**
     * pageSize : 10
     * pageNumber : 5
     */

    private String memberId;
    private int pageSize;
    private int pageNumber;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
