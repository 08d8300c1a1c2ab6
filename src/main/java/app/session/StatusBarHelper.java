/*
 * Adjusts an activity window's status bar by editing its system UI visibility flags. setFullScreen
 * makes the bar transparent with the content laid out under it. setLightMode and setDarkMode each
 * only set or clear the light-status-bar flag and leave the other flags as they are.
 */
package app.session;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: full-screen (transparent, drawn under) and light/dark status-bar icons.
 */
public class StatusBarHelper {

    /**
     * Transparent status bar with the content laid out underneath it.
     */
    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Translucent status has to be off and system-bar backgrounds on, or the transparent
        // colour set below is not applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ing into the current flags keeps any that were set earlier. LAYOUT_STABLE keeps the
        // content insets the same when the bar's visibility changes.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 状态栏深色图标 (for a light background).
     */
    public static void setLightMode(Activity activity) {
        Window window = activity.getWindow();
        // The light-status-bar flag exists only from API 23, so older systems are left unchanged.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏浅色图标 (for a dark background).
     */
    public static void setDarkMode(Activity activity) {
        Window window = activity.getWindow();
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        // Clearing with & ~ removes only the light-icon flag and keeps the layout flags set by
        // setFullScreen.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
