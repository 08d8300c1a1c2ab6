/*
 * Holds error code, error info, action status and group id strings on top of BaseModel, read
 * through getters.
 */
package com.welbenex.glny.model;

import model.BaseModel;

public class CreatGoupBean extends BaseModel {

    private String errorCode;
    private String errorInfo;
    private String actionStatus;
    private String groupId;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getGroupId() {
        return groupId;
    }
}
