/*
 * Carries SMS marketing figures and a purchase URL as read-only values; counts of fans, new users,
 * old users and remaining messages are ints, while the send count is a String.
 */
package com.welbenex.glny.model;

public class SmsMarketingBean {

    private String buyUrl;
    private int fansCount;
    private int newUserCount;
    private int oldUserCount;
    private String sendCount;
    private int surplusCount;
    /**
     * surplusCount and surplusCountStr are held separately, and nothing here derives one from the
     * other.
     */
    private String surplusCountStr;

    public String getBuyUrl() {
        return buyUrl;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getNewUserCount() {
        return newUserCount;
    }

    public int getOldUserCount() {
        return oldUserCount;
    }

    public String getSendCount() {
        return sendCount;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public String getSurplusCountStr() {
        return surplusCountStr;
    }
}
