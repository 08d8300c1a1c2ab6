/*
 * Carries a list of entries, each a no and a type String, to add to a friend list.
 */
package com.welbenex.glny.model.postParmarModel;

public class AddFriendListPostModel {

    private java.util.List<ListBean> list;

    public void setList(java.util.List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry holds its own no and type, and both are set only through setters.
     */
    public static class ListBean {
        private String no;
        private String type;

        public void setNo(String no) {
            this.no = no;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
