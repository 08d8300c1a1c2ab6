/*
 * Holds one page of purchase orders. Each order carries bname, chainName, a creation time, an
 * order id, payable total text, purchaseTotalNum, a status code with its text, and a reduction.
 * The paging fields and the outer total are kept without getters, so callers read only the order
 * list.
 */
package com.welbenex.glny.model;

import java.util.List;

public class PurchaseOrderListBean {


    private int pageNumber;
    private int pageSize;
    private int total;
    private List<ShopPurchaseOrderListBoListBean> shopPurchaseOrderListBoList;

    public List<ShopPurchaseOrderListBoListBean> getShopPurchaseOrderListBoList() {
        return shopPurchaseOrderListBoList;
    }


    /**
     * One purchase order. chainId, deptId, payTime and the raw total have no getters.
     */
    public static class ShopPurchaseOrderListBoListBean {

        private String bname;
        private String chainId;
        private String chainName;
        private String createTime;
        private String deptId;
        private String orderId;
        private String payTime;
        private String payableTotalAmount;
        private String payableTotalAmountStr;
        private String purchaseTotalNum;
        /**
         * status is an int with no getter, so readers of this class see only statusStr.
         */
        private int status;
        private String statusStr;
        /** Amount taken off the order, as display text. */
        private String reduction;

        public String getBname() {
            return bname;
        }

        public String getReduction() {
            return reduction;
        }

        public String getChainName() {
            return chainName;
        }


        public String getCreateTime() {
            return createTime;
        }




        public String getOrderId() {
            return orderId;
        }




        public String getPayableTotalAmountStr() {
            return payableTotalAmountStr;
        }



        public String getPurchaseTotalNum() {
            return purchaseTotalNum;
        }


        public String getStatusStr() {
            return statusStr;
        }


    }
}
