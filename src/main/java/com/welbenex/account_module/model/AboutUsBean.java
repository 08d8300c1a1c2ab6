/*
 * Holds one private URL string, readable through its getter and never set by any code in this
 * class.
 */
package com.welbenex.account_module.model;

public class AboutUsBean {

    private String aboutUsUrl;

    public String getAboutUsUrl() {
        return aboutUsUrl;
    }
}
