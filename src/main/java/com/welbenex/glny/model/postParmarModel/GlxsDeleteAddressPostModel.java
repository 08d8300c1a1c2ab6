/*
 * Carries the String id of an address to delete.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsDeleteAddressPostModel {

    /**
     * id : 1812031442456869
     */

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
