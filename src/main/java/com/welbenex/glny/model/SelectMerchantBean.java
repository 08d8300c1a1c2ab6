/*
 * Holds a list of merchant entries whose int status is the only value read back; an unset status
 * reads as 0.
 */
package com.welbenex.glny.model;

import java.util.List;

public class SelectMerchantBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int entType;
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
