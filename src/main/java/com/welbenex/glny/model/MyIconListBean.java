/*
 * Holds the page's icons as groups, each with a type name and a list of icons made of a name and
 * an image URL; there are only getters, and lists are handed out as the same objects held.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * Icon groups of the "mine" page.
 */
public class MyIconListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String typeName;
        private List<IconListBean> iconList;

        public String getTypeName() {
            return typeName;
        }

        public List<IconListBean> getIconList() {
            return iconList;
        }

        public static class IconListBean {
            private String iconName;
            private String iconUrl;

            public String getIconName() {
                return iconName;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }
}
