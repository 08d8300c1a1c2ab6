/*
 * Carries a single url String for a business license.
 */
package com.welbenex.glny.model.postParmarModel;

public class BusinessLicensePostModel {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
