/*
 * Holds height, width, title, request_id and src as strings. Only src is both readable and
 * writable.
 */
package com.welbenex.glny.model;

public class PurchaseGoodsDetailImageBean {


    private String height;
    private String request_id;
    private String src;
    private String title;
    private String width;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }


}
