/*
 * Shows the outcome of an account change, with its title and message chosen from the type intent
 * extra: 1 for a login password change, 2 for a bound mobile change. Its single button closes this
 * screen and any open login screen, then starts the login flow again.
 */
package com.welbenex.account_module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.login.util.LoginHelper;

import app.login.util.DebouncedClickListener;

import com.welbenex.account_module.R;

import libbase.BaseActivity;

import uitls.FinishActivityManager;

/**
 * 修改结果界面
 */
public class ModifyResultActivity extends BaseActivity {
    @Override
    public void initData() {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_result;
    }

    public final void initView() {
        TextView tvTittle = findViewById(R.id.tv_title);
        Button btnback = findViewById(R.id.btn_back);
        // A missing extra defaults to 1. Any value other than 1 or 2 leaves both title and tittle
        // null, and they are passed on as null.
        int type = getIntent().getIntExtra("type", 1);
        String title = null;
        String tittle = null;
        String back = getString(R.string.modify_binding_mobile_btn_go_back);
        if (type == 1) {
            title = getString(R.string.account_security_modify_login_password);
            tittle = getString(R.string.modify_login_password_success);
        } else if (type == 2) {
            title = getString(R.string.account_security_modify_binding_mobile);
            tittle = getString(R.string.modify_binding_mobile_success);
        }
        progressHelper.setTitleBar(true, title);
        tvTittle.setText(tittle);
        btnback.setText(back);
        btnback.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
                // LoginActivity is closed through FinishActivityManager before checkOneKeyLogin is
                // called with true.
                FinishActivityManager.getInstance().finishActivity(LoginActivity.class);
                LoginHelper.checkOneKeyLogin(context,true);
            }
        });

    }
}
