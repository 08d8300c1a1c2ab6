/*
 * Request body with two private token strings that callers can set; no getters are declared, so
 * they are only read from outside through reflection.
 */
package com.welbenex.account_module.model;

public class OneKeyLoginPostModel {
    private String accessToken;
    private String token;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
