/*
 * Holds suggested people as a list of rows with id, name, company, avatar, a blog count and three
 * int status codes. Only followStatus has a setter, so a follow change can be shown by editing the
 * row in place.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * People you may know.
 */
public class NewBuddyInterestedListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * followStatus 1 followed, 2 not; friendStatus 0 not a friend; applyStatus 0 not asked.
     */
    public static class ListBean {
        private String userId;
        private String name;
        private String companyName;
        private String avatar;
        private int blogCount;
        /**
         * An unset value reads as 0, which is neither 1 nor 2 in the class comment.
         */
        private int followStatus;
        private int applyStatus;
        /**
         * friendStatus and applyStatus have no setters and keep whatever was filled.
         */
        private int friendStatus;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBlogCount() {
            return blogCount;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public int getFriendStatus() {
            return friendStatus;
        }
    }
}
