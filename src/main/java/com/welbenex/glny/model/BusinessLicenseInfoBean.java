/*
 * Holds a company name, credit code, user name and regtime string. It implements Serializable, so
 * it can be written out with the objects that hold it.
 */
package com.welbenex.glny.model;

import java.io.Serializable;

public class BusinessLicenseInfoBean implements Serializable {
    private String companyName;
    private String creditCode;
    private String userName;
    private String regtime;

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getUserName() {
        return userName;
    }
}
