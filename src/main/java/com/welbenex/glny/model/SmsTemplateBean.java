/*
 * Holds a Serializable list of SMS templates, each with id, title, content and a selection flag
 * that callers toggle.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class SmsTemplateBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String content;
        private int id;
        /**
         * Unlike RecommednedAttentionBean, isSelect starts false here, so a template stays
         * unselected until setIsSelect(true) is called.
         */
        private boolean isSelect;
        private String title;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
