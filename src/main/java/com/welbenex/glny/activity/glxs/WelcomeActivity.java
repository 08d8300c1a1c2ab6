/*
 * Shows a static introduction page with a title and a single button that opens MoveInNowActivity;
 * it loads no data.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;

import butterknife.OnClick;

import com.welbenex.glny.R;

import app.util.AppUtils;

import libbase.BaseActivity;

/**
 * 优选小铺欢迎页：未入驻（或审核未通过）时从首页进入，介绍小铺并引导立即入驻
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_glxs_welcome;
    }

    @Override
    public void initData() {
        // titleBar is not declared in this class; it comes from BaseActivity.
        titleBar.initTitle(true, "优选小铺");
    }

    @OnClick(R.id.btn_move_in)
    public void onClick(View view) {
        // JoinGlxsActivity closes this screen and MoveInNowActivity after a successful application.
        AppUtils.startActivitySimple(this, MoveInNowActivity.class);
    }
}
