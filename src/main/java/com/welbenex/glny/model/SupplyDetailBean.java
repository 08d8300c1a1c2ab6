/*
 * Carries the details of one supply or purchase entry, read through getters, with one flag that
 * can be set. Several raw values sit beside a ready-made *Str counterpart: contact person, contact
 * phone, create time, location and price. The only setter, setEverydaySelected, writes a transient
 * field, so Java serialization leaves that value out. The nested ImageBean wraps a single image
 * string with a getter, a setter and a toString.
 */
package com.welbenex.glny.model;

import model.BaseModel;

/**
 * @Description: 供应信息详情
 */
public class SupplyDetailBean extends BaseModel {

    /**
     * provinceCode : 110000
     * cityCode : 110100
     * address : Tet
     * productMainClass : 10
     * productChildClass : 6
     * productChildName : 猪
     * productName : 猪要不要
     * isValid : 1
     * productStatus : 1
     * createTime : 1531469511000
     * id : 11
     * productDesp : 别犹豫
     * unit : dun
     * enterpriseName : Test
     * create_time : 1531469511
     * productPrice : 2元/斤
     * productNum : 36斤
     * productLocation : 1
     */

    private String userId;
    private String contactPerson;
    /**
     * The *Str fields pair with a raw field of the same stem, and screens can read either form
     * through its getter.
     */
    private String contactPersonStr;

    public String getContactPersonStr() {
        return contactPersonStr;
    }

    public String getContactPhoneStr() {
        return contactPhoneStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getProductLocationStr() {
        return productLocationStr;
    }

    public String getProductPriceStr() {
        return productPriceStr;
    }

    private String contactPhone;
    private String contactPhoneStr;
    private String provinceCode;
    private String cityCode;
    private String address;
    /**
     * Class codes, the validity flag and location are ints, while productStatus and createTime are
     * strings. Checks such as the "0" or "2" status values must therefore compare strings.
     */
    private int productMainClass;
    private int productChildClass;
    private String productChildName;
    private String productName;
    private int isValid;
    private String productStatus;
    /**
     * Kept as a string, and only its createTimeStr counterpart has a getter here.
     */
    private String createTime;
    private String createTimeStr;
    private int id;
    private String productDesp;
    private String unit;
    private String headUrl;
    private String enterpriseName;
    private String imgs;
    /**
     * Price and quantity are free text that may already include a unit, as the sample values
     * "2元/斤" and "36斤" show.
     */
    private String productPrice;
    private String productNum;
    private String userName;
    private int productLocation;
    private String productLocationStr;
    private String productPriceStr;
    private String productClass;
    private boolean isReal;
    private String appealUrl;

    private int type;
    private int identityType;




    public int getIdentityType() {
        return identityType;
    }

    public String getUserId() {
        return userId;
    }


    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public int getIsValid() {
        return isValid;
    }

    public int getProductChildClass() {
        return productChildClass;
    }

    public String getProductChildName() {
        return productChildName;
    }

    public String getProductDesp() {
        return productDesp;
    }

    public int getProductLocation() {
        return productLocation;
    }

    public int getProductMainClass() {
        return productMainClass;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getUnit() {
        return unit;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Fields read by the publish / detail / share screens that the sample above does not show.
     * productPriceFace "0" or empty means a fixed price, anything else negotiable; everydayUpdate
     * "1" means the offer is refreshed daily; everydaySelected is the publish form's own toggle
     * state and is not sent by the server. verifyStatus 2 means verified.
     */
    private String productPriceFace;
    private String everydayUpdate;
    /**
     * Because the field is transient, a copy restored by Java serialization starts with it false,
     * whatever the form had set.
     */
    private transient boolean everydaySelected;
    private String warehouseName;
    private boolean cooperative;
    private String qrCodeUrl;
    private int verifyStatus;

    public String getProductPriceFace() {
        return productPriceFace;
    }

    public String getEverydayUpdate() {
        return everydayUpdate;
    }

    public boolean isEverydaySelected() {
        return everydaySelected;
    }

    public void setEverydaySelected(boolean everydaySelected) {
        this.everydaySelected = everydaySelected;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public boolean isCooperative() {
        return cooperative;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    /** "0" not passed, "2" taken down, other values on sale. */
    public String getProductStatus() {
        return productStatus;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    /** Supply (0) or purchase request (other). */
    public int getType() {
        return type;
    }

    /**
     * Holds one image string and, unlike the outer bean, lets it be changed through setImg.
     */
    public static class ImageBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        @Override
        public String toString() {
            // The raw img value is printed between quotes, and a null img shows as the text null.
            return "ImageBean{" +
                    "img='" + img + '\'' +
                    '}';
        }
    }
}
