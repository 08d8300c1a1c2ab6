/*
 * Holds a two-level category tree. Each top-level entry has a name, an id, a selection flag and a
 * possibly null list of second-level entries with a name and id. Every level implements
 * Serializable, so the whole tree can be serialized together.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String className;
        private String id;
        /**
         * The only mutable state in the tree. It starts false and changes only through setSelect.
         */
        private boolean isSelect;
        private List<ChildListBean> childList;

        public String getClassName() {
            return className;
        }

        public String getId() {
            return id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Second-level categories; may be null.
         */
        public List<ChildListBean> getChildList() {
            return childList;
        }

        public static class ChildListBean implements Serializable {

            private String className;
            private String id;

            public String getClassName() {
                return className;
            }

            public String getId() {
                return id;
            }
        }
    }
}
