/*
 * Carries summary figures for one supply listing: prices as Strings, member count as an int,
 * stock, class and title, plus a list of head image URLs.
 */
package com.welbenex.glny.model;

import java.util.List;

public class SupplyDetailInfoBean {

    private String averagePrice;
    private String maxPrice;
    private int memberCount;
    private String minPrice;
    private String productClassName;
    private String productMainClass;
    private String stockNum;
    private String title;
    /**
     * headUrlS is returned as stored; it is null, not empty, when never assigned.
     */
    private List<String> headUrlS;

    public String getAveragePrice() {
        return averagePrice;
    }

    public List<String> getHeadUrlS() {
        return headUrlS;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getProductMainClass() {
        return productMainClass;
    }

    public String getStockNum() {
        return stockNum;
    }

    public String getTitle() {
        return title;
    }
}
