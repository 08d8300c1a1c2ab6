/*
 * Holds an image type, image URL, name and status. The type and status are ints that read 0 when
 * never assigned.
 */
package com.welbenex.glny.model;

public class EntQualifiCationInfoBean {

    private int busImgType;
    private String busImgUrl;
    private String busName;
    private int status;

    public int getBusImgType() {
        return busImgType;
    }

    public String getBusImgUrl() {
        return busImgUrl;
    }

    public String getBusName() {
        return busName;
    }

    public int getStatus() {
        return status;
    }
}
