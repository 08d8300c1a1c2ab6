/*
 * Pairs an id with a confirm type, both Strings, so the sample confirm type 1 is kept as the text
 * "1".
 */
package com.welbenex.glny.model.postParmarModel;

public class ResolvePostModel {

    /**
     * confirmType : 1
     * id :
     */

    private String confirmType;
    private String id;

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
