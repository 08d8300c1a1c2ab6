/*
 * Carries an id and a group id, each set separately as Strings.
 */
package com.welbenex.glny.model.postParmarModel;

public class GoroupUserPostModel {

    /**
     * groupId : 24023272549510096
     */

    private String id;
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
