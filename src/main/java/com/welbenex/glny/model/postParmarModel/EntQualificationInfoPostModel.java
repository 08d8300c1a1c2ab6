/*
 * Describes one qualification: an int image type together with the image url and name strings.
 */
package com.welbenex.glny.model.postParmarModel;

public class EntQualificationInfoPostModel {

    /**
     * busImgUrl : 资质图片
     * busName : 资质名称
     */

    private int busImgType;
    private String busImgUrl;
    private String busName;

    /**
     * busImgType stays 0 unless this setter is called.
     */
    public void setBusImgType(int busImgType) {
        this.busImgType = busImgType;
    }

    public void setBusImgUrl(String busImgUrl) {
        this.busImgUrl = busImgUrl;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }
}
