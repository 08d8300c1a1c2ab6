/*
 * Shows whether each payout account, zfb and vx, is set, and opens SetPayAccountActivity for one
 * that is not. loadData fetches account info and, for each account, either shows the value in dark
 * text and disables its row, or shows a red not-set label and keeps the row clickable. onRestart
 * reruns loadData, so returning from the setup screen refreshes both rows. Row clicks forward the
 * incoming settledApplyInfo and a type string through a shared Bundle, and the tips line dials a
 * phone number from resources.
 */
package com.welbenex.glny.activity.glxs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.model.AcccountInfoBean;
import com.welbenex.glny.model.GlxsSettledApplyInfoBean;
import com.welbenex.glny.R;

import app.util.AppHelper;
import app.util.AppUtils;
import app.util.StringUtils;

import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;

import app.http.JsonCallback;

import view.TitleCommonLayout;

public class WithdrawalSetActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_aws_zfb)
    public TextView tvAwsZfb;
    @BindView(R.id.lin_aws_zfb)
    public LinearLayout linAwsZfb;
    @BindView(R.id.view_height_one)
    public View viewHeightOne;
    @BindView(R.id.tv_aws_vx)
    public TextView tvAwsVx;
    @BindView(R.id.lin_aws_vx)
    public LinearLayout linAwsVx;
    @BindView(R.id.tv_aws_tips)
    public TextView tvAwsTips;
    /**
     * Taken from the intent extras and passed on unchanged to SetPayAccountActivity; it may be
     * null.
     */
    public GlxsSettledApplyInfoBean settledApplyInfo;
    /**
     * Reused for every click and cleared first, so only the two keys for the current row are
     * passed.
     */
    public Bundle extras = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_set;
    }

    @Override
    public void initData() {

        titleCommonBar.initTitle(true, "提现设置");

        // Rendered as HTML so the phone part is colored. The number dialed on click comes from
        // R.string.customer_phone_glxs, not from this text.
        tvAwsTips.setText(Html.fromHtml("提现账户一旦设置，不可修改，请谨慎填写哦，如果有问题请联系客服！（客服电话：<font color=\"#3261D2\">400 000 0000</font>）"));

        settledApplyInfo = (GlxsSettledApplyInfoBean) getIntent().getSerializableExtra("glxsSettledApplyInfoBean");

        loadData();
    }

    public final void loadData() {

        OkGo.<BaseModel<AcccountInfoBean>>post("https://api.example/business/account/info")
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<AcccountInfoBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<AcccountInfoBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data != null) {
                                AcccountInfoBean model = response.body().data;

                                if (StringUtils.isNotEmptyText(model.getWxAccount())) {
                                    tvAwsVx.setText(model.getWxAccount());
                                    tvAwsVx.setTextColor(Color.parseColor("#333333"));
                                    // Rows for accounts already set stop taking clicks, so a set
                                    // account cannot be opened again from here.
                                    linAwsVx.setClickable(false);
                                } else {
                                    tvAwsVx.setText("未设置");
                                    tvAwsVx.setTextColor(Color.parseColor("#E90235"));
                                    linAwsVx.setClickable(true);
                                }

                                if (StringUtils.isNotEmptyText(model.getAliPayAccount())) {
                                    tvAwsZfb.setText(model.getAliPayAccount());
                                    tvAwsZfb.setTextColor(Color.parseColor("#333333"));
                                    linAwsZfb.setClickable(false);
                                } else {
                                    // The same check as for vx: an empty or missing account shows
                                    // the red label and re-enables the row.
                                    tvAwsZfb.setText("未设置");
                                    tvAwsZfb.setTextColor(Color.parseColor("#E90235"));
                                    linAwsZfb.setClickable(true);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @OnClick({R.id.lin_aws_zfb, R.id.lin_aws_vx, R.id.tv_aws_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_aws_zfb:
                extras.clear();
                extras.putSerializable("glxsSettledApplyInfoBean", settledApplyInfo);
                // The "type" value, "zfb" or "vx", is the only thing that differs between the two
                // row clicks.
                extras.putString("type", "zfb");
                AppUtils.startActivityWithBundle(this, SetPayAccountActivity.class, extras);
                break;
            case R.id.lin_aws_vx:
                extras.clear();
                extras.putSerializable("glxsSettledApplyInfoBean", settledApplyInfo);
                extras.putString("type", "vx");
                AppUtils.startActivityWithBundle(this, SetPayAccountActivity.class, extras);
                break;
            case R.id.tv_aws_tips:
                //拨打电话
                AppHelper.dialPhone(context, getString(R.string.customer_phone_glxs));
                break;
        }
    }

    /**
     * Runs when the user comes back to this screen, such as from SetPayAccountActivity, so newly
     * set accounts appear and their rows lock.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        loadData();
    }
}
