/*
 * Points at one message by id within a group; both are Strings, so the sample id 35 is text.
 */
package com.welbenex.glny.model.postParmarModel;

public class OtherMessageDetailPostModel {


    /**
     * groupId :
     * id : 35
     */

    private String groupId;
    private String id;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
