package com.welbenex.glny.model.postParmarModel;

/**
 * Requests one page of conferences for a user: page number, page size, an int type and a user id,
 * each stored by a plain setter. The sample asks for page 1 of size 10, and unset ints stay 0.
 */
public class MyConferencePostModel {

    /**
     * pageNumber : 1
     * pageSize : 10
     * type : 0
     * userId :
     */
    private int pageNumber;
    private int pageSize;
    private int type;
    private String userId;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
