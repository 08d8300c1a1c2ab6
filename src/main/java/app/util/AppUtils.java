/*
 * Static helpers for an Android app: dp and px conversion, device and package details, masking a
 * phone number, showing or hiding a shared loading dialog, and building Intents that start
 * activities, including the web view screen. Each method stands alone and keeps no state of its
 * own. The navigation helpers all funnel into Context.startActivity or
 * Activity.startActivityForResult. Most failure paths print the stack trace and return a fallback
 * value rather than throw.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.Serializable;

import libbase.BaseApplication;

import model.AndroidSystemBean;

import view.WebViewActivity;

import ui.loading.LoadingDialog;

/**
 * 应用工具
 */
public class AppUtils {

    /**
     * 将dp 转为适配特定密度的屏幕的px值
     */
    public static int dpToPx(Context context, float dp) {
        // The density factor is px per dp. Adding 0.5 before the int cast rounds to the nearest
        // pixel; for example, 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取系统数据
     */
    public static AndroidSystemBean getSystemInfo() {
        AndroidSystemBean bean = new AndroidSystemBean();
        // Any exception here still returns the bean, with only the fields set before the failure
        // filled in.
        try {
            bean.setBrand(Build.BRAND);
            bean.setModel(Build.MODEL);
            // The content resolver comes from the application object, so no Context parameter is
            // needed.
            String android_id = Settings.System.getString(BaseApplication.a.getContentResolver(),
                    Settings.System.ANDROID_ID);
            bean.setAndroidId(android_id);
            Log.d("======设备信息=====", "getAndroidSystemInfo: " + bean.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 得到包名.
     *
     * @param context 上下文
     * @return 包名
     */
    public static String getPackageName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        // Stays "" when the lookup throws NameNotFoundException, so callers get an empty string,
        // never null.
        String packageName = "";
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            packageName = info.packageName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * 得到版本名.
     *
     * @param context 上下文
     * @return 版本名
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        // Same fallback as getPackageName: "" on lookup failure. versionName itself can still be
        // null if the package declares none.
        String versionName = "";
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 中间四位手机号加密
     *
     * @param accountNumber 手机号码
     * @return 加密之后的手机号码
     */
    public static String encryptPhone(String accountNumber) {
        // Returns null, not the input, whenever StringUtils.isEmptyOrNull reports true.
        if (StringUtils.isEmptyOrNull(accountNumber)) {
            return null;
        }
        // Keeps the first 3 and last 4 of 11 consecutive digits and masks the middle 4; for
        // example, "13812345678" becomes "138****5678". Input without such a run comes back
        // unchanged.
        return accountNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 检测是否有内存卡
     *
     * @return the boolean
     */
    public static boolean isSdCardMounted() {
        try {
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading the storage state threw.
        return false;
    }

    /**
     * 把px值转为合适的DP值
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dpToPx with the same rounding; for example, 28px at density 2.75 gives 10.18
        // + 0.5, truncated to 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Shows or hides the singleton loading dialog. When showing, the dialog is always cancelable.
     * Exceptions from the dialog code are swallowed.
     */
    public static void setPushEnabled(Context context, String msg, boolean isShow) {
        try {
            if (isShow) {
                LoadingDialog.LoadingDialogController controller = LoadingDialog.getInstance().showLoading(context, msg);
                controller.setCancelable2(true);
                controller.show2();
            } else {
                LoadingDialog.getInstance().createController().dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as setPushEnabled, but the caller chooses whether the dialog can be cancelled.
     */
    public static void setPushEnabledExtra(Context context, String msg, boolean isShow, boolean iscanceOntouchoutside) {
        try {
            if (isShow) {
                LoadingDialog.LoadingDialogController controller = LoadingDialog.getInstance().showLoading(context, msg);
                controller.setCancelable2(iscanceOntouchoutside);
                controller.show2();
            } else {
                LoadingDialog.getInstance().createController().dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs url, title and isUrl into a Bundle under those exact key names and opens
     * WebViewActivity.
     */
    public static void startWebViewActivity(Context mContext, String url, String title, boolean isUrl) {
        Logger2.error("=======" + url);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isUrl", isUrl);
        AppUtils.startActivityWithBundle(mContext, WebViewActivity.class, bundle);
    }

    /**
     * 跳转到分享界面
     *
     * @param mContext
     * @param url
     * @param title
     * @param isUrl
     */
    public static void startShareWebViewActivity(Context mContext, String url, String title, boolean isUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isUrl", isUrl);
        // Differs from startWebViewActivity only by this extra flag.
        bundle.putBoolean("isShowShare", true);
        AppUtils.startActivityWithBundle(mContext, WebViewActivity.class, bundle);
    }

    /**
     * Generic launcher that the two web view helpers route through. The whole bundle is copied
     * into the Intent's extras.
     */
    public static void startActivityWithBundle(Context mContext, Class activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity).putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 跳转页面
     *
     * @param mContext 上下文
     * @param activity 即将启动的Activity
     */

    public static void startActivitySimple(Context mContext, Class activity) {
        Intent intent = new Intent(mContext, activity);
        mContext.startActivity(intent);
    }

    /**
     * 传递一个参数的启动Activity
     *
     * @param obj 支持现阶段使用基本数据类型的传递
     */

    public static void startActivityWithExtra(Context mContext, Class activity, String extra, Object obj) {
        // The value is stored under the given extra key, according to its runtime type.
        Intent intent = new Intent(mContext, activity);
        if (obj instanceof String) intent.putExtra(extra, String.valueOf(obj));
        if (obj instanceof Integer) intent.putExtra(extra, Integer.valueOf(String.valueOf(obj)));
        if (obj instanceof Boolean) intent.putExtra(extra, Boolean.valueOf(String.valueOf(obj)));

        // For any non-null obj this check passes, and the put uses the same key, so this
        // Serializable entry is the one left in the Intent.
        if (obj instanceof Object) {
            intent.putExtra(extra, (Serializable) obj);
        }

        mContext.startActivity(intent);
    }

    /**
     * 启动携带参数返回的Activity
     *
     * @param clz 即将启动的Activity
     */
    public static void startActivityForResultSimple(Activity activity, Class clz) {
        Intent intent = new Intent(activity, clz);
        // Request code 3 is fixed, so the caller's onActivityResult must match on 3. The same code
        // is shared by all three ForResult helpers.
        activity.startActivityForResult(intent, 3);
    }

    /**
     * 启动携带参数返回的Activity
     *
     * @param clz 即将启动的Activity
     */
    public static void startActivityForResultWithBundle(Activity activity, Class clz, Bundle bundle) {
        Intent intent = new Intent(activity, clz);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 3);

    }

    /**
     * 启动携带参数返回的Activity
     *
     * @param clz 即将启动的Activity
     */
    public static void startActivityForResultWithExtra(Activity activity, Class clz, String key, Object value) {
        Intent intent = new Intent(activity, clz);
        if (value instanceof String) intent.putExtra(key, String.valueOf(value));
        if (value instanceof Integer) intent.putExtra(key, Integer.valueOf(String.valueOf(value)));
        if (value instanceof Boolean) intent.putExtra(key, Boolean.valueOf(String.valueOf(value)));
        // Same key-overwrite order as startActivityWithExtra. A null value adds no extra at all.
        if (value != null) intent.putExtra(key, (Serializable) value);
        activity.startActivityForResult(intent, 3);
    }

}
