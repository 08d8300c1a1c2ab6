/*
 * Mixes public fields, read and written directly, with private fields reached through accessors.
 * Some private fields have only getters, some only setters, and a few have both. Several boolean
 * accessors are renamed: isReal sits behind isRealNameVerified, offerBoolean behind isOffer, and
 * systemMsgBoolean behind isSystemMsg.
 */
package model;

import java.io.Serializable;

/**
 * The logged-in user's profile, as /member/getMemberRole and the log-in reply give it; kept as JSON by
 * UserSession.
 */
public class UserInfoModel implements Serializable {
    public String userId;
    public String userName;
    public String headUrl;
    public String enterpriseName;
    /**
     * These counts are Strings, so they must be parsed before any arithmetic, and they are null
     * when the data leaves them out.
     */
    public String fallowNumber;
    public String fansNumber;
    /** 1 person, 2 enterprise, 3 merchant */
    public int identityType;
    /** real-name verified */
    public boolean isReal;
    public String role;
    public String roleName;
    /**
     * allNum, buyNum and supplyNum are public ints that stay 0 when absent; unlike the String
     * counts above, they need no parsing.
     */
    public int allNum;
    public int buyNum;
    public int supplyNum;
    private String phone;
    private String email;
    private String imAccount;
    /** "1" or "2" */
    private String memberLevel;
    private String customerNumber;
    private String friendNumber;
    private int friendBadgeNumber;
    private String officialWeChat;
    private String officialCommunity;
    private String offerDate;
    private String systemMsgLastTitle;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getFriendNumber() {
        return friendNumber;
    }

    public int getFriendBadgeNumber() {
        return friendBadgeNumber;
    }

    public String getOfficialWeChat() {
        return officialWeChat;
    }

    public String getOfficialCommunity() {
        return officialCommunity;
    }

    public String getOfferDate() {
        return offerDate;
    }

    public void setOfferDate(String offerDate) {
        this.offerDate = offerDate;
    }

    public void setSystemMsgLastTitle(String systemMsgLastTitle) {
        this.systemMsgLastTitle = systemMsgLastTitle;
    }

    /**
     * All five default to false or null. isMember and canManageCustomers have getters only, so
     * their values come from outside this class.
     */
    private boolean isMember;
    private boolean canManageCustomers;
    private boolean offerBoolean;
    private boolean systemMsgBoolean;
    private String systemMsgDateStr;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isMember() {
        return isMember;
    }

    /**
     * The getter is not named isX or getX, so tools that find properties by JavaBeans naming will
     * not see it.
     */
    public boolean canManageCustomers() {
        return canManageCustomers;
    }

    public boolean isRealNameVerified() {
        return isReal;
    }

    /**
     * This writes the public isReal field, so calling it and assigning isReal directly change the
     * same value.
     */
    public void setRealNameVerified(boolean real) {
        isReal = real;
    }

    public boolean isOffer() {
        return offerBoolean;
    }

    public void setOfferBoolean(boolean offerBoolean) {
        this.offerBoolean = offerBoolean;
    }

    public boolean isSystemMsg() {
        return systemMsgBoolean;
    }

    public void setSystemMsgBoolean(boolean systemMsgBoolean) {
        this.systemMsgBoolean = systemMsgBoolean;
    }

    /**
     * Returns systemMsgDateStr exactly as stored, with no parsing or formatting.
     */
    public String getSystemMsgDate() {
        return systemMsgDateStr;
    }

    public void setSystemMsgDateStr(String systemMsgDateStr) {
        this.systemMsgDateStr = systemMsgDateStr;
    }
}
