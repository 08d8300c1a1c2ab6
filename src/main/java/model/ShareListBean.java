/*
 * Wraps the goods a user can attach to a share; each item has a fixed id and name and a selected
 * flag that the picker toggles through setSelected.
 */
package model;

import java.util.List;

/**
 * Goods that can go with a share.
 */
public class ShareListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        /**
         * selected defaults to false, so every item starts unchecked until it is set.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
