/*
 * Files an appeal on a supply entry named by supplyId, with contact person and phone, a reason and
 * images. All five fields are Strings; per the sample, imgs holds several addresses in one
 * comma-separated String, and nothing here splits it.
 */
package com.welbenex.glny.model.postParmarModel;

public class SupplyAppealPostModel {

    /**
     * contactPerson : 联系人
     * contactPhone : 联系电话
     * imgs : http,http,http,http
     * reason : 申诉原因
     * supplyId : 供应id
     */

    private String contactPerson;
    private String contactPhone;
    private String imgs;
    private String reason;
    private String supplyId;

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }
}
