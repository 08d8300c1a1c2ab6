/*
 * Holds a friend count and a list of entries, each carrying user number, apply id, user name, head
 * URL, enterprise name and user id, all read through getters.
 */
package bean;

import java.util.List;

public class MemberFriendListBean {

    /**
     * Stored separately from the list, so nothing keeps friendNums equal to the list size; it
     * reads 0 when not supplied.
     */
    private int friendNums;
    private List<ListBean> list;

    public int getFriendNums() {
        return friendNums;
    }


    public List<ListBean> getList() {
        return list;
    }



    public static class ListBean {

        private String userNo;
        private String applyId;
        private String userName;
        private String headUrl;
        private String enterpriseName;
        private String userId;

        public String getUserNo() {
            return userNo;
        }

        public String getApplyId() {
            return applyId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getUserId() {
            return userId;
        }

    }
}
