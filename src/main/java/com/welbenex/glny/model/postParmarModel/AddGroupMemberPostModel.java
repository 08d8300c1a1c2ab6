/*
 * Carries a group id and a list of member entries to add to that group.
 */
package com.welbenex.glny.model.postParmarModel;

public class AddGroupMemberPostModel {

    private String GroupId;
    private java.util.List<MemberListBean> MemberList;

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public void setMemberList(java.util.List<MemberListBean> MemberList) {
        this.MemberList = MemberList;
    }

    public static class MemberListBean {
        /**
         * Role : Silenced
         */

        private String Member_Account;
        private String Role;

        /**
         * Writes the capitalized Member_Account field even though the setter name drops the
         * underscore, so field and setter names differ.
         */
        public void setMemberAccount(String Member_Account) {
            this.Member_Account = Member_Account;
        }
    }
}
