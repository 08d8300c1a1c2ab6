package app.session;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import app.session2.UserSession;
import app.util.StringUtils;
import model.UserInfoModel;

/**
 * 腾讯IM 登录/登出. The IM account is the stored IM user id, else the user's IM account from the
 * stored user info, else the user id; the sig is the stored userSig, else the session token.
 */
public class ImLoginManager {
    public static final String TAG = "ImLoginManager";
    public static ImLoginManager shared;
    public Context context;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized ImLoginManager getShared() {
        if (shared == null) {
            shared = new ImLoginManager();
        }
        return shared;
    }

    /**
     * Keeps the application context and stores the IM account of the user just logged in.
     */
    public void bind(Context context) {
        if (context != null) {
            // Only the application context is kept, since the static instance outlives activities.
            // A null context keeps the previous one.
            this.context = context.getApplicationContext();
        }
        String imUserId = imAccount();
        if (StringUtils.isNotEmptyText(imUserId)) {
            // Storing the resolved account makes later lookups take the first branch, even if the
            // user info changes.
            UserSession.setImUserId(imUserId);
        }
    }

    public String imAccount() {
        String imUserId = UserSession.getImUserId();
        if (StringUtils.isNotEmptyText(imUserId)) {
            return imUserId;
        }
        UserInfoModel userInfo = UserSession.getUserInfo();
        if (userInfo != null && StringUtils.isNotEmptyText(userInfo.getImAccount())) {
            return userInfo.getImAccount();
        }
        return UserSession.getUserId();
    }

    /**
     * Logs in to IM when a user is logged in to the app.
     */
    public void autoLogin() {
        // Without an app token no IM login is attempted.
        if (!UserSession.hasToken()) {
            return;
        }
        String imUserId = imAccount();
        String userSig = UserSession.getUserSig();
        if (StringUtils.isEmptyOrNull(userSig)) {
            // Without a stored userSig the session token is sent as the sig.
            userSig = UserSession.getToken();
        }
        // An empty account is only logged; IM stays logged out.
        if (StringUtils.isEmptyOrNull(imUserId)) {
            Log.e(TAG, "autoLogin: no IM account");
            return;
        }
        V2TIMManager.getInstance().login(imUserId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "IM login ok: " + imUserId);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "IM login failed: " + code + " " + desc);
            }
        });
    }

    /**
     * Logs in again when IM is not logged in (or logged in as someone else).
     */
    public void checkLoginStatus(String userId) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String loginUser = manager.getLoginUser();
        // Compares against imAccount(), so being logged in as another account also triggers a new
        // login.
        if (manager.getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED
                || loginUser == null || !loginUser.equals(imAccount())) {
            autoLogin();
        }
    }

    /**
     * 登出IM
     */
    public void logout2() {
        // The result is only logged; the stored IM user id is kept.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "IM logout ok");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "IM logout failed: " + code + " " + desc);
            }
        });
    }
}
