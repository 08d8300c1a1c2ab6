/*
 * Identifies one supply entry by an int id, 0 until set.
 */
package com.welbenex.glny.model.postParmarModel;

public class SupplyDetailPostModel {

    /**
     * id : 0
     */

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
