/*
 * Carries the filters for a supply search. These are a main product class, lists of child class,
 * country, province, city and plant ids, a keyword, type, order type and paging. Each has a
 * setter. Only orderType and productMainClassId can be read back.
 */
package com.welbenex.glny.model.postParmarModel;

import java.util.List;

//首页供货搜索条件购求接口post
public class HomePageSupplyPostModel {


    /**
     * pageSize : 10
     * productChildClassIds : [1]
     * countryIds : [1]
     * provinceIds : [1]
     * productMainClassId : 1
     * cityIds : [1]
     * plantIds : [1]
     * orderType : 1
     * type : 1
     * keyword :
     * pageNumber : 1
     */

    private int pageSize;
    /**
     * The int filters orderType, type, pageNumber and productMainClassId stay 0 unless set.
     */
    private int orderType;
    private int type;
    private String keyword;
    private int pageNumber;
    private int productMainClassId;
    /**
     * Each id list stays null when its setter is never called, and the setter stores the caller's
     * list object itself.
     */
    private List<Integer> productChildClassIds;
    private List<Integer> countryIds;
    private List<Integer> provinceIds;
    private List<Integer> cityIds;
    private List<Integer> plantIds;
    private String title;

    /**
     * orderType and productMainClassId are the only filters exposed for reading.
     */
    public int getOrderType() {
        return orderType;
    }

    public int getProductMainClassId() {
        return productMainClassId;
    }

    /**
     * Later changes the caller makes to the list passed here show through in this object.
     */
    public void setCityIds(List<Integer> cityIds) {
        this.cityIds = cityIds;
    }

    public void setCountryIds(List<Integer> countryIds) {
        this.countryIds = countryIds;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlantIds(List<Integer> plantIds) {
        this.plantIds = plantIds;
    }

    public void setProductChildClassIds(List<Integer> productChildClassIds) {
        this.productChildClassIds = productChildClassIds;
    }

    public void setProductMainClassId(int productMainClassId) {
        this.productMainClassId = productMainClassId;
    }

    public void setProvinceIds(List<Integer> provinceIds) {
        this.provinceIds = provinceIds;
    }

    public void setType(int type) {
        this.type = type;
    }
}
