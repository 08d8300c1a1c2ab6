/*
 * Holds an enterprise's authentication detail on top of BaseModel: names, logo and background
 * images, a member type, a legal info flag, a profile and a list of major classes.
 */
package com.welbenex.glny.model;

import java.util.ArrayList;

import model.BaseModel;

public class EntAuthDetailBean extends BaseModel {

    private String entName;
    private int memberType;
    private String adminName;
    private String entLogoImg;
    private String backgroundImg;
    private String entId;
    private boolean legalInfo;
    private String profile;
    private ArrayList<String> majorClassList;

    public String getAdminName() {
        return adminName;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getEntId() {
        return entId;
    }

    public String getEntLogoImg() {
        return entLogoImg;
    }

    public String getEntName() {
        return entName;
    }

    /**
     * Returns the bean's own ArrayList, not a copy, so a caller that edits it changes this bean.
     * It is null when never assigned.
     */
    public ArrayList<String> getMajorClassList() {
        return majorClassList;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getProfile() {
        return profile;
    }

    public boolean isLegalInfo() {
        return legalInfo;
    }
}
