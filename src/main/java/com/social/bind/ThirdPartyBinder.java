package com.social.bind;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 第三方账号绑定状态 (e.g. "wechat"), recorded in this process only; nothing is sent anywhere.
 */
public class ThirdPartyBinder {
    public static final Map<String, Boolean> bound = new ConcurrentHashMap<>();

    public static void setBound(String platform, boolean isBound) {
        // ConcurrentHashMap rejects null keys, so a null platform throws NullPointerException.
        bound.put(platform, isBound);
    }

    public static boolean isBound(String platform) {
        // A platform that was never set reads as not bound.
        Boolean b = bound.get(platform);
        return b != null && b;
    }
}
