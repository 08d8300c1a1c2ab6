/** Stand-in for AMap's MapsInitializer (com.amap.api.maps): records the privacy consent the app reports. */
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    private MapsInitializer() {
    }

    /**
     * Only stores the flags; the context is ignored.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    public static boolean isPrivacyShown() {
        return privacyContains && privacyShow;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgree;
    }
}
