package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for XUI's entry class (com.xuexiang.xui.XUI): keeps the application context that the
 * utils use. Before init it falls back to the running process's Application.
 */
public final class XUI {

    private static Context sContext;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        // Real XUI throws here when init was never called; this stub throws only when no running
        // Application can be found either.
        if (sContext == null) {
            try {
                Class<?> at = Class.forName("android.app.ActivityThread");
                Object app = at.getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = ((Context) app).getApplicationContext();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("XUI.init(application) was not called", e);
            }
        }
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(application) was not called");
        }
        return sContext;
    }
}
