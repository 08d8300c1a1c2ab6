/*
 * Starts the hot-patch SDK before the real application class runs. attachBaseContext keeps the
 * base context and calls initSophix, which configures SophixManager with the app's version name, a
 * single "production" tag and a patch-load listener, then initializes it. onCreate afterwards asks
 * the manager to query for and load a new patch. The nested RealApplicationStub's annotation names
 * MyApplication as the application the SDK hands control to.
 */
package com.welbenex.glny.base;

import android.content.Context;

import androidx.annotation.Keep;

import app.util.Logger2;

import com.welbenex.glny.uitls.RestartAppUtil;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.ArrayList;
import java.util.List;

public class SophixStubApplication extends SophixApplication {
    /**
     * Set in attachBaseContext before initSophix runs, so the load listener has a context to pass
     * to the restart helper when it fires.
     */
    public Context context;

    public SophixStubApplication() {
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = base;
        initSophix();
    }

    public final void initSophix() {
        // 初始化Sophix，必须在Application的attachBaseContext方法中最先调用
        String appVersion = "0.0.0";
        // If the package lookup throws, appVersion keeps "0.0.0" and the SDK is configured with
        // that version instead.
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        List<String> tags = new ArrayList<>();
        // 这里添加了生产环境的标签，如果是其他环境，则添加不同的标签
        tags.add("production");
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_SOPHIX_ID_SECRET", "YOUR_SOPHIX_APP_SECRET",
                        "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(false)
                .setTags(tags)
                .setAesKey(null)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        Logger2.debug("onLoad: " + code);
                        // Only codes 1 and 12 get their own branch; every other code is just
                        // logged by the line above.
                        if (code == 1) {
                            // 表明补丁加载成功
                            Logger2.debug("sophix load patch success!: ");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Logger2.debug("sophix preload patch success. restart app to make effect.");
                            // Restarts with the context captured in attachBaseContext, so the new
                            // patch takes effect in the next process.
                            RestartAppUtil.restartApp(context);
                        }
                    }
                }).initialize();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The patch query runs here, after initialize() has completed in attachBaseContext;
        // calling it earlier would reach an unconfigured manager.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    @Keep
    @SophixEntry(MyApplication.class)
    public static class RealApplicationStub {
    }
}
