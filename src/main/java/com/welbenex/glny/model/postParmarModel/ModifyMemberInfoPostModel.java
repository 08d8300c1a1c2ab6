/*
 * Gathers profile fields for a member update: image addresses, birthday, profile text, sex, phone
 * and user name, all as Strings, plus a boolean flag. Setters store values unchanged with no
 * checks, and toString prints every field. Because sex is a String, the sample -1 is kept as the
 * text "-1".
 */
package com.welbenex.glny.model.postParmarModel;

public class ModifyMemberInfoPostModel {

    /**
     * backgroundImg :
     * birthdayDate :
     * headUrl :
     * isReal : false
     * profile :
     * sex : -1
     * telPhone :
     * userName :
     */

    private String backgroundImg;
    private String birthdayDate;
    private String headUrl;
    /**
     * isReal and telPhone have no setter here, so they stay false and null unless set some other
     * way; toString still prints them, as isReal=false and telPhone='null'.
     */
    private boolean isReal;
    private String profile;
    private String sex;
    private String telPhone;
    private String userName;

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setBirthdayDate(String birthdayDate) {
        this.birthdayDate = birthdayDate;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "ModifyMemberInfoPostModel{" +
                "backgroundImg='" + backgroundImg + '\'' +
                ", birthdayDate='" + birthdayDate + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", isReal=" + isReal +
                ", profile='" + profile + '\'' +
                ", sex='" + sex + '\'' +
                ", telPhone='" + telPhone + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
