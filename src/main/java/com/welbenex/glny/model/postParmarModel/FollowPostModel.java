/*
 * Carries the id of a user to follow and an int follow type.
 */
package com.welbenex.glny.model.postParmarModel;

//关注对象
public class FollowPostModel {

    private String fallowUserId;
    /**
     * The follow type stays 0 when setType is never called.
     */
    private int type;

    public void setFallowUserId(String fallowUserId) {
        this.fallowUserId = fallowUserId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
