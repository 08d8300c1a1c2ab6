/*
 * Carries a list of entries, each an int id, a phone and a user name. toString prints the whole
 * nested content.
 */
package com.welbenex.glny.model.postParmarModel;

public class BookListPostModel {

    private java.util.List<ListBean> list;

    public void setList(java.util.List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "BookListPostModel{" +
                "list=" + list +
                '}';
    }

    public static class ListBean {
        private int id;
        private String phone;
        private String userName;

        public void setId(int id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", phone='" + phone + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }
    }
}
