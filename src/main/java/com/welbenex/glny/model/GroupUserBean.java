/*
 * Holds a group's member list as a getter-only bean. Because there are no setters, values arrive
 * only through field-level population such as reflective JSON parsing; otherwise each field keeps
 * its default.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * Members of an IM group.
 */
public class GroupUserBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userId;
        private String name;
        private String nickname;
        private String avatar;
        private String avatarUrl;
        private String description;
        private String followStatus;
        private String chatId;
        /**
         * The boolean defaults to false when absent. With field-based parsing, the key that fills
         * it is isManager, not manager.
         */
        private boolean isManager;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getFollowStatus() {
            return followStatus;
        }

        public String getChatId() {
            return chatId;
        }

        public boolean isManager() {
            return isManager;
        }
    }
}
