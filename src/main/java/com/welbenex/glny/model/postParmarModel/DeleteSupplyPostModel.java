/*
 * Carries an int supply id, which stays 0 until set.
 */
package com.welbenex.glny.model.postParmarModel;

public class DeleteSupplyPostModel {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
