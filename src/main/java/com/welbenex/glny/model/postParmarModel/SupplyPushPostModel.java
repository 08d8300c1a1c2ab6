/*
 * Mutable holder for the fields of a supply listing request, filled through setters and read by
 * whatever code sends it. The only getter is getImgs, so imgs is the only value callers can read
 * back from the class. Prices, counts and codes are plain Strings, so no numeric parsing, rounding
 * or range check happens here. Several fields are declared after the setters. Java lets any method
 * use an instance field no matter where the field appears in the class body, so that order has no
 * effect.
 */
package com.welbenex.glny.model.postParmarModel;

public class SupplyPushPostModel
{

    private String cityCode;
    private String cityName;
    private String contactPerson;
    private String contactPhone;
    private String everydayUpdate;
    /**
     * A primitive int, so an id that is never set reads as 0, not null.
     */
    private int id;
    private String imgs;
    private String memberNo;
    private String productChildClass;
    private String productChildName;
    private String productDesp;
    private String productLocation;
    private String productMainClass;
    private String productMainName;

    public String getImgs() {
        return this.imgs;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setEverydayUpdate(String everydayUpdate) {
        this.everydayUpdate = everydayUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setProductChildClass(String productChildClass) {
        this.productChildClass = productChildClass;
    }

    public void setProductDesp(String productDesp) {
        this.productDesp = productDesp;
    }

    public void setProductLocation(String productLocation) {
        this.productLocation = productLocation;
    }

    public void setProductMainClass(String productMainClass) {
        this.productMainClass = productMainClass;
    }

    /**
     * Writes productName, which is declared further down. Declaration order of instance fields
     * does not matter to methods.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    /**
     * The price is kept exactly as the caller's text, for example "12.50", with no conversion to a
     * number.
     */
    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceFace(String productPriceFace) {
        this.productPriceFace = productPriceFace;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    private String productName;
    private String productNum;
    private String productPrice;
    /**
     * Starts as "0" rather than null, so an instance whose setProductPriceFace is never called
     * still carries "0".
     */
    private String productPriceFace = "0";
    /**
     * productStatus and type are ints, so each defaults to 0 when its setter is never called.
     */
    private int productStatus;
    private String provinceCode;
    private String provinceName;
    private int type;
    private String userName;
    private String warehouseId;
    private String warehouseName;
    private String wxUrl;
    private String wxid;

}
