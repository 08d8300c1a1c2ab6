/*
 * Shows a result screen whose title and texts depend on two Intent extras, type and status, which
 * initData reads once. The back text view closes the screen through onClick. Type 4 hides that
 * view and type 5 gives it different text.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welbenex.glny.R;

import libbase.BaseActivity;

import view.TitleCommonLayout;

public class CertificationResultActivity extends BaseActivity {

    @BindView(R.id.tit_com_acr)
    public TitleCommonLayout titComAcr;
    @BindView(R.id.tv_acr_status)
    public TextView tvAcrStatus;
    @BindView(R.id.tv_acr_back)
    public TextView tvAcrBack;
    @BindView(R.id.tv_acr_substatus)
    public TextView tv_acr_substatus;
    @BindView(R.id.iv_acr_status)
    public ImageView iv_acr_status;

    @Override
    public int getLayoutId() {
        return R.layout.aty_certification_result;
    }

    @Override
    public void initData() {
        // Missing extras default to status 0 and type 1, so a launch with no extras shows the type
        // 1 title with the non-pending status text.
        int status = getIntent().getIntExtra("status", 0);
        int type = getIntent().getIntExtra("type", 1);
        // Types 1 and 2 differ only in their title. In both, status 1 picks the pending text and
        // any other status picks the submitted text.
        if (type == 1) {
            titComAcr.initTitle(true, getString(R.string.certification_title));
            if (status == 1) {
                tvAcrStatus.setText("审核中");
            } else {
                tvAcrStatus.setText("成功提交材料");
            }
        } else if (type == 2) {
            titComAcr.initTitle(true, getString(R.string.masscome));
            if (status == 1) {
                tvAcrStatus.setText("审核中");
            } else {
                tvAcrStatus.setText("成功提交材料");
            }
        } else if (type == 3){
            titComAcr.initTitle(true, getString(R.string.information_commit_success));
            tvAcrStatus.setText("提交成功");
            tv_acr_substatus.setText("提交成功，工作人员将第一时间处理您的申诉");
        } else if (type == 4) {
            tvAcrBack.setVisibility(View.GONE);
            titComAcr.initTitle(true, getString(R.string.certification_result));
            tvAcrStatus.setText("材料审核中");
           tv_acr_substatus.setText("您提交的材料正在审核中，预计会在3个工作日以内完成，审核的结果将以短信的形式告知于您，请留意并查收！");
        } else if (type == 5) {
            tvAcrBack.setText(getString(R.string.in_mediation));
            titComAcr.initTitle(true, getString(R.string.mediation_result));
            tvAcrStatus.setText(getString(R.string.success_to_the_project));
            tv_acr_substatus.setText(getString(R.string.whether_to_accept_the_mediation));
        }
    }

    /**
     * Only the back text view is wired to this handler, and it ends the Activity.
     */
    @OnClick(R.id.tv_acr_back)
    public void onClick() {
        finish();
    }
}
