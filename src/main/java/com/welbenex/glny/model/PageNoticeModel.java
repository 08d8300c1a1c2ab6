/*
 * Pairs a page id with a refresh flag. Both are read and written through a getter and setter, and
 * the flag starts false.
 */
package com.welbenex.glny.model;

public class PageNoticeModel {
    private String pageId;
    private boolean isRefresh;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
