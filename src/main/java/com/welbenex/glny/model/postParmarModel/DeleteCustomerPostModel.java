/*
 * Carries the String id of a customer to delete.
 */
package com.welbenex.glny.model.postParmarModel;

public class DeleteCustomerPostModel {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
