/** Stand-in for AMap's AMapException (com.amap.api.services.core): a search error; CODE_AMAP_SUCCESS is the success code. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_USER_KEY = 1002;
    public static final String AMAP_CLIENT_INVALID_PARAMETER = "无效的参数 - IllegalArgumentException";

    public AMapException(String message) {
        super(message);
    }
}
