/*
 * Holds a type plus page size and page number. The page values stay 0 unless they are set.
 */
package com.welbenex.glny.model.postParmarModel;

public class DiskListPostModel {

    private String type;
    private int pageSize;
    private int pageNumber;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
