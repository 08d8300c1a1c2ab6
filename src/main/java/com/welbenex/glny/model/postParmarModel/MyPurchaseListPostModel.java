/*
 * Asks for one page of purchase entries filtered by isMine, type and user id, with theFirstId
 * carried as a String. The sample uses isMine 1, page 1, size 10 and type 2; unset ints stay 0.
 */
package com.welbenex.glny.model.postParmarModel;

public class MyPurchaseListPostModel {

    /**
     * isMine : 1
     * pageNumber : 1
     * pageSize : 10
     * theFirstId :
     * type : 2
     * userId :
     */

    private int isMine;
    private int pageNumber;
    private int pageSize;
    /**
     * Has the same name and String type as theFirstId in InsertPurchaseSuccessPostModel, so that
     * getter's value fits this setter as is.
     */
    private String theFirstId;
    private int type;
    private String userId;

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTheFirstId(String theFirstId) {
        this.theFirstId = theFirstId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
