/*
 * Carries a name filter together with page size and page number for a paged customer list. A name
 * left unset stays null.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsCustomerManagementPostModel {

    /**
     * pageSize : 10
     * pageNumber : 5
     */

    private String memberId;
    private String name;
    private int pageSize;
    private int pageNumber;

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
