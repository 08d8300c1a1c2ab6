/*
 * Shows the account-and-security screen: the signed-in user's phone, masked by
 * AppUtils.encryptPhone, and two rows that open the change-password and change-bound-phone
 * screens. initData finds the views and sets the row listeners. onResume rewrites the phone each
 * time the screen comes back, so a number changed on a child screen shows on return without
 * reopening this one.
 */
package com.welbenex.account_module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbenex.account_module.R;

import app.login.util.DebouncedClickListener;
import app.session2.UserSession;
import app.util.AppUtils;
import app.util.StringUtils;

import libbase.BaseActivity;

/**
 * 账号与安全: shows the bound phone (masked) and opens 修改登录密码 and 修改绑定手机号 (type 0).
 * Needs a logged-in user (SystemSetActivity opens it only then).
 */
public class AccountSecurityActivity extends BaseActivity {

    public RelativeLayout rlModifyLoginPassword;
    public RelativeLayout rlModifyBindingMobile;
    public TextView tvBindingMobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initData() {
        initView();
    }

    public final void initView() {
        progressHelper.setTitleBar(true, getString(R.string.system_set_account_security));
        rlModifyLoginPassword = findViewById(R.id.rl_modify_login_password);
        rlModifyBindingMobile = findViewById(R.id.rl_modify_binding_mobile);
        tvBindingMobile = findViewById(R.id.tv_binding_mobile);

        rlModifyLoginPassword.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppUtils.startActivitySimple(v.getContext(), ModifyLoginPasswordActivity.class);
            }
        });
        rlModifyBindingMobile.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);//0：修改绑定手机号
                AppUtils.startActivityWithBundle(v.getContext(), ModifyBindingMobileActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The phone may have changed while a child screen was open.
        String phone = UserSession.getUserPhone();
        // An empty or missing phone shows as blank text instead of being passed to encryptPhone.
        tvBindingMobile.setText(StringUtils.isNotEmptyText(phone) ? AppUtils.encryptPhone(phone) : "");
    }
}
