/*
 * Holds a list of ListBean entries, exposing the list itself and each entry's name.
 */
package com.welbenex.glny.model;

import java.util.List;

public class SearchHotWordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String sort;

        public String getName() {
            return name;
        }
    }
}
