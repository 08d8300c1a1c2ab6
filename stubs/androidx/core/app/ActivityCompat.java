/**
 * Stand-in for AndroidX ActivityCompat (androidx.core.app): permission requests answer through the
 * activity's onRequestPermissionsResult (posted to the main thread) with each permission's current
 * grant state; the rest are the framework Activity calls.
 */
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    protected ActivityCompat() {
    }

    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        for (String p : permissions) {
            if (p == null || p.isEmpty()) throw new IllegalArgumentException("Permission request for permissions "
                    + java.util.Arrays.toString(permissions) + " must not contain null or empty values");
        }
        // Grant states are read now, before the post, and no prompt appears; on API 23 and up
        // ActivityCompat passes the request to the platform, which may ask the user.
        final int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = checkSelfPermission(activity, permissions[i]);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                activity.onRequestPermissionsResult(requestCode, permissions, results);
            }
        });
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }

    public static void finishAfterTransition(Activity activity) {
        activity.finishAfterTransition();
    }

    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
