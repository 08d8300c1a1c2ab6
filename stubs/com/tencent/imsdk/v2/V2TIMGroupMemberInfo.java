/** Stand-in for Tencent IM SDK's V2TIMGroupMemberInfo (com.tencent.imsdk.v2): a group member (user plus group name card). */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    String nameCard;

    public String getNameCard() {
        return nameCard;
    }
}
