/*
 * Holds a list of identity records for a user, each an IdentityBean that extends BaseModel like
 * the wrapper does. No setter exists, so each field stays at its Java default (null, 0 or false)
 * unless written from outside these methods. Boolean fields are read through is-prefixed getters,
 * matching the JavaBeans form for boolean properties.
 */
package com.welbenex.glny.model;

import java.util.List;

import model.BaseModel;

public class SelectIdentityModel extends BaseModel {
    /**
     * The list is returned as stored, not copied, so a caller that modifies it changes this
     * model's contents.
     */
    private List<IdentityBean> list;

    public List<IdentityBean> getList() {
        return list;
    }

    /**
     * Declared static, so an IdentityBean can be created without an outer SelectIdentityModel
     * instance.
     */
    public static class IdentityBean extends BaseModel {

        private String backgroundImg;
        private String birthdayDate;
        private String cityCode;
        private String cityName;
        private String enterpriseName;
        /**
         * fallowNumber and fansNumber are Strings, so any numeric use needs parsing by the caller,
         * which must handle null and non-numeric text.
         */
        private String fallowNumber;
        private String fansNumber;

        public String getShareSupplyOssUrl() {
            return shareSupplyOssUrl;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        private String groupId;
        private String headUrl;
        /**
         * identityType is an int code; this class attaches no meaning to its values.
         */
        private int identityType;

        public boolean isFallow() {
            return isFallow;
        }

        public boolean isOpenWallet() {
            return isOpenWallet;
        }

        public boolean isReal() {
            return isReal;
        }

        /**
         * The boolean flags default to false when unset, which reads the same as an explicit
         * false.
         */
        private boolean isFallow;
        private boolean isOpenWallet;
        private boolean isReal;
        /**
         * isFriendStatus is an int, not a boolean, so it can carry more than two states despite
         * the is prefix; it is read through getIsFriendStatus.
         */
        private int isFriendStatus;

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getBirthdayDate() {
            return birthdayDate;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getFallowNumber() {
            return fallowNumber;
        }

        public String getFansNumber() {
            return fansNumber;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getIdentityType() {
            return identityType;
        }

        public int getIsFriendStatus() {
            return isFriendStatus;
        }

        public String getMajorClass() {
            return majorClass;
        }

        public String getMarketId() {
            return marketId;
        }

        public int getMemberBus() {
            return memberBus;
        }

        public String getMemberDetailUrl() {
            return memberDetailUrl;
        }

        public String getProfile() {
            return profile;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public String getReceptionUrl() {
            return receptionUrl;
        }

        public String getRole() {
            return role;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getSex() {
            return sex;
        }

        public String getShareBuyOssUrl() {
            return shareBuyOssUrl;
        }

        public String getShareContent() {
            return shareContent;
        }

        private String majorClass;
        private String marketId;
        /**
         * memberBus is an int here, read through getMemberBus, whereas SupplyInfoBean and
         * SupplyDetailEnterpriseBean store memberBus as a boolean.
         */
        private int memberBus;
        private String memberDetailUrl;
        private String profile;
        private String provinceCode;
        private String provinceName;
        private String qrCodeUrl;
        private String receptionUrl;
        private String role;
        private String roleName;
        private String sex;
        private String shareBuyOssUrl;
        private String shareContent;
        private String shareSupplyOssUrl;
        private String shareTitle;
        private String telPhone;
        private String time;
        private String uid;
        private String userId;
        private String userName;
        private boolean identities;
    }
}
