package com.welbenex.glny.base;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitConfigs;

import app.util.PushHelper;
import libbase.BaseApplication;
import uitls.FinishActivityManager;
import privacy.PrivacyManager;

/**
 * The real application, started by SophixStubApplication (its @SophixEntry) once the hot-fix step
 * is done: sets BaseApplication's context fields, then starts the router, the IM kit and, when the
 * user has already agreed to the privacy terms, push (otherwise LaunchActivity starts push when
 * they agree). OkGo needs no set-up.
 */
public class MyApplication extends BaseApplication {

    /** IM SDK application id (the IM stand-in keeps everything in this process). */
    public static final int IM_SDK_APP_ID = 0;

    @Override
    public void attachBaseContext(Context base) {
        // Nothing is added here; BaseApplication's handling is kept.
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // tracks every activity from the start, so a screen can close those opened before it
        FinishActivityManager.getInstance().register(this);
        V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
        sdkConfig.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_INFO);
        // The IM kit starts at info log level on every launch, without waiting for privacy consent
        // as push does.
        TUIKit.init(this, IM_SDK_APP_ID, TUIKitConfigs.getConfigs().setSdkConfig(sdkConfig));
        // onCreate runs again in every process of the app; push starts only in the main one and
        // only after consent.
        if (PrivacyManager.getInstance(this).isAgreed() && PushHelper.isMainProcess(this)) {
            PushHelper.initPush(this);
        }
    }
}
