/*
 * Holds the reply as four strings: location, address, latitude and longitude, all text, so
 * coordinates must be parsed before any maths.
 */
package com.welbenex.glny.model;

/**
 * Reply to posting the member's position.
 */
public class MemberTrajectoryBean {
    private String location;
    private String address;
    private String latitude;
    private String longitude;

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
