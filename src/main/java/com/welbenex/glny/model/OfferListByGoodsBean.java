/*
 * Describes one product offer: its origin, factory, price, category, spec, stock and warehouse,
 * plus a list of offers from individual users. Each user offer carries enterprise, avatar, time,
 * price and remark. Several outer values come in pairs of a raw field and a Str display string,
 * and for each pair only the Str form has a getter, so callers read text rather than codes.
 * Nothing here has a setter.
 */
package com.welbenex.glny.model;

import java.util.List;

public class OfferListByGoodsBean {

    private String countryName;
    private String factoryNo;
    private String price;
    private String priceStr;
    private String productChildClass;
    private String productChildClassStr;
    private String provinceCity;
    private int specs;
    private String specsStr;
    private String stock;
    private int stockStatus;
    private String stockStatusStr;
    private String stockStr;
    private String warehouseAddress;
    /**
     * getList returns this same list reference, so a caller that changes it changes this bean. The
     * list is null if it was never assigned.
     */
    private List<ListBean> list;

    public String getCountryName() {
        return countryName;
    }

    public String getFactoryNo() {
        return factoryNo;
    }

    public List<ListBean> getList() {
        return list;
    }


    public String getPriceStr() {
        return priceStr;
    }



    public String getProductChildClassStr() {
        return productChildClassStr;
    }


    public String getProvinceCity() {
        return provinceCity;
    }



    public String getSpecsStr() {
        return specsStr;
    }



    public String getStockStatusStr() {
        return stockStatusStr;
    }

    public String getStockStr() {
        return stockStr;
    }


    public String getWarehouseAddress() {
        return warehouseAddress;
    }



    public static class ListBean {

        private String enterpriseName;
        private String headUrl;
        /**
         * offerTime is kept beside offerTimeStr, but only the formatted string can be read.
         */
        private String offerTime;
        private String offerTimeStr;
        private String price;
        private String remark;
        private String userId;
        private String userName;
        private String userNo;

        public String getEnterpriseName() {
            return enterpriseName;
        }



        public String getHeadUrl() {
            return headUrl;
        }




        public String getOfferTimeStr() {
            return offerTimeStr;
        }



        public String getPrice() {
            return price;
        }





        public String getRemark() {
            return remark;
        }



        public String getUserId() {
            return userId;
        }


        public String getUserName() {
            return userName;
        }

    }
}
