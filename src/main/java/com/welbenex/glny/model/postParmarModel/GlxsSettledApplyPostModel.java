/*
 * Gathers a settlement application. It covers the applicant's name, phone and card, the shop name
 * and address with lat and lng, a code with its codeId, business details, photos, and company,
 * credit code and business address. Each field has a setter, but only business and photos have
 * getters.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsSettledApplyPostModel {

    private String address;
    /**
     * code and codeId are set separately, and nothing here ties one to the other.
     */
    private String code;
    private String codeId;
    private String phone;
    private String name;
    private String card;
    private String shopName;
    /**
     * lat and lng are Strings, so no coordinate format is enforced.
     */
    private String lat;
    private String lng;
    private String business;
    private String photos;

    /**
     * business and photos are the only fields here that can be read back.
     */
    public String getBusiness() {
        return business;
    }

    public String getPhotos() {
        return photos;
    }

    /**
     * Declared after the getters above. Java field order does not affect the methods.
     */
    private String company;
    private String creditCode;
    private String businessAddress;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
