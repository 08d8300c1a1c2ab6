package com.welbenex.glny.model.postParmarModel;

/**
 * Only profile can be set; the two image fields always stay null.
 */
public class EntInfoModifyPostModel {

    private String backgroundImg;
    private String profile;
    private String entLogoImg;

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
