/*
 * Window and status-bar styling helpers, chosen by the device's API level. Each call to
 * setSystemUiVisibility replaces the whole flag set rather than adding to it, so a later call
 * drops flags set by an earlier one. setStatusBarStyle hands the work to StatusBarHelper: it
 * applies full screen first, then picks a light or dark mode.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.session.StatusBarHelper;

public class StatusBarUtils {

    public static void setTransparentStatusBar(Activity activity) {
        // Below KitKat, or when the window is null, nothing is changed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        } else {
            if (activity.getWindow() == null) {
                return;
            }
        }

        if (Build.VERSION.SDK_INT > 23) {
            // 状态栏使用深色图标
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // On Lollipop and later this replaces the flags set just above, which is why the API 24+
        // branch of the ternary includes LIGHT_STATUS_BAR again. On API 21 to 23, content is laid
        // out under a transparent bar and the icons stay light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // 透明状态栏
            window.getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >
                    Build.VERSION_CODES.M ? (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // KitKat and API 20 have no status bar colour API, so a translucent bar is requested
            // instead.
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }

    }

    /**
     * The colour is applied before the optional flag change. Passing isShowBar replaces all other
     * system UI flags with HIDE_NAVIGATION layout.
     */
    public static void setNavigationBarColor2(Activity mActivity, int color, boolean isShowBar) {
        if (mActivity == null) return;
        mActivity.getWindow().setNavigationBarColor(color);
        if (isShowBar) {
            // 布局延伸到导航栏区域
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    public static void setLightStatusBar(Activity activity) {
        // Does nothing below Marshmallow, where the light status bar flag does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View view = activity.getWindow().getDecorView();
            //实现状态栏图标和文字颜色为暗色
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //实现状态栏背景为透明色
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param isGoLightMode 是否<状态栏>显示深色图标
     * @param isFullScreen  是否全屏沉浸
     */
    public static void setStatusBarStyle(Activity activity, boolean isGoLightMode, boolean isFullScreen) {
        if (isFullScreen) {
            StatusBarHelper.setFullScreen(activity);
        }
        if (isGoLightMode) {
            StatusBarHelper.setLightMode(activity);
        } else {
            StatusBarHelper.setDarkMode(activity);
        }
    }
}
