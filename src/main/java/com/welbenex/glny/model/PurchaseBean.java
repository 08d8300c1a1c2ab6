/*
 * Wraps a list of product entries. Each ListBean holds product type and class codes with their
 * text, country, province and city, factory, warehouse location, stock and price in raw and Str
 * forms, timestamps, pictures and description. It also holds the flags isSelect, isInsert and
 * togoodsFlag, which with isUp are the only fields that have setters. Entries implement
 * Serializable, so one can be passed whole where Java serialization is used. toString prints
 * nearly every field on one line.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class PurchaseBean {


    private List<ListBean> list;



    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field is private, and only isInsert, isSelect, togoodsFlag and isUp can be changed
     * through methods. All other values are set by means outside this class.
     */
    public static class ListBean implements Serializable {
        private String cityId;
        private String cityName;
        private int countryId;
        private String countryName;
        private String description;
        private int factoryId;
        private String factoryNo;
        private String pictures;
        private String price;
        private String priceStr;
        private int productChildClass;
        private String productChildClassStr;
        private int productMainClass;
        private String productMainClassStr;
        private String productSelfType;
        private String provinceId;
        private String provinceName;
        private int specs;
        private String specsStr;
        private String stock;
        private String stockStr;
        private String warehouseCityId;
        private int stockStatus;
        private String stockStatusStr;
        /**
         * createTime and updateTime are long values, unlike the String ids. Each has a Str
         * partner, and none of the four has a getter, so they surface only through toString.
         */
        private long createTime;
        private String createTimeStr;
        private long updateTime;
        private String updateTimeStr;
        private int id;
        private String marketId;
        private String memberId;
        private int productType;
        private String productTypeStr;
        /**
         * negotiatedFlag is an int, not a boolean, so any integer passes through. It has no getter
         * and appears only in toString.
         */
        private int negotiatedFlag;
        /**
         * isUp is a String holding whatever text setIsUp is given, while isInsert and isSelect
         * beside it are booleans.
         */
        private String isUp;
        /**
         * The boolean flags default to false, so a fresh entry reads as not inserted and not
         * selected until setInsert or setSelect is called.
         */
        private boolean isInsert;
        private boolean isSelect;


        /**
         * These two getters appear before their fields are declared. Java allows this because
         * declaration order does not limit what instance methods can read.
         */
        public String getWarehouseProvinceId() {
            return warehouseProvinceId;
        }

        public String getWarehouseStr() {
            return warehouseStr;
        }

        private String warehouseProvinceId;
        private int deleted;
        private boolean togoodsFlag;
        private String warehouseStr;

        /**
         * isInsert() and isSelect() follow the JavaBean boolean naming, so their property names
         * are insert and select rather than isInsert and isSelect.
         */
        public boolean isInsert() {
            return isInsert;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isTogoodsFlag() {
            return togoodsFlag;
        }

        public void setInsert(boolean insert) {
            isInsert = insert;
        }

        public void setIsUp(String isUp) {
            this.isUp = isUp;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTogoodsFlag(boolean togoodsFlag) {
            this.togoodsFlag = togoodsFlag;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }


        public String getDescription() {
            return description;
        }

        public int getFactoryId() {
            return factoryId;
        }

        public String getFactoryNo() {
            return factoryNo;
        }


        public int getId() {
            return id;
        }

        public String getIsUp() {
            return isUp;
        }

        public String getPictures() {
            return pictures;
        }

        public String getPrice() {
            return price;
        }




        public String getPriceStr() {
            return priceStr;
        }



        public int getProductChildClass() {
            return productChildClass;
        }


        public String getProductChildClassStr() {
            return productChildClassStr;
        }

        public int getProductMainClass() {
            return productMainClass;
        }


        public String getProductSelfType() {
            return productSelfType;
        }

        /**
         * The custom category text, set when productChildClass is 0.
         */
        private String productCustom;

        public String getProductCustom() {
            return productCustom;
        }



        public String getProvinceId() {
            return provinceId;
        }



        public String getProvinceName() {
            return provinceName;
        }



        public int getSpecs() {
            return specs;
        }

        /**
         * Builds one line listing every field except productCustom, in an order different from the
         * declarations, starting with id and marketId. String fields are wrapped in single quotes,
         * while numbers and booleans are not. A null String prints as 'null', so for id 7 with no
         * marketId the text starts ListBean{id=7, marketId='null', and so on. It only concatenates
         * fields, so null values do not cause an exception.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", marketId='" + marketId + '\'' +
                    ", memberId='" + memberId + '\'' +
                    ", productType=" + productType +
                    ", productTypeStr='" + productTypeStr + '\'' +
                    ", productMainClass=" + productMainClass +
                    ", productMainClassStr='" + productMainClassStr + '\'' +
                    ", productChildClass=" + productChildClass +
                    ", productChildClassStr='" + productChildClassStr + '\'' +
                    ", productSelfType='" + productSelfType + '\'' +
                    ", countryId=" + countryId +
                    ", countryName='" + countryName + '\'' +
                    ", provinceId='" + provinceId + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", cityId='" + cityId + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", factoryId=" + factoryId +
                    ", factoryNo='" + factoryNo + '\'' +
                    ", warehouseProvinceId='" + warehouseProvinceId + '\'' +
                    ", warehouseCityId='" + warehouseCityId + '\'' +
                    ", warehouseStr='" + warehouseStr + '\'' +
                    ", stockStatus=" + stockStatus +
                    ", stockStatusStr='" + stockStatusStr + '\'' +
                    ", specs=" + specs +
                    ", specsStr='" + specsStr + '\'' +
                    ", stock='" + stock + '\'' +
                    ", stockStr='" + stockStr + '\'' +
                    ", price='" + price + '\'' +
                    ", priceStr='" + priceStr + '\'' +
                    ", negotiatedFlag=" + negotiatedFlag +
                    ", createTime=" + createTime +
                    ", createTimeStr='" + createTimeStr + '\'' +
                    ", updateTime=" + updateTime +
                    ", updateTimeStr='" + updateTimeStr + '\'' +
                    ", deleted=" + deleted +
                    ", isSelect=" + isSelect +
                    ", togoodsFlag=" + togoodsFlag +
                    ", pictures='" + pictures + '\'' +
                    ", description='" + description + '\'' +
                    ", isUp='" + isUp + '\'' +
                    ", isInsert=" + isInsert +
                    '}';
        }

        public String getSpecsStr() {
            return specsStr;
        }

        public String getStock() {
            return stock;
        }

        public int getStockStatus() {
            return stockStatus;
        }

        public String getStockStatusStr() {
            return stockStatusStr;
        }

        public String getStockStr() {
            return stockStr;
        }

        public String getWarehouseCityId() {
            return warehouseCityId;
        }


    }
}
