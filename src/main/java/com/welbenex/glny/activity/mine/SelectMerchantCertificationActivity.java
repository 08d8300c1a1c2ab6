/*
 * Lets the user choose personal (1) or enterprise (2) merchant certification. Each button calls
 * checkCertification with its type. If the session is not real-name verified, a dialog is prepared
 * that leads to verification, and no request is made. Otherwise the certification details are
 * fetched. Two statuses, read by list position, then decide whether the result screen or the
 * matching application form opens.
 */
package com.welbenex.glny.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.personal.PersonalMerchantCerificationActivity;
import com.welbenex.glny.activity.personal.VerifiedActivity;
import com.welbenex.glny.model.SelectMerchantBean;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;

import dialog.OperationAuthorityDialog;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

public class SelectMerchantCertificationActivity extends BaseActivity {

    @BindView(R.id.tv_amc_personal)
    public TextView tvAmcPersonal;
    @BindView(R.id.tv_amc_enterprise)
    public TextView tvAmcEnterprise;

    /**
     * 跳转
     */
    public static void start(Context context) {
        // Starts this screen with a plain intent that carries no extras.
        context.startActivity(new Intent(context, SelectMerchantCertificationActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.as_merchant_certification;
    }

    @Override
    public void initData() {
        titleLayout.initTitle(true, "商户认证方式");
    }

    @OnClick({R.id.tv_amc_enterprise, R.id.tv_amc_personal})
    public void onClick(View view) {
        // Ids other than the two bound buttons fall through and do nothing.
        switch (view.getId()) {

            case R.id.tv_amc_enterprise:
                checkCertification(2);
                break;
            case R.id.tv_amc_personal:
                checkCertification(1);
                break;
        }
    }

    /**
     * 校验当前是否已实名，如果实名继续校验类型的认证情况
     *
     * @param type 认证类型 1.个人商户 2.企业商户
     */
    public final void checkCertification(int type) {
        // Unverified users get the "去实名" dialog. Its confirm button closes it and opens the
        // real-name verification screen.
        if (!UserSession.isRealNameVerified()) {
            OperationAuthorityDialog dialog = new OperationAuthorityDialog(this);
            dialog.yesText.setText("去实名");
            dialog.contentText.setText(getString(R.string.must_real_name_hint));
            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    AppUtils.startActivitySimple(SelectMerchantCertificationActivity.this,
                        VerifiedActivity.class);
                }
            });
            // Returns early, so no certification request is sent for an unverified session.
            return;
        }
        // Posts with no body; the server response is keyed only by the token in the Authorization
        // header.
        OkGo.<BaseModel<SelectMerchantBean>>post("https://api.example/auth/entAuthDetail")
            .headers("Authorization", UserSession.getToken())
            .execute(new JsonCallback<BaseModel<SelectMerchantBean>>(this) {
                @Override
                public void onResultSuccess(Response<BaseModel<SelectMerchantBean>> response) {
                    super.onResultSuccess(response);
                    try {
                        if (response.body().data != null) {
                            List<SelectMerchantBean.ListBean> data = response.body().data.getList();
                            // The list must hold at least two entries. With fewer, get(1) throws,
                            // the exception is caught below, and no screen opens.
                            if (data != null) {
                                // Statuses are read by position: index 0 gives status and index 1
                                // gives status2.
                                int status = data.get(0).getStatus();
                                int status2 = data.get(1).getStatus();
                                // Trace for type 1 with status=3, status2=0: status2 is not 1,
                                // status is 3, so the personal form opens. With status=2,
                                // status2=0, the result screen opens with type 1 and status 2.
                                if (type == 1) {
                                    //个体户认证
                                    if (status2 == 1) {
                                        //显示认证结果
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 2);
                                        bundle.putInt("status", 1);
                                        AppUtils.startActivityWithBundle(SelectMerchantCertificationActivity.this.context,
                                            CertificationResultActivity.class, bundle);
                                    } else if (status == 0 || status == 3) {
                                        //跳转个体户认证页面
                                        PersonalMerchantCerificationActivity.start(SelectMerchantCertificationActivity.this);
                                    } else {
                                        //显示对应状态
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 1);
                                        bundle.putInt("status", status);
                                        AppUtils.startActivityWithBundle(SelectMerchantCertificationActivity.this.context,
                                            CertificationResultActivity.class, bundle);
                                    }
                                } else {
                                    //企业认证
                                    if (status == 1) {
                                        //显示认证结果
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 1);
                                        bundle.putInt("status", 1);
                                        AppUtils.startActivityWithBundle(SelectMerchantCertificationActivity.this.context,
                                            CertificationResultActivity.class, bundle);
                                    } else if (status2 == 0 || status2 == 3) {
                                        //跳转企业认证页面
                                        EnterpriseMerchantCerificationActivity.start(SelectMerchantCertificationActivity.this);
                                    } else {
                                        //显示对应状态
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 2);
                                        bundle.putInt("status", status2);
                                        AppUtils.startActivityWithBundle(SelectMerchantCertificationActivity.this.context,
                                            CertificationResultActivity.class, bundle);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading the reply is printed, and no screen is opened.
                        e.printStackTrace();
                    }
                }
            });
    }
}
