/*
 * Queries users by one condition String, stored exactly as passed.
 */
package com.welbenex.glny.model.postParmarModel;

public class SelectUserByConditionPostModel {

    /**
     * condition :
     */

    private String condition;

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
