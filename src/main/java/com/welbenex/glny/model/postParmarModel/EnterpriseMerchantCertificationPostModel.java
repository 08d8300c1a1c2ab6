/*
 * Gathers everything an enterprise merchant certification sends: enterprise name, type, logo and
 * license images, legal person details and card images, organization code and business address,
 * category choices, device details and device location. All are plain fields set one by one.
 * Getters expose the license image, img, name, address, organization code and legal person fields.
 * toString prints a subset that leaves out device, location, address, img, type and trajectory
 * values.
 */
package com.welbenex.glny.model.postParmarModel;

import com.welbenex.glny.model.InsertSupplyCategoryBean;

import java.util.List;

public class EnterpriseMerchantCertificationPostModel {

    /**
     * androidId, equipmentBrand, equipmentModel and ip describe the submitting device and are set
     * by their own setters.
     */
    private String androidId;
    private String businessLicenseImg;
    private String entLogoImg;
    private String entName;
    private int entType;
    private String equipmentBrand;
    private String equipmentId;
    private String equipmentModel;
    private String imei;
    private String ip;
    private String legalCardBackImg;
    private String legalCardHeadImg;
    private String legalCardNo;
    private String legalName;
    private String legalPhone;
    /**
     * Uses the same InsertSupplyCategoryBean.ListBean type as the elements of majorClass, but
     * holds a single entry.
     */
    private InsertSupplyCategoryBean.ListBean memberType;

    /**
     * Returns businessAddress even though that field is declared further down. Java lets methods
     * refer to fields declared later in the class.
     */
    public String getBusinessAddress() {
        return businessAddress;
    }

    private String organizationCode;
    private String businessAddress;

    /**
     * A generic image String, separate from the license, logo and ID card images.
     */
    private String img;

    /**
     * type and trajectoryId are set here but declared just below. Neither has a getter.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setTrajectoryId(String trajectoryId) {
        this.trajectoryId = trajectoryId;
    }

    private String type;
    private String trajectoryId;

    private List<InsertSupplyCategoryBean.ListBean> majorClass;

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public String getEntName() {
        return entName;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public void setEntLogoImg(String entLogoImg) {
        this.entLogoImg = entLogoImg;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public void setEntType(int entType) {
        this.entType = entType;
    }

    public void setEquipmentBrand(String equipmentBrand) {
        this.equipmentBrand = equipmentBrand;
    }


    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public String toString() {
        return "EnterpriseMerchantCertificationPostModel{" +
                "businessLicenseImg='" + businessLicenseImg + '\'' +
                ", entLogoImg='" + entLogoImg + '\'' +
                ", entName='" + entName + '\'' +
                ", entType=" + entType +
                ", legalCardBackImg='" + legalCardBackImg + '\'' +
                ", legalCardHeadImg='" + legalCardHeadImg + '\'' +
                ", legalCardNo='" + legalCardNo + '\'' +
                ", legalName='" + legalName + '\'' +
                ", legalPhone='" + legalPhone + '\'' +
                ", majorClass=" + majorClass +
                ", memberType=" + memberType +
                ", organizationCode='" + organizationCode + '\'' +
                '}';
    }

    public String getImg() {
        return img;
    }

    public String getLegalCardBackImg() {
        return legalCardBackImg;
    }

    public String getLegalCardHeadImg() {
        return legalCardHeadImg;
    }

    public String getLegalCardNo() {
        return legalCardNo;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalCardBackImg(String legalCardBackImg) {
        this.legalCardBackImg = legalCardBackImg;
    }

    public void setLegalCardHeadImg(String legalCardHeadImg) {
        this.legalCardHeadImg = legalCardHeadImg;
    }

    public void setLegalCardNo(String legalCardNo) {
        this.legalCardNo = legalCardNo;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    /**
     * Stores the caller's list object itself, so changes the caller makes to that list afterwards
     * show through here.
     */
    public void setMajorClass(List<InsertSupplyCategoryBean.ListBean> majorClass) {
        this.majorClass = majorClass;
    }

    public void setMemberType(InsertSupplyCategoryBean.ListBean memberType) {
        this.memberType = memberType;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    /** System version, latitude and longitude of the device, sent with the certification. */
    private String systemVersion;
    /**
     * Both values are Strings, so nothing here checks the format or range of a coordinate.
     */
    private String latitude;
    private String longitude;

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
