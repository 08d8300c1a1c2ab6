/*
 * Holds a list of id and name pairs matching a typed query; there are only getters, so unset ids
 * read as 0 and names as null.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * Warehouse names matching what was typed.
 */
public class LikeSearchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
