/*
 * Holds the result of the global search as a two-level tree: a list of groups, each with an int
 * type, an int visible flag and its own list of hits. A hit is one flat record with fields for
 * every kind of result, so any one hit may leave most of them unset. There are only getters, so
 * nothing here builds or changes the values, and a field not filled from outside stays null, 0 or
 * false. Lists are handed out as the same objects the bean holds.
 */
package com.welbenex.glny.model;

import java.util.List;

/**
 * Global search: groups by type (1 brands, 2 goods, 3 news, 4 courses).
 */
public class HomePageSearchAllBean {
    /**
     * Null until filled; getList returns this same list, so a caller that edits it edits the bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One group of hits; the group's type is an int, while each hit's own type field is a String
     * with a different meaning.
     */
    public static class ListBean {
        /**
         * Compared with the group codes in the class comment; an unset value reads as 0, which
         * matches none of them.
         */
        private int type;
        /** 1 shows the card */
        private int visible;
        /**
         * Null when never filled, so check before iterating.
         */
        private List<HomePageSearchAllListBean> items;

        public int getType() {
            return type;
        }

        public int getVisible() {
            return visible;
        }

        public List<HomePageSearchAllListBean> getItems() {
            return items;
        }

        /**
         * One hit; a goods hit also carries the supply fields that supply detail needs.
         */
        public static class HomePageSearchAllListBean {
            /**
             * cityId through thirdTag, plus type, use the same names and String types as
             * HomePageSupplyBean.ListBean, so a goods hit carries one supply row's values field
             * for field; nothing here converts one into the other.
             */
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
             * Prices are kept as text: compare them as numbers only after parsing, since as
             * strings "9" sorts after "10".
             */
            private String minPrice;
            private String maxPrice;
            /**
             * Held as text in whatever format arrives; no parsing happens here.
             */
            private String updateTime;
            private String firstTag;
            private String secondTag;
            private String thirdTag;
            /** "1" purchase, else supply */
            private String type;
            private String title;
            private String subtitle;
            private String extra;
            private String imageUrl;
            private String url;
            private String userId;
            private String name;
            private String shortName;
            private String flag;
            /**
             * priceA, priceB, priceLow and priceHigh are strings separate from minPrice and
             * maxPrice; nothing in this class ties their values together.
             */
            private String priceA;
            private String priceB;
            private String priceLow;
            private String priceHigh;
            private String area;
            private String shopCount;
            /** "1" collected */
            private String favorite;
            /**
             * Both default to false, so a hit without these flags reads as neither hot nor new.
             */
            private boolean isHot;
            private boolean isNew;
            /**
             * Null when never filled; getAvatars returns this same list, not a copy.
             */
            private List<String> avatars;
            private String brandName;
            private String brandAlt;
            private String category;
            /**
             * An int, so an unset level reads as 0 and cannot be told apart from a real 0.
             */
            private int level;
            private String logo;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getFactoryId() {
                return factoryId;
            }

            public String getPlantName() {
                return plantName;
            }

            public String getProductMainClass() {
                return productMainClass;
            }

            public String getProductChildClass() {
                return productChildClass;
            }

            public String getProductClassName() {
                return productClassName;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getMarketRawName() {
                return marketRawName;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getFirstTag() {
                return firstTag;
            }

            public String getSecondTag() {
                return secondTag;
            }

            public String getThirdTag() {
                return thirdTag;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getExtra() {
                return extra;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getShortName() {
                return shortName;
            }

            public String getFlag() {
                return flag;
            }

            public String getPriceA() {
                return priceA;
            }

            public String getPriceB() {
                return priceB;
            }

            public String getPriceLow() {
                return priceLow;
            }

            public String getPriceHigh() {
                return priceHigh;
            }

            public String getArea() {
                return area;
            }

            public String getShopCount() {
                return shopCount;
            }

            public String getFavorite() {
                return favorite;
            }

            /**
             * The getter is named isHot after the field rather than getIsHot, so bean tools that
             * take property names from getters see the property as hot, not isHot.
             */
            public boolean isHot() {
                return isHot;
            }

            public boolean isNew() {
                return isNew;
            }

            public List<String> getAvatars() {
                return avatars;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBrandAlt() {
                return brandAlt;
            }

            public String getCategory() {
                return category;
            }

            public int getLevel() {
                return level;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
