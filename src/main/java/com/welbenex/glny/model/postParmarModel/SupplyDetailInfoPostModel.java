/*
 * Builds a filtered, paged query for supply listings. Location is given at three levels, province,
 * city and country, each as id plus name, along with a warehouse province id. Product filters are
 * main class, child class and class name, and further filters are factory id, plant name, stock
 * statuses and warehouse city codes. Only sortOrder can be read back through a getter; each other
 * field is written by a setter that stores the value as passed.
 */
package com.welbenex.glny.model.postParmarModel;

import java.util.List;

public class SupplyDetailInfoPostModel {


    /**
     * factoryId :
     * pageNumber : 1
     * pageSize : 10
     * productChildClass : 9e0560691d824e3fbd27e15d39252e37
     * productClassName :
     * provinceId : 0d4d8dfbde1f43e49147e41015b98107
     * provinceName : 全部省市
     * sortOrder : 0
     * stockStatusS :
     * type : 1
     */

    private String factoryId;
    private int pageNumber;
    private int pageSize;
    private String productChildClass;
    private String productClassName;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    /**
     * countryId is a String here but an int in InsertPurchasePostModel, so a value taken from that
     * model must be converted, for example 5 becoming "5".
     */
    private String countryId;
    private String countryName;
    private int sortOrder;
    /**
     * Both lists are kept by reference, so later changes to the caller's list show up here; left
     * unset they are null rather than empty.
     */
    private List<Integer> stockStatusS;
    private List<Integer> whCityCodeS;
    private int type;
    private String plantName;
    /**
     * productMainClass is a String here but an int in InsertPurchasePostModel, and
     * productChildClass differs in the same way.
     */
    private String productMainClass;
    private String warehouseProvinceId;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setProductChildClass(String productChildClass) {
        this.productChildClass = productChildClass;
    }

    public void setProductClassName(String productClassName) {
        this.productClassName = productClassName;
    }

    public void setProductMainClass(String productMainClass) {
        this.productMainClass = productMainClass;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStockStatusS(List<Integer> stockStatusS) {
        this.stockStatusS = stockStatusS;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWarehouseProvinceId(String warehouseProvinceId) {
        this.warehouseProvinceId = warehouseProvinceId;
    }

    public void setWhCityCodeS(List<Integer> whCityCodeS) {
        this.whCityCodeS = whCityCodeS;
    }
}
