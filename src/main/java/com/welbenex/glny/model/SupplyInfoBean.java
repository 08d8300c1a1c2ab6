/*
 * Describes one supply listing: seller identity, location, product classes, price, specs, stock,
 * warehouse and share fields. Several values come in pairs of a raw field and a display string,
 * such as stockStatus with stockStatusStr and productChildClass with productChildClassStr, and
 * callers read the display forms through getters. No setter exists, so any field left unset keeps
 * its Java default.
 */
package com.welbenex.glny.model;

public class SupplyInfoBean {

    private String cityName;
    private String countryAndFactory;
    private String countryName;
    private String description;
    private String enterpriseName;
    private String factoryNo;
    private String groupId;
    private String headUrl;
    private String id;
    /**
     * isFallow is read through isFallow(); an unset value reads as false, the same as an explicit
     * false.
     */
    private boolean isFallow;
    /**
     * isFriendStatus is an int code despite the is prefix, returned by getIsFriendStatus.
     */
    private int isFriendStatus;
    private String marketId;

    public boolean isMemberBus() {
        return memberBus;
    }

    /**
     * memberBus is a boolean here, while SelectIdentityModel.IdentityBean stores memberBus as an
     * int.
     */
    private boolean memberBus;
    private String memberName;
    private String pictures;
    private String price;
    private String priceStr;
    private int productChildClass;
    private String productChildClassStr;
    private int productMainClass;
    private String provinceName;
    private String receptionUrl;
    /**
     * specs is held as an int, while getSpecsStr returns the separate String specsStr; nothing
     * here converts between them.
     */
    private int specs;
    private int stockStatus;
    private String stockStatusStr;
    private String stockStr;
    private String uid;
    private String userId;

    public String getCountryAndFactory() {
        return countryAndFactory;
    }

    public String getDescription() {
        return description;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getIsFriendStatus() {
        return isFriendStatus;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPictures() {
        return pictures;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getReceptionUrl() {
        return receptionUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareSupplyOssUrl() {
        return shareSupplyOssUrl;
    }

    public String getShareUrl() {
        return shareUrl;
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

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    private String shareContent;
    private String shareSupplyOssUrl;
    private String shareTitle;
    private String shareUrl;
    private String specsStr;
    private String warehouseCityId;
    private String warehouseCityIdStr;
    private String warehousePlace;
    private String warehouseProvinceId;

    public String getWarehousePlace() {
        return warehousePlace;
    }

    private String warehouseProvinceIdStr;
    /**
     * These fields are typed Object, so they accept any value type, and a reader must cast before
     * use.
     */
    private Object compare;
    private Object productMainClassStr;
    private Object status;
    private Object warehouseName;

    public boolean isFallow() {
        return isFallow;
    }

    private String stock;
}
