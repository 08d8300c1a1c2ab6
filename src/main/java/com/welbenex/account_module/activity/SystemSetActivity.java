/*
 * Builds the settings screen. initView binds each row, shows the app version and current cache
 * size, and calls loadData to fetch the about-us address. Most rows share this activity's onClick,
 * which dispatches on view id to web pages, the app store, the version check, cache clearing or
 * logout; the account-security row has its own listener. Rows that need an account check
 * UserSession.hasToken and start the login flow when it is false. The logout button and
 * cancel-account row follow the token state in onResume and when event code 9040 arrives.
 */
package com.welbenex.account_module.activity;

import callback.VersionCallback;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.login.util.CacheUtils;
import app.login.util.DebouncedClickListener;
import app.login.util.LoginHelper;

import app.session.ImLoginManager;

import app.util.AppHelper;
import app.util.AppUtils;
import app.util.ToastUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.R;
import com.welbenex.account_module.model.AboutUsBean;

import dialog.LegacyDialog;
import dialog.OperationAuthorityDialog;

import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.JsonCallback;


/**
 * 系统设置
 */
public class SystemSetActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout accountSecurityLayout;
    public RelativeLayout privacyPolicyLayout;
    public RelativeLayout userAgreementLayout;
    public RelativeLayout aboutUsLayout;
    public RelativeLayout feedBackLayout;
    public RelativeLayout giveUsScoreLayout;
    public TextView versionNameText;
    public RelativeLayout updateVersionLayout;
    public RelativeLayout clearCacheLayout;
    public TextView clearCacheText;
    /**
     * This is set by loadData's success callback. Until that arrives it is null, and the about-us
     * row passes that null on.
     */
    public String aboutUrl;
    public RelativeLayout cancelAccountLayout;
    public Button btnLogout;
    /**
     * It is only read in updateData, which hands it a resource id and then drops the reference.
     */
    public LegacyDialog listener;


    /**
     * Posts the logout request without waiting for it. The success callback adds nothing to
     * JsonCallback's own handling.
     */
    public final void logout() {
        String url = "https://api.service.example/auth/loginOut";
        try {
            // The token is read when the request is built, which is why the logout confirmation
            // calls this before UserSession.clearSession.
            OkGo.<BaseModel<AboutUsBean>>post(url).headers("Authorization", UserSession.getToken())
                    .execute(new JsonCallback<BaseModel<AboutUsBean>>(context) {
                        @Override
                        public void onResultSuccess(Response<BaseModel<AboutUsBean>> response) {
                            super.onResultSuccess(response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both controls are shown only while a token exists, so guests see neither logout nor account
     * cancellation.
     */
    public final void updateLoginViews() {
        if (UserSession.hasToken()) {
            btnLogout.setVisibility(View.VISIBLE);
            cancelAccountLayout.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
            cancelAccountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The confirm button dismisses the dialog and clears the app cache. It then re-reads the size
     * so the cache row shows the value after clearing.
     */
    public final void showClearCacheDialog() {
        final OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
        dialog.yesText.setText(getString(R.string.forget_login_password_btn_confirm));
        dialog.yesText.setTextColor(getResources().getColor(R.color.blue_3261D2));
        dialog.contentText.setText(getString(R.string.system_set_clear_cache_dialog_tips));
        dialog.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    ToastUtils.showShort(getString(R.string.system_set_clear_cache_success));
                    CacheUtils.clearAppCache(context);
                    //重新获取缓存大小
                    clearCacheText.setText(CacheUtils.getCacheSize(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void openAppMarket() {
        Uri uri = Uri.parse("market://details?id=" + AppUtils.getPackageName(context));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("跳转应用市场失败，请稍后重试");
        }
    }

    @Override
    public void initData() {
        initView();
    }

    public void initView() {
        // 账号与安全
        this.accountSecurityLayout = findViewById(R.id.ry_account_security);
        // 隐私政策
        this.privacyPolicyLayout = findViewById(R.id.ry_privacy_policy);
        this.privacyPolicyLayout.setOnClickListener(this);

        // 用户协议与服务条款
        this.userAgreementLayout = findViewById(R.id.ry_user_agreement);
        this.userAgreementLayout.setOnClickListener(this);

        // 关于我们
        this.aboutUsLayout = findViewById(R.id.ry_about_us);
        this.aboutUsLayout.setOnClickListener(this);

        // 显示版本号
        this.versionNameText = findViewById(R.id.tv_version_name);
        this.versionNameText.setOnClickListener(this);


        // 检测新版本
        this.updateVersionLayout = findViewById(R.id.ry_update_version);
        this.updateVersionLayout.setOnClickListener(this);

        // 吐槽与建议
        this.feedBackLayout = findViewById(R.id.ry_feed_back);
        this.feedBackLayout.setOnClickListener(this);
        // 给我们打分
        this.giveUsScoreLayout = findViewById(R.id.ry_give_us_score);
        this.giveUsScoreLayout.setOnClickListener(this);
        // 清除缓存
        this.clearCacheLayout = findViewById(R.id.ry_clear_cache);
        this.clearCacheLayout.setOnClickListener(this);
        // 显示缓存大小
        this.clearCacheText = findViewById(R.id.tv_clear_cache);
        // 注销账户
        this.cancelAccountLayout = findViewById(R.id.ry_cancel_account);
        this.cancelAccountLayout.setOnClickListener(this);

        this.btnLogout = findViewById(R.id.btn_out_login);
        btnLogout.setOnClickListener(this);

        //顶部
        progressHelper.setTitleBar(true, getString(R.string.system_set));
        //显示版本号
        versionNameText.setText("v" + AppUtils.getVersionName(context));
        //账号与安全
        this.accountSecurityLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (UserSession.hasToken()) {
                    AppUtils.startActivitySimple(context, AccountSecurityActivity.class);
                } else {
                    LoginHelper.checkOneKeyLogin(context, false);
                }
            }
        });
        //显示缓存
        try {
            clearCacheText.setText(CacheUtils.getCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // loadData runs last, after every view above has been bound.
        loadData();
    }

    public final void loadData(){
        String url = "https://api.service.example/home/getHomeUrl";
        try {
            OkGo.<BaseModel<AboutUsBean>>post(url)
                    .execute(new JsonCallback<BaseModel<AboutUsBean>>(context) {

                        @Override
                        public void onResultSuccess(Response<BaseModel<AboutUsBean>> response) {
                            super.onResultSuccess(response);
                            // A null data payload leaves aboutUrl as it was.
                            if (response.body().data != null) {
                                aboutUrl = response.body().data.getAboutUsUrl();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_system_set;
    }

    @Override
    public void onClick(View v) {
        // Each branch matches an id registered with setOnClickListener(this) in initView. A
        // registered id with no branch does nothing.
        int id = v.getId();
        if (id == R.id.ry_privacy_policy) {//隐私政策
            LoginHelper.openWebView(context,
                    "http://h5.service.example/app/dist/#/policy",
                    getString(R.string.system_set_privacy_policy),true);
        } else if (id == R.id.ry_user_agreement) {//用户协议与服务条款
            LoginHelper.openWebView(context,
                    "http://h5.service.example/app/dist/#/agreement",
                    getString(R.string.system_set_user_agreement_and_terms_of_service),true);
        } else if (id == R.id.ry_about_us) {//关于我们
            // Uses whatever aboutUrl holds at tap time, which is null if loadData has not yet
            // succeeded.
            AppUtils.startWebViewActivity(context, aboutUrl, getString(R.string.system_set_about_us), true);
        } else if (id == R.id.ry_feed_back) {//吐槽与建议
            if (UserSession.hasToken()) {
                // Feedback, like account cancellation below, puts the session token in the page's
                // query string, so it is opened only while a token exists.
                AppUtils.startWebViewActivity(context,
                        "https://h5.service.example/app/dist/#/feedback?token=" + UserSession.getToken(),
                        getString(R.string.system_feed_back), true);
            } else {
                LoginHelper.checkOneKeyLogin(context, false);
            }
        } else if (id == R.id.ry_update_version) {//检测新版本
            // The callback is an empty anonymous VersionCallback that overrides nothing.
            AppHelper.checkAppVersion(this, false, new VersionCallback() {
            });
        } else if (id == R.id.btn_out_login) {
            final OperationAuthorityDialog dialog = new OperationAuthorityDialog(context);
            dialog.yesText.setText("退出");
            dialog.yesText.setTextColor(getResources().getColor(R.color.red_FF3B30));
            dialog.contentText.setText("确认是否退出当前账号");
            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // logout() must run before clearSession so its request still carries the
                    // current token. The IM logout and number prefetch follow before the screen
                    // closes.
                    logout();
                    UserSession.clearSession();
                    //登出IM
                    ImLoginManager.getShared().logout2();
                    LoginHelper.prefetchNumber(context);
                    // clearSession above already ended the logged-in state (hasToken is false),
                    // so onResume hides the logout controls on this screen.
                    finish();
                }
            });

        } else if (id == R.id.ry_clear_cache) {//清除缓存
            showClearCacheDialog();
        } else if (id == R.id.ry_cancel_account) {//注销账户
            if (UserSession.hasToken()) {
                AppUtils.startWebViewActivity(
                        context,
                        "https://h5.service.example/app/dist/#/cancellation?token=" + UserSession.getToken(),
                        getString(R.string.system_set_cancel_account), true);
            } else {
                LoginHelper.checkOneKeyLogin(context, false);
            }
        } else if (id == R.id.ry_give_us_score) {//给我们打分
            openAppMarket();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginViews();
    }

    /**
     * Runs on the main thread, so it can update views directly. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel event) {
        if (event == null) {
            return;
        }
        int code = event.code;

        // For code 9007 the event data must be an Integer or the cast throws. The field is set to
        // null afterwards, so each held dialog is used only once.
        if (9007 == code) {//让dialog关闭，将其置空
            if (listener != null) {
                listener.setResource((Integer) event.data);
                listener =null;
            }
        }
        // Code 9040 refreshes the token-dependent controls without waiting for onResume.
        if (9040 == code) {//更新登录view
            updateLoginViews();
        }

    }
}
