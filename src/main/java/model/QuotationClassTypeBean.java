/*
 * Two-level category tree: each parent has a classId, a name and childList. Each child adds a
 * selected flag and an item type, so a multi-type adapter can render parents' children in
 * different layouts.
 */
package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Quotation categories: a parent with its child classes.
 */
public class QuotationClassTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String classId;
        private String name;
        private List<ChildListBean> childList;

        public String getClassId() {
            return classId;
        }

        public String getName() {
            return name;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        /**
         * Item type: ChildStatusAdapter.TYPE_STATUS or TYPE_PLACE.
         */
        public static class ChildListBean implements MultiItemEntity {
            private String classId;
            private String name;
            /**
             * setSelect changes only this child. Nothing keeps the selection to one child, so a
             * single-choice picker must clear the other children itself.
             */
            private boolean isSelect;

            public String getClassId() {
                return classId;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            /**
             * itemType stays 0 until setItemType is called, and getItemType returns it unchanged,
             * so a child never given a type reports 0 to the adapter.
             */
            private int itemType;

            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
