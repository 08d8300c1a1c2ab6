/*
 * Carries the String user id of the person page to fetch.
 */
package com.welbenex.glny.model.postParmarModel;

public class EntPersonPagePostModel {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
