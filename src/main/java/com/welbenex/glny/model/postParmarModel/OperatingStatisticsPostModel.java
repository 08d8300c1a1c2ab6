/*
 * Carries only paging, page number and page size as ints; the sample asks for page 1 with 10
 * entries.
 */
package com.welbenex.glny.model.postParmarModel;

public class OperatingStatisticsPostModel {


    /**
     * pageNumber : 1
     * pageSize : 10
     */
    private int pageNumber;
    private int pageSize;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
