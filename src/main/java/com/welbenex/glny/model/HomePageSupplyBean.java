/*
 * Holds the supply list as a wrapper around rows of market goods. Each row is Serializable and
 * keeps location, plant, product class, price range, three tags and type as Strings, plus a
 * provider count, two enterprise flags and an avatar list. The fields from cityId to type have
 * setters, so code can build or change a row after it arrives; typeTag and the fields after it can
 * only be read.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

/**
 * Supply list (market goods grouped by product and plant).
 */
public class HomePageSupplyBean {
    /**
     * Null until filled; the getter hands out this same list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only the row is Serializable, not the wrapper; writing a row out works only if the List held
     * in providerAvatars is itself serializable, since the List interface does not require it.
     */
    public static class ListBean implements Serializable {
        private String cityId;
        private String cityName;
        private String countryId;
        private String countryName;
        private String factoryId;
        private String plantName;
        private String productMainClass;
        private String productChildClass;
        private String productClassName;
        private String provinceId;
        private String provinceName;
        private String marketRawName;
        /**
         * Min and max price are text; parse them before comparing or doing arithmetic, because as
         * strings "9" sorts after "10".
         */
        private String minPrice;
        private String maxPrice;
        private String updateTime;
        private String firstTag;
        private String secondTag;
        private String thirdTag;
        /** "1" purchase, else supply */
        private String type;
        /**
         * A String separate from type; nothing here derives one from the other, so setting type
         * leaves typeTag unchanged.
         */
        private String typeTag;
        /**
         * A count kept as a String; parse it before doing sums.
         */
        private String providerCount;
        /** "1" cattle, else sheep */
        private String isSelect;
        /**
         * Two independent booleans, both false by default; the class does not stop both being true
         * at once.
         */
        private boolean premiumEnterprise;
        private boolean ordinaryEnterprise;
        /**
         * Null when never filled; getProviderAvatars returns this same list.
         */
        private List<String> providerAvatars;

        public String getCityId() {
            return cityId;
        }

        /**
         * Each setter stores the given value as is, with no check, so null or empty strings are
         * kept.
         */
        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public String getProductMainClass() {
            return productMainClass;
        }

        public void setProductMainClass(String productMainClass) {
            this.productMainClass = productMainClass;
        }

        public String getProductChildClass() {
            return productChildClass;
        }

        public void setProductChildClass(String productChildClass) {
            this.productChildClass = productChildClass;
        }

        public String getProductClassName() {
            return productClassName;
        }

        public void setProductClassName(String productClassName) {
            this.productClassName = productClassName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getMarketRawName() {
            return marketRawName;
        }

        public void setMarketRawName(String marketRawName) {
            this.marketRawName = marketRawName;
        }

        public String getMinPrice() {
            return minPrice;
        }

        /**
         * No check keeps minPrice at or below maxPrice; each setter writes its own field alone.
         */
        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getFirstTag() {
            return firstTag;
        }

        public void setFirstTag(String firstTag) {
            this.firstTag = firstTag;
        }

        public String getSecondTag() {
            return secondTag;
        }

        public void setSecondTag(String secondTag) {
            this.secondTag = secondTag;
        }

        public String getThirdTag() {
            return thirdTag;
        }

        public void setThirdTag(String thirdTag) {
            this.thirdTag = thirdTag;
        }

        public String getType() {
            return type;
        }

        /**
         * Replaces type only; typeTag keeps its old value.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getTypeTag() {
            return typeTag;
        }

        public String getProviderCount() {
            return providerCount;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public boolean isPremiumEnterprise() {
            return premiumEnterprise;
        }

        public boolean isOrdinaryEnterprise() {
            return ordinaryEnterprise;
        }

        public List<String> getProviderAvatars() {
            return providerAvatars;
        }
    }
}
