package com.welbenex.glny.model.postParmarModel;

/**
 * Enterprise info change: profile, logo or background (fields left null are not changed).
 */
public class EntInfoModifyPostModel {

    private String backgroundImg;
    private String profile;
    private String entLogoImg;

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setEntLogoImg(String entLogoImg) {
        this.entLogoImg = entLogoImg;
    }
}
