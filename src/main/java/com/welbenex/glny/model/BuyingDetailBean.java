/*
 * Describes one purchase request and the businesses that answered it. The outer bean holds the
 * request's product, place, price, specs and stock as display strings, plus several business
 * counts, and list holds one ListBean per answering entry. No setters or constructor are declared,
 * so values are read only through getters. Both levels override toString to print their fields.
 * Almost every value is a string, so a caller must parse before comparing or adding.
 */
package com.welbenex.glny.model;

import java.util.List;

public class BuyingDetailBean {

    /**
     * The only int in the outer bean, so it reads 0 when never assigned, while every String field
     * stays null. countStr is its separate text form, and nothing here keeps the two in step.
     */
    private int count;
    private String countStr;
    private String countryName;
    private String factoryNo;
    /**
     * A flag kept as a String rather than a boolean. ListBean has its own isUp, and this code
     * never compares the two.
     */
    private String isUp;
    private String priceStr;
    private String productChildClassName;
    private String provinceCity;
    private String specsStr;
    private String stockStr;
    private String stockStatusStr;
    private String warehouseProvinceCity;
    /**
     * Answering entries. getList returns this same instance, not a copy, so a caller that edits it
     * changes this bean. It stays null when never assigned.
     */
    private List<ListBean> list;
    /**
     * These five values are strings, so arithmetic needs Integer.parseInt or similar first.
     * parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String bestBusinessNum;
    private String marketGoodsId;
    private String offerNums;
    private String recommendBusinessNum;
    private String satisfyBusinessNum;

    public String getBestBusinessNum() {
        return bestBusinessNum;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFactoryNo() {
        return factoryNo;
    }

    public String getIsUp() {
        return isUp;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMarketGoodsId() {
        return marketGoodsId;
    }

    public String getOfferNums() {
        return offerNums;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getProductChildClassName() {
        return productChildClassName;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public String getRecommendBusinessNum() {
        return recommendBusinessNum;
    }

    public String getSatisfyBusinessNum() {
        return satisfyBusinessNum;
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

    public String getWarehouseProvinceCity() {
        return warehouseProvinceCity;
    }

    @Override
    public String toString() {
        // Builds the text field by field in declaration order from count through list. The five
        // fields declared after list are not included. A null string prints as 'null' inside
        // quotes, and list prints through List.toString. For example, with count 3, countStr null
        // and an empty list, the text starts BuyingDetailBean{count=3, countStr='null' and ends
        // list=[]}.
        return "BuyingDetailBean{" +
                "count=" + count +
                ", countStr='" + countStr + '\'' +
                ", countryName='" + countryName + '\'' +
                ", factoryNo='" + factoryNo + '\'' +
                ", isUp='" + isUp + '\'' +
                ", priceStr='" + priceStr + '\'' +
                ", productChildClassName='" + productChildClassName + '\'' +
                ", provinceCity='" + provinceCity + '\'' +
                ", specsStr='" + specsStr + '\'' +
                ", stockStr='" + stockStr + '\'' +
                ", stockStatusStr='" + stockStatusStr + '\'' +
                ", warehouseProvinceCity='" + warehouseProvinceCity + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One answering entry. It holds the business's location, enterprise and plant names, member
     * and user ids, score and title, all as strings except memberBus.
     */
    public static class ListBean {

        private String cityId;
        private String cityName;
        private String countryId;
        private String countryName;
        private String deleted;
        private String enterpriseName;
        private String headUrl;
        private String id;
        private String isUp;
        private String marketId;
        /**
         * The only boolean in ListBean. It reads false when never assigned and is shown only by
         * toString.
         */
        private boolean memberBus;
        private String memberId;
        private String memberName;
        private String plantId;
        private String plantName;
        private String productChildClassId;
        private String productChildClassName;
        private String provinceId;
        private String provinceName;
        private String realUser;
        /**
         * Kept as text, so ordering entries by score needs parsing first. Nothing here converts
         * it.
         */
        private String score;
        private String uid;
        private String userId;
        private String userPhone;
        private String title;
        /** Time the business answered the request, as display text. */
        private String releaseTime;
        /** The purchase request (market goods) this entry answers. */
        private String marketGoodsId;

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getMarketGoodsId() {
            return marketGoodsId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getId() {
            return id;
        }

        public String getIsUp() {
            return isUp;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getProductChildClassName() {
            return productChildClassName;
        }

        public String getRealUser() {
            return realUser;
        }

        public String getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return userId;
        }

        @Override
        public String toString() {
            // Prints cityId through title in declaration order. releaseTime and marketGoodsId,
            // declared after title, are left out. A null field prints as 'null' in quotes, for
            // example title='null'.
            return "ListBean{" +
                    "cityId='" + cityId + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", countryId='" + countryId + '\'' +
                    ", countryName='" + countryName + '\'' +
                    ", deleted='" + deleted + '\'' +
                    ", enterpriseName='" + enterpriseName + '\'' +
                    ", headUrl='" + headUrl + '\'' +
                    ", id='" + id + '\'' +
                    ", isUp='" + isUp + '\'' +
                    ", marketId='" + marketId + '\'' +
                    ", memberBus=" + memberBus +
                    ", memberId='" + memberId + '\'' +
                    ", memberName='" + memberName + '\'' +
                    ", plantId='" + plantId + '\'' +
                    ", plantName='" + plantName + '\'' +
                    ", productChildClassId='" + productChildClassId + '\'' +
                    ", productChildClassName='" + productChildClassName + '\'' +
                    ", provinceId='" + provinceId + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", realUser='" + realUser + '\'' +
                    ", score='" + score + '\'' +
                    ", uid='" + uid + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
