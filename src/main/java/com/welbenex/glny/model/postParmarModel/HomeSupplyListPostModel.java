/*
 * Carries filters for a paged supply list. It covers main and child product class, location,
 * title, user id, city and province codes, a validity flag, a scope, a type and a product status.
 * The String filters have getters and setters, while the int ones are write-only.
 */
package com.welbenex.glny.model.postParmarModel;

//首页供货小区接口post
public class HomeSupplyListPostModel {


    /**
     * productMainClass : 小麦
     * pageSize : 10
     * type : 1
     * pageNumber : 1
     * productLocation :
     * isValid : 1
     */

    private String productMainClass;
    private int pageSize;
    /**
     * type is a String here, not an int.
     */
    private String type;
    private int pageNumber;
    private String productChildClass;
    private String productLocation;
    private String title;
    private String userId;
    /**
     * isValid and scope are ints that default to 0 when never set.
     */
    private int isValid;
    /**
     * cityCode and provinceCode are Strings and each has both a getter and a setter.
     */
    private String cityCode;
    private String provinceCode;
    private int scope;
    /**
     * "1" published, "3" under review, "0" not passed, "2" taken down; null (not sent) lists all.
     */
    private String productStatus;

    /**
     * Passing null leaves the status unset.
     */
    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * These getters return the String filters exactly as they were last set, including null.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getProductChildClass() {
        return productChildClass;
    }

    public String getProductLocation() {
        return productLocation;
    }

    public String getProductMainClass() {
        return productMainClass;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getTitle() {
        return title;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductChildClass(String productChildClass) {
        this.productChildClass = productChildClass;
    }

    public void setProductLocation(String productLocation) {
        this.productLocation = productLocation;
    }

    public void setProductMainClass(String productMainClass) {
        this.productMainClass = productMainClass;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
