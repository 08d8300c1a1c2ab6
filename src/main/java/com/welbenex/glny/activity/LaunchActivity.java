/*
 * Launch screen that applies the full-screen style, shows the privacy consent dialog until consent
 * is stored, and then opens BootAdvertisementActivity. initData notifies push of app start only
 * when consent already exists. It then calls showPrivacyDialog and schedules navigateDelayed.
 * Navigation goes through checkAndNavigate, which only proceeds when consent is stored or the
 * caller passes true. The dialog buttons pass true, so the screen moves on whichever button is
 * pressed.
 */
package com.welbenex.glny.activity;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.amap.api.maps.MapsInitializer;
import com.welbenex.glny.R;
import com.umeng.message.PushAgent;

import dialog.PushAgreeDialog;

import app.session2.UserSession;

import libbase.BaseActivity;

import privacy.PrivacyManager;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.PushHelper;
import app.util.SpUtils;
import app.util.StatusBarUtils;

/**
 * 启动页面入口
 */

public class LaunchActivity extends BaseActivity {

    @Override
    public void initData() {
        UserSession.setAppLaunched(true);

        // 如果隐私协议已同意，通知友盟推送应用已启动
        if (isPrivacyAgreed()) {
            PushAgent.getInstance(this).onAppStart();
        }

        showPrivacyDialog();

        //全屏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
        StatusBarUtils.setStatusBarStyle(this, false, true);
        // After 1500 ms this calls checkAndNavigate(false). Without stored consent that call does
        // nothing, and the dialog buttons must navigate instead.
        new Handler().postDelayed(this::navigateDelayed, 1500);
    }

    public void navigateDelayed() {
        checkAndNavigate(false);
    }

    /**
     * Under either value of the per-version first-launch preference, it starts
     * BootAdvertisementActivity and finishes only if consent is stored or isSure is true.
     * Otherwise it returns without effect.
     */
    public final void checkAndNavigate(boolean isSure) {
        if (((boolean) SpUtils.getPreference(AppUtils.getVersionName(this) + "is_first_into", true))) {
            if (isPrivacyAgreed() || isSure) {
                AppUtils.startActivitySimple(mContext, BootAdvertisementActivity.class);
                finish();
            }
        } else {
            if (isPrivacyAgreed() || isSure) {
                AppUtils.startActivitySimple(mContext, BootAdvertisementActivity.class);
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }

    public void showPrivacyDialog() {
        // Runs on every launch before the consent check, so the map SDK is told the policy was
        // shown even when no dialog opens.
        MapsInitializer.updatePrivacyShow(this, true, true);
        if (!isPrivacyAgreed()) {
            //同意授权
            PushAgreeDialog dialog = new PushAgreeDialog(this);
            dialog.yesText.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Order matters here. The map SDK gets the agreement first, then it is
                    // persisted so isPrivacyAgreed turns true, then push starts only in the main
                    // process, then navigation runs.
                    dialog.dismiss();
                    // 已经隐私授权
                    MapsInitializer.updatePrivacyAgree(mContext, true);
                    PrivacyManager.getInstance(LaunchActivity.this).setAgreed(true);
                    if (PushHelper.isMainProcess(mContext)) {
                        PushHelper.initPush(LaunchActivity.this);
                    }
                    navigateFromPrivacy(LaunchActivity.this, true);
                }
            });
            // Declining marks the map privacy as not agreed and navigates on, but it leaves
            // PrivacyManager unset, so the dialog appears again on the next launch.
            dialog.cancelText.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    dialog.dismiss();
                    MapsInitializer.updatePrivacyAgree(mContext, false);
                    navigateFromPrivacy(LaunchActivity.this, true);
                }
            });
        }
    }

    /**
     * Static bridge that the dialog listeners use to reach checkAndNavigate on the given activity.
     */
    public static void navigateFromPrivacy(LaunchActivity launchActivity, boolean isSure) {
        launchActivity.checkAndNavigate(isSure);
    }

    public boolean isPrivacyAgreed() {
        return PrivacyManager.getInstance(this).isAgreed();
    }
}
