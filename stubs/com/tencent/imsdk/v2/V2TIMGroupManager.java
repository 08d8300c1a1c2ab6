/** Stand-in for Tencent IM SDK's V2TIMGroupManager (com.tencent.imsdk.v2): groups and members kept in the in-process store. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;

    V2TIMGroupManager() {
    }

    /** Creates the group (an empty id gets a new one) with the signed-in user as owner; answers the group id. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        final String me;
        final String id;
        synchronized (V2TIMManager.LOCK) {
            me = V2TIMManager.loginUser;
            if (me == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (info == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupInfo is null");
                return;
            }
            if (!TextUtils.isEmpty(info.getGroupID()) && V2TIMManager.groups.containsKey(info.getGroupID())) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_GROUP_ID_IN_USE, "group id is used");
                return;
            }
            V2TIMGroupInfo group = V2TIMManager.newGroup(info.getGroupID(), info.getGroupType(), info.getGroupName(), me);
            group.introduction = info.getIntroduction();
            if (memberList != null) {
                for (V2TIMCreateGroupMemberInfo m : memberList) {
                    V2TIMManager.addMember(group, m.getUserID(), m.getRole());
                }
            }
            id = group.groupID;
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(id));
        }
        V2TIMManager.notifyConversation(me, "group_" + id, true);
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo group = groupID == null ? null : V2TIMManager.groups.get(groupID);
            if (group == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            // filter and nextSeq are not read here, so all members come back in one page with
            // nextSeq set to 0. In the SDK, nextSeq 0 marks the last page of a paged listing.
            result.memberInfoList = new ArrayList<>(group.members.values());
            result.nextSeq = 0;
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(result));
        }
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        List<V2TIMGroupInfo> out = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            if (groupIDList != null) {
                for (String id : groupIDList) {
                    V2TIMGroupInfo g = V2TIMManager.groups.get(id);
                    if (g != null) {
                        out.add(g);
                    }
                }
            }
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(out));
        }
    }
}
