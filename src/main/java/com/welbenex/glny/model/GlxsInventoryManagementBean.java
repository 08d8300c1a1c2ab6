/*
 * Holds a stock list with a redWarn number. Each item has a name, image, price, size, order count,
 * goods id and stock quantity.
 */
package com.welbenex.glny.model;

import java.util.List;

public class GlxsInventoryManagementBean {

    /**
     * An int that reads 0 when never assigned. This code assigns it no meaning.
     */
    private int redWarn;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getRedWarn() {
        return redWarn;
    }

    public static class ListBean {

        private String name;
        private String img;
        private String price;
        private String size;
        private int orderNum;
        private String goodsId;
        /**
         * Stock is a String and the only field with a setter. A caller can change one item's
         * quantity in place, for example setRepertoryNum("12"), without replacing the list.
         */
        private String repertoryNum;
        /**
         * price and priceLong are separate strings, and only price has a getter.
         */
        private String priceLong;
        private String createTime;


        public String getGoodsId() {
            return goodsId;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getPrice() {
            return price;
        }

        public String getRepertoryNum() {
            return repertoryNum;
        }

        public void setRepertoryNum(String repertoryNum) {
            this.repertoryNum = repertoryNum;
        }

        public String getSize() {
            return size;
        }
    }
}
