/*
 * Request holder for updating a friend application, keeping the apply id, type and user id as
 * Strings that can only be written through setters.
 */
package com.welbenex.glny.model.postParmarModel;

public class UpdateMemberFriendPostModel
{

    private String applyId;
    private String type;
    private String userId;

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
