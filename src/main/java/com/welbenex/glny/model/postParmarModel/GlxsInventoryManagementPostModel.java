/*
 * Carries a page number and page size for a paged inventory listing. Both default to 0.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsInventoryManagementPostModel {

    /**
     * pageNumber : 1
     * pageSize :
     */

    private String memberId;
    private int pageNumber;
    private int pageSize;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
