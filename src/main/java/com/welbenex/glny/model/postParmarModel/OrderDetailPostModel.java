/*
 * Identifies one order by id, the member it came from and a type, all Strings, so the sample type
 * 0 is stored as the text "0".
 */
package com.welbenex.glny.model.postParmarModel;

public class OrderDetailPostModel {

    /**
     * id :
     * fromMemberId :
     * type : 0
     */

    private String fromMemberId;
    private String id;
    private String type;

    public void setFromMemberId(String fromMemberId) {
        this.fromMemberId = fromMemberId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
