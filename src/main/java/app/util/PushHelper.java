/*
 * Starts the push SDK's registration and tells whether the current process is the app's main one.
 * initPush gives the SDK a callback. On success the callback logs the device token and stores it
 * in UserSession; on failure it only logs the two reason strings. Any exception thrown while
 * registering is printed and swallowed. isMainProcess gets the process name, from the platform on
 * Android P and later or by matching this pid in the running-process list before that, and
 * compares it with the package name.
 */
package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import app.session2.UserSession;

/**
 * 友盟推送: registration (after the privacy agreement) and the main-process check.
 */
public class PushHelper {
    public static final String TAG = "PushHelper";

    /**
     * Registers for push; the device token the SDK reports is stored for AppHelper.bindPushToken.
     */
    public static void initPush(Context context) {
        try {
            PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    Log.i(TAG, "push register ok: " + deviceToken);
                    UserSession.setDeviceToken(deviceToken);
                }

                @Override
                public void onFailure(String s, String s1) {
                    Log.e(TAG, "push register failed: " + s + " " + s1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whether this process is the app's main process (process name equals the package name).
     */
    public static boolean isMainProcess(Context context) {
        String processName = null;
        // Application.getProcessName exists only from API 28 (P), so older versions scan the
        // running processes for this pid instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                    }
                }
            }
        }
        // A name that could not be found counts as the main process, so this returns true when the
        // lookup yields nothing.
        return processName == null || processName.equals(context.getPackageName());
    }
}
