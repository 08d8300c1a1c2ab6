/*
 * Looks up one customer by a String id, null until set.
 */
package com.welbenex.glny.model.postParmarModel;

public class SelectCustomerPostModel {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
