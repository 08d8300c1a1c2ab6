/*
 * Wraps a list of client summaries, where each entry exposes company, image, name and id for
 * display; the wrapper and each ListBean are Serializable.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class SelectCustomerListBean implements Serializable {

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean; it is null until something assigns the field.
     */
    public List<ListBean> getList() {
        return list;
    }

    private List<ListBean> list;

    public static class ListBean implements Serializable {

        private String clientAddress;
        private String clientCompany;

        public String getClientCompany() {
            return clientCompany;
        }

        public String getClientImg() {
            return clientImg;
        }

        public String getClientName() {
            return clientName;
        }

        public String getId() {
            return id;
        }

        private String clientImg;
        private String clientName;
        private String clientPhone;
        private int clientState;
        private String clientStateName;
        private String createTime;
        private String id;

   }
}
