/*
 * Holds a list of selectable items, each with ids, names, a selection flag and an item type. The
 * type is exposed through the MultiItemEntity interface, so a multi-type list adapter can tell
 * items apart.
 */
package com.welbenex.glny.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Wrapper around a list of ListBean items that implement MultiItemEntity.
 */
public class CountryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An item whose type comes from getItemType(), with TEXT_GRAVITY_CENTER as the default.
     */
    public static class ListBean implements MultiItemEntity {

        private String className;
        private String id;

        private String name;
        private String plantName;
        private boolean isSelect;
        /**
         * These are static fields rather than constants. itemType's initializer reads
         * TEXT_GRAVITY_CENTER each time an instance is created, so a new item starts at 2 unless
         * that static value was changed first.
         */
        public static int TEXT_GRAVITY_LEFT = 1;
        public static int TEXT_GRAVITY_CENTER = 2;
        private int itemType = TEXT_GRAVITY_CENTER;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getClassName() {
            return className;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlantName() {
            return plantName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * For example, setItemType(TEXT_GRAVITY_LEFT) makes getItemType return 1 instead of the
         * default 2.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
