/*
 * Result screen shown after verification succeeds: it sets the title and closes itself when the
 * back text is tapped.
 */
package com.welbenex.glny.activity.personal;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welbenex.glny.R;

import libbase.BaseActivity;

import view.TitleCommonLayout;

public class VerifiedResultActivity extends BaseActivity {

    @BindView(R.id.tit_com_avr)
    public TitleCommonLayout titComAvr;
    @BindView(R.id.tv_avre_back)
    public TextView tvAvreBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verified_result;
    }

    @Override
    public void initData() {
        titComAvr.initTitle(true,"实名认证");

    }

    /**
     * Reached through `VerifiedResultActivity_ViewBinding`'s debounced listener, which calls this
     * without passing the clicked view.
     */
    @OnClick(R.id.tv_avre_back)
    public void onClick() {
        finish();
    }
}
