/** Stand-in for Tencent IM SDK's V2TIMFriendOperationResult (com.tencent.imsdk.v2): outcome of a friend operation for one user. */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    String userID;
    int resultCode;
    String resultInfo;

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
