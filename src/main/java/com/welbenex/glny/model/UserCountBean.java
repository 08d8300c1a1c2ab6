/*
 * Holds new and old client counts as String fields rather than numbers.
 */
package com.welbenex.glny.model;

public class UserCountBean {

    /**
     * 新客户数量
     */
    private String newClient;
    /**
     * 老客户数量
     */
    private String oldClient;
}
