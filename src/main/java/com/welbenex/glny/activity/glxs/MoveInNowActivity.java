/*
 * Shows the settling-in notice and moves on to JoinGlxsActivity only when the agreement box is
 * checked. Otherwise a toast asks the user to read and agree first, and the screen stays open.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.welbenex.glny.R;

import app.util.AppUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

/**
 * 立即入驻：阅读入驻须知并同意后进入入驻申请（JoinGlxsActivity）
 */
public class MoveInNowActivity extends BaseActivity {

    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_in_now;
    }

    @Override
    public void initData() {
        titleBar.initTitle(true, "立即入驻");
    }

    @OnClick(R.id.btn_move_in_now)
    public void onClick(View view) {
        if (!cbAgree.isChecked()) {
            ToastUtils.showShort("请先阅读并同意入驻须知");
            return;
        }
        AppUtils.startActivitySimple(this, JoinGlxsActivity.class);
    }
}
