/** Stand-in for Tencent IM SDK's V2TIMGroupInfo (com.tencent.imsdk.v2): a group's id, type, name and owner; the in-process store keeps its members here. */
package com.tencent.imsdk.v2;

import java.util.LinkedHashMap;
import java.util.Map;

public class V2TIMGroupInfo {
    String groupID;
    String groupType;
    String groupName;
    String owner;
    String introduction;
    long createTime;
    /** userID -> member (kept by the store). */
    final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getOwner() {
        return owner;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        synchronized (V2TIMManager.LOCK) {
            return members.size();
        }
    }
}
