/*
 * Hosts a two-tab screen that switches between a login fragment and a registration fragment inside
 * R.id.container, with a WeChat sign-in button shown only on the login tab. initData runs
 * initView, which binds the views and then calls initTabs. initTabs builds the tabs, wires the tab
 * listener to showFragment and setThirdPartyVisible, and sets up tab 0. Fragments are created on
 * first selection and afterwards only hidden or shown, so each keeps its state across tab
 * switches. An EventBus message with code 3001 brings the screen back to the login tab.
 */
package com.welbenex.account_module.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.login.util.LoginHelper;

import com.google.android.material.tabs.TabLayout;
import com.welbenex.account_module.R;
import com.welbenex.account_module.fragment.LoginFragment;
import com.welbenex.account_module.fragment.RegFragment;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.alibaba.android.arouter.facade.annotation.Route;

import libbase.BaseActivity;

import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ShareHelper;
import app.login.util.DebouncedClickListener;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * 登录tab页
 */
@Route(path = "/account_module/LoginActivity")
public class LoginActivity extends BaseActivity {

    public TabLayout tabLayout;

    public LinearLayout thirdPartyLoginLayout;
    public ImageView wxLoginButton;

    /**
     * Null until the matching tab is first shown by showFragment, which is why the WeChat click
     * handler checks loginFragment for null.
     */
    public LoginFragment loginFragment;
    public RegFragment regFragment;

    public ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        initView();
    }

    /**
     * Position 0 means login and any other value means registration. Both existing fragments are
     * hidden first, then the target is added on first use or shown otherwise, all in one
     * transaction, so only the chosen one is visible after commit.
     */
    public final void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        //隐藏所有fragment
        if (loginFragment != null) {
            ft.hide(loginFragment);
        }
        if (regFragment != null) {
            ft.hide(regFragment);
        }

        if (position == 0) {
            //登录
            if (loginFragment == null) {
                loginFragment = new LoginFragment();
                ft.add(R.id.container, loginFragment);
            } else {
                ft.show(loginFragment);
            }
        } else {
            //注册
            if (regFragment == null) {
                regFragment = new RegFragment();
                ft.add(R.id.container, regFragment);
            } else {
                ft.show(regFragment);
            }
        }

        // commitAllowingStateLoss lets this run even after the activity state is saved, for
        // example when the 3001 event arrives while the screen is in the background; such a
        // transaction may be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    public final void initTabs() {
        // Nothing happens if the login fragment does not exist yet or its agreement box is
        // unticked; only then is WeChat authorization started.
        wxLoginButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //勾选隐私政策，则可操作
                if (loginFragment != null) {
                    if (loginFragment.isAgreementChecked()) {
                        requestWechatAuth();//发起微信授权
                    }
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Any exception while building the tabs is only printed, which leaves the screen without
        // its initial fragment and visibility setup.
        try {
            //动态添加Tab元素
            String[] tabName = new String[]{getString(R.string.login), getString(R.string.reg)};
            for (int i = 0; i < tabName.length; i++) {
                // Inflated with a null parent because the view is handed to the tab as its custom
                // view; its text colour is what marks the selected tab.
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
                TextView tvName = tabView.findViewById(R.id.tv_tab_name);
                tvName.setText(tabName[i]);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(tabView);
                tabLayout.addTab(tab);

                // Initial colours put tab 0 in white and tab 1 in the dimmed white_0_6, matching
                // the default selection made below.
                if (i == 1) {
                    tvName.setTextColor(getResources().getColor(R.color.white_0_6));
                } else {
                    tvName.setTextColor(getResources().getColor(R.color.white));
                }
            }

            // The selected tab turns white and drives both the fragment switch and the WeChat area
            // visibility; the tab being left turns back to the dimmed colour.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_name))
                            .setTextColor(getResources().getColor(R.color.white));

                    showFragment(tab.getPosition());//切换fragment
                    setThirdPartyVisible(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_name))
                            .setTextColor(getResources().getColor(R.color.white_0_6));
                }
            });

            //设置默认选择的tab子项
            tabLayout.getTabAt(0).select();
            // The first added tab is already selected before this listener exists, so the select()
            // call above reaches onTabReselected, which does nothing; these two calls perform the
            // initial setup instead.
            setThirdPartyVisible(0);
            showFragment(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 shows the third-party login area and the WeChat button; any other position hides
     * both with GONE so they take no layout space.
     */
    public final void setThirdPartyVisible(int position) {
        if (position == 0) {
            //登录
            thirdPartyLoginLayout.setVisibility(View.VISIBLE);
            wxLoginButton.setVisibility(View.VISIBLE);
        } else {
            //注册
            thirdPartyLoginLayout.setVisibility(View.GONE);
            wxLoginButton.setVisibility(View.GONE);
        }
    }

    /**
     * 发起微信授权
     */
    public final void requestWechatAuth() {
        // Builds an authorization request for the user-info scope; the result arrives later
        // through the ShareHelper callback, not as a return value.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";

        ShareHelper.getInstance(LoginActivity.this).sendAuthRequest(req, new ShareHelper.ShareCallback() {
            @Override
            public void onResponse(BaseResp baseResp, Context context) {
                // Only send-auth responses are handled. On success the authorization code is
                // passed to LoginHelper.checkWxLogin with the callback's context, and each failure
                // code gets its own toast.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    switch (baseResp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            SendAuth.Resp messageResp = (SendAuth.Resp) baseResp;
                            String code = messageResp.code;
                            LoginHelper.checkWxLogin(context, code);
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            ToastUtils.showShort("用户取消");
                            break;
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            ToastUtils.showShort("用户拒绝授权");
                            break;
                        default:
                            ToastUtils.showShort("授权失败");
                            break;
                    }
                }
            }

            @Override
            public void onError(Object errCode) {
                // Every error from the helper is reported as WeChat not being installed, whatever
                // errCode holds.
                ToastUtils.showShort("您还没有安装微信");
            }
        });
    }

    public final void initView() {
        StatusBarUtils.setStatusBarStyle(LoginActivity.this, false, true);

        backButton = findViewById(R.id.iv_left);
        tabLayout = findViewById(R.id.tab_layout);
        thirdPartyLoginLayout = findViewById(R.id.ll_third_party_login);
        wxLoginButton = findViewById(R.id.iv_wx_login);
        // initTabs must run after these lookups because its listeners and setThirdPartyVisible use
        // every one of these views.
        initTabs();
    }

    /**
     * Runs on the main thread because it touches the tab layout and fragment manager; only code
     * 3001 is acted on, and a null event or any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel msgBaseModel) {
        if (null != msgBaseModel) {
            switch (msgBaseModel.code) {
                case 3001:
                    // If tab 0 is already selected, select() does not trigger onTabSelected, so
                    // showFragment(0) is called directly as well.
                    tabLayout.getTabAt(0).select();
                    showFragment(0);
                    break;
                default:
                    break;
            }
        }
    }
}
