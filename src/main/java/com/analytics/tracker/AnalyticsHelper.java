package com.analytics.tracker;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 统计: events are recorded in this process and written to the log; nothing is sent anywhere.
 */
public class AnalyticsHelper {
    public static final String TAG = "AnalyticsHelper";
    /** Recorded events, oldest first, e.g. "login:wechat:true". */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void trackLogin(String method, boolean success) {
        String event = "login:" + method + ":" + success;
        // The list is synchronized for adds. Nothing here removes entries, so it grows with every
        // login call.
        events.add(event);
        Log.i(TAG, event);
    }
}
