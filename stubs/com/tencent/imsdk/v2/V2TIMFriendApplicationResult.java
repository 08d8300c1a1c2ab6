/** Stand-in for Tencent IM SDK's V2TIMFriendApplicationResult (com.tencent.imsdk.v2): the signed-in user's friend requests. */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendApplicationResult {
    List<V2TIMFriendApplication> friendApplicationList;
    int unreadCount;

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return friendApplicationList;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
