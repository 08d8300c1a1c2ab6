package app.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.QuickLogin;

/**
 * 易盾一键登录: one QuickLogin instance for the app, configured on first use.
 */
public class QuickLoginHelper {
    /** 易盾一键登录业务id */
    public static final String BUSINESS_ID = "YOUR_QUICKLOGIN_BUSINESS_ID";
    /** Set by configureQuickLogin; null until one-key login was first used. */
    public static QuickLogin quickLogin;

    public static QuickLogin configureQuickLogin(Context context) {
        // Lazily created on the first call; the method is not synchronized. The application
        // context keeps the shared instance from holding an activity.
        if (quickLogin == null) {
            quickLogin = QuickLogin.getInstance(context.getApplicationContext(), BUSINESS_ID);
        }
        return quickLogin;
    }
}
