/*
 * Holds one quotationUrl string, readable through its getter and never changed here.
 */
package com.welbenex.glny.model;

public class QuotationBean {


    private String quotationUrl;

    public String getQuotationUrl() {
        return quotationUrl;
    }

}
