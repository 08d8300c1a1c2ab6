/** Stand-in for ARouter (com.alibaba.android.arouter.launcher.ARouter): build(path).navigation() opens the Activity
 *  whose @Route(path) matches. The map path -> class is made once by reading the app's manifest activities
 *  (PackageManager GET_ACTIVITIES) and their @Route annotations. */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static volatile ARouter instance;
    private static volatile boolean hasInit;
    private static boolean debuggable;
    private static boolean logging;
    private static Context appContext;

    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static void init(Application application) {
        appContext = application;
        hasInit = true;
    }

    /**
     * Unlike ARouter, which throws if init was not called, this always returns an instance.
     */
    public static ARouter getInstance() {
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) instance = new ARouter();
            }
        }
        return instance;
    }

    public static synchronized void openLog() {
        logging = true;
    }

    public static synchronized void openDebug() {
        debuggable = true;
    }

    public static boolean debuggable() {
        return debuggable;
    }

    public Postcard build(String path) {
        // ARouter reports an empty path with its HandlerException; this stub throws
        // IllegalArgumentException.
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("ARouter: path is empty");
        return new Postcard(path);
    }

    /** Opens the Activity routed at the postcard's path; returns null (nothing found: logs and does nothing). */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Context ctx = context != null ? context : appContext;
        if (ctx == null) throw new IllegalStateException("ARouter::init(Application) was not called");
        Class<?> target = routes(ctx).get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        if (logging) Log.i(TAG, "navigation " + postcard.getPath() + " -> " + target.getName());
        Intent intent = new Intent(ctx, target);
        intent.putExtras(postcard.getExtras());
        if (postcard.getFlags() != -1) intent.setFlags(postcard.getFlags());
        else if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (requestCode >= 0 && ctx instanceof Activity) ((Activity) ctx).startActivityForResult(intent, requestCode);
        else ctx.startActivity(intent);
        return null;
    }

    private synchronized Map<String, Class<?>> routes(Context ctx) {
        if (routes != null) return routes;
        Map<String, Class<?>> map = new HashMap<>();
        try {
            Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    try {
                        Class<?> cls = Class.forName(activity.name, false, app.getClassLoader());
                        Route route = cls.getAnnotation(Route.class);
                        if (route != null) map.put(route.path(), cls);
                    } catch (ClassNotFoundException | LinkageError e) {
                        if (logging) Log.w(TAG, "skip " + activity.name + ": " + e);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot read the manifest", e);
        }
        routes = map;
        return routes;
    }
}
