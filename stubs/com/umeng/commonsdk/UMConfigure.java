/** Stand-in for Umeng's UMConfigure (com.umeng.commonsdk): the SDK set-up calls; nothing is sent anywhere. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean initialized;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }

    /**
     * The flag is ignored here, whereas the real SDK turns its log output on or off.
     */
    public static void setLogEnabled(boolean enabled) {
    }
}
