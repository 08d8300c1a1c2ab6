/*
 * Holds the address book as groups, each a type name with its own list of members; each member has
 * an id, name, head image, description and int status. Only status has a setter, so a member's
 * status can be changed in place without rebuilding the list.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * Address-book members.
 */
public class MemberBookListBean {
    private List<BeMemberObjectBean> list;

    public List<BeMemberObjectBean> getList() {
        return list;
    }

    public static class BeMemberObjectBean {
        private String typeName;
        private List<TypeListBean> typeList;

        public String getTypeName() {
            return typeName;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        /**
         * status 0 not asked yet.
         */
        public static class TypeListBean {
            private String userId;
            private String name;
            private String headImg;
            private String description;
            /**
             * Defaults to 0 when unset, which the class comment reads as not asked yet.
             */
            private int status;

            public String getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getDescription() {
                return description;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
