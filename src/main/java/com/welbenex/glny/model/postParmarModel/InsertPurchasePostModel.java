/*
 * Holds one purchase entry for insertion: where it sits (country, province and city, each as id
 * and name, plus a separate warehouse with its own ids), what it is (product main and child class,
 * specs, factory number, custom text, description, pictures) and what it offers (price, stock,
 * stock status, goods flag). Each field has a plain getter and setter that store and return values
 * unchanged, with no checks or conversion. toString prints every field. Ints default to 0 and
 * Strings to null until set, so an untouched instance reports 0 rather than a missing value for
 * each int field.
 */
package com.welbenex.glny.model.postParmarModel;

public class InsertPurchasePostModel {
    private int id;
    private String cityId;
    private String cityName;
    /**
     * countryId is an int while provinceId and cityId are Strings, so a countryId of 0 reads the
     * same whether it was never set or set to 0.
     */
    private int countryId;
    private String countryName;
    private String factoryNo;

    /**
     * Price is a String, so no parsing or rounding happens here; "10.50" is stored and returned as
     * "10.50".
     */
    private String price;
    private int productChildClass;
    private int productMainClass;

    private String provinceId;
    private String provinceName;

    private int specs;
    private String stock;
    /**
     * stockStatus is an int kept apart from the stock text, and no link between the two is
     * checked.
     */
    private int stockStatus;
    /**
     * The warehouse location is stored apart from provinceId and cityId, and nothing here requires
     * the two to match.
     */
    private String warehouseId;
    private String warehouseCityId;
    private String warehouseProvinceId;
    private String productCustom;
    private String description;
    /**
     * pictures is one String; nothing in this class splits it into separate entries.
     */
    private String pictures;
    private int toGoodsFlag;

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

    public String getFactoryNo() {
        return factoryNo;
    }

    public int getId() {
        return id;
    }

    public String getPictures() {
        return pictures;
    }

    public String getPrice() {
        return price;
    }

    public int getProductChildClass() {
        return productChildClass;
    }

    public String getProductCustom() {
        return productCustom;
    }

    public int getProductMainClass() {
        return productMainClass;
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

    public String getStock() {
        return stock;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public int getToGoodsFlag() {
        return toGoodsFlag;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseCityId() {
        return warehouseCityId;
    }

    public String getWarehouseProvinceId() {
        return warehouseProvinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFactoryNo(String factoryNo) {
        this.factoryNo = factoryNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductChildClass(int productChildClass) {
        this.productChildClass = productChildClass;
    }

    public void setProductMainClass(int productMainClass) {
        this.productMainClass = productMainClass;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSpecs(int specs) {
        this.specs = specs;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCityId(String warehouseCityId) {
        this.warehouseCityId = warehouseCityId;
    }

    public void setWarehouseProvinceId(String warehouseProvinceId) {
        this.warehouseProvinceId = warehouseProvinceId;
    }

    public void setProductCustom(String productCustom) {
        this.productCustom = productCustom;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setToGoodsFlag(int toGoodsFlag) {
        this.toGoodsFlag = toGoodsFlag;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are not. A null String prints
        // as cityName='null', which looks the same as the text "null". Every field appears,
        // including description, so long texts give long output.
        return "InsertPurchasePostModel{" +
                "id=" + id +
                ", cityId='" + cityId + '\'' +
                ", cityName='" + cityName + '\'' +
                ", countryId=" + countryId +
                ", countryName='" + countryName + '\'' +
                ", factoryNo='" + factoryNo + '\'' +
                ", price='" + price + '\'' +
                ", productChildClass=" + productChildClass +
                ", productMainClass=" + productMainClass +
                ", provinceId='" + provinceId + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", specs=" + specs +
                ", stock='" + stock + '\'' +
                ", stockStatus=" + stockStatus +
                ", warehouseId='" + warehouseId + '\'' +
                ", warehouseCityId='" + warehouseCityId + '\'' +
                ", warehouseProvinceId='" + warehouseProvinceId + '\'' +
                ", productCustom='" + productCustom + '\'' +
                ", description='" + description + '\'' +
                ", pictures='" + pictures + '\'' +
                ", toGoodsFlag=" + toGoodsFlag +
                '}';
    }
}
