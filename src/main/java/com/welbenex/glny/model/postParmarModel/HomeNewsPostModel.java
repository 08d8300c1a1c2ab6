/*
 * Carries name and title filters together with page size and page number for a paged news request.
 */
package com.welbenex.glny.model.postParmarModel;

//首页资讯获取表单
public class HomeNewsPostModel {


    /**
     * name : 当代农业的领军人
     * title : 当代农业的领派人
     * pageSize : 10
     * pageNumber : 1
     * type : 1
     */

    private String name;
    /**
     * Page values stay 0 and name and title stay null unless set.
     */
    private int pageSize;
    private int pageNumber;
    private String title;
    private int type;

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
