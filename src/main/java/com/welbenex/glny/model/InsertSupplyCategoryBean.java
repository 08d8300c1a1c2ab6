/*
 * Holds a list of choosable rows, each with a type id and name, a category id and name, a name and
 * a check flag; the check flag and category name have setters, so a selection screen can tick rows
 * and rename categories in place.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

/**
 * Main categories / merchant types to choose from.
 */
public class InsertSupplyCategoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int typeId;
        private String typeName;
        private int categoryId;
        private String categoryName;
        private String name;
        /**
         * False by default, so every row starts unticked until setCheck is called.
         */
        private boolean check;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
