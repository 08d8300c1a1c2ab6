package com.welbenex.glny.model;

import java.util.List;

/**
 * One page of the shop's settlement records (amounts settled into the shop account).
 */
public class SettlementRecordBean {

    /**
     * Count across all pages, while list holds just one page. Loading is done when the rows loaded
     * so far reach this total. For example, total 45 with pages of 20 means pages of 20, 20 and 5.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One settlement: the order it came from, the amount as display text, when, and its state.
     */
    public static class ListBean {
        private String orderId;
        /**
         * Text meant for display. Do not parse it for sums.
         */
        private String amountStr;
        private String createTimeStr;
        private String statusStr;

        public String getOrderId() {
            return orderId;
        }

        public String getAmountStr() {
            return amountStr;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getStatusStr() {
            return statusStr;
        }
    }
}
