package com.welbenex.glny.model;

/**
 * Where the member is, handed to the invite page as JSON.
 */
public class LocationInfoBean {
    /**
     * Setters only, with no getters. A JSON mapper that works through getters would see no
     * properties; one that reads fields sees all three.
     */
    private String location;
    private String address;
    /**
     * False until set.
     */
    private boolean enabled;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
