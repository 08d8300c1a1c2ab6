/*
 * Carries the single keyword of a home page search.
 */
package com.welbenex.glny.model.postParmarModel;

//首页总的搜索post
public class HomePageSearchAllPostModel {

    /**
     * keyword : 小麦
     */

    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
