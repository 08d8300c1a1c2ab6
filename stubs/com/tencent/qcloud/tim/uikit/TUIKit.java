/** Stand-in for TUIKit's TUIKit (com.tencent.qcloud.tim.uikit): entry point; init/login/logout go to the in-process IM SDK stand-in. */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    private static Context appContext;
    private static TUIKitConfigs configs;

    public static void init(Context context, int sdkAppID, TUIKitConfigs config) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        configs = config != null ? config : TUIKitConfigs.getConfigs();
        V2TIMSDKConfig sdkConfig = configs.getSdkConfig() != null ? configs.getSdkConfig() : new V2TIMSDKConfig();
        V2TIMManager.getInstance().initSDK(appContext, sdkAppID, sdkConfig);
    }

    public static void unInit() {
        V2TIMManager.getInstance().unInitSDK();
    }

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("TUIKit", code, desc);
                }
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("TUIKit", code, desc);
                }
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return configs != null ? configs : TUIKitConfigs.getConfigs();
    }
}
