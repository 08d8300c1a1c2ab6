/*
 * Holds two counts, fallowNumber and fansNumber, as strings. Parse them before doing arithmetic.
 */
package com.welbenex.glny.model;

public class FollowSuccessBean {

    private String fallowNumber;
    private String fansNumber;

    public String getFallowNumber() {
        return fallowNumber;
    }

    public String getFansNumber() {
        return fansNumber;
    }
}
