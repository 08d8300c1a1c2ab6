/*
 * Second step of changing the bound phone: the user enters a new number, requests an SMS code for
 * it and submits that code with the codeId from the send. It reuses the first step's layout and
 * only replaces the texts for the new number. A successful submit clears the local session, closes
 * the account-security and first-step screens along with itself, and opens ModifyResultActivity
 * with type 2.
 */
package com.welbenex.account_module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.login.util.DebouncedClickListener;
import app.login.util.LoginHelper;

import app.http.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.account_module.R;
import com.welbenex.account_module.model.RegPostModel;
import com.welbenex.account_module.model.SendSmsCodePostModel;
import com.welbenex.account_module.model.SmsCodeModel;

import libbase.BaseActivity;

import model.BaseModel;

import app.session2.UserSession;

import uitls.FinishActivityManager;

import app.util.AppUtils;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 提交新手机号页面
 */
public class ModifyBindingMobileSubmitActivity extends BaseActivity {

    public TextView mobileTitleView;
    public EditText phoneEditText;
    public EditText smsCodeEditText;
    public Button sendSmsCodeButton;
    public Button confirmButton;

    /**
     * Set from the send response; submitNewMobile refuses to post while it is null or empty, and
     * each new send replaces it.
     */
    public String codeId;

    @Override
    public int getLayoutId() {
        // Same layout as ModifyBindingMobileActivity; initView only overrides texts, so tv_tips
        // stays as the layout defines it.
        return R.layout.activity_modify_binding_mobile;
    }

    @Override
    public void initData() {
        initView();
    }

    public final void initView() {
        mobileTitleView = findViewById(R.id.tv_mobile_title);
        phoneEditText = findViewById(R.id.et_mobile);
        smsCodeEditText = findViewById(R.id.et_sms_code);
        sendSmsCodeButton = findViewById(R.id.btn_send_sms_code);
        confirmButton = findViewById(R.id.btn_confirm);

        titleLayout.setTitle(true, getString(R.string.account_security_modify_binding_mobile));
        mobileTitleView.setText(getString(R.string.modify_binding_mobile_new_mobile));
        phoneEditText.setHint(getString(R.string.modify_binding_mobile_new_mobile_hint));
        confirmButton.setText(getString(R.string.modify_binding_mobile_btn_submit));

        //发送验证码
        sendSmsCodeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sendSmsCode(v);
            }
        });

        //提交
        confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitNewMobile();
            }
        });
    }

    /**
     * 修改绑定新手机号
     */
    public final void submitNewMobile() {
        // Validation stops at the first failure, in this order: empty phone, invalid format,
        // missing codeId, empty code, each with its own hint and no request.
        String phone = phoneEditText.getText().toString().trim();
        String smsCode = smsCodeEditText.getText().toString().trim();

        if (StringUtils.isEmptyOrNull(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_empty_hint));
        } else if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
        } else if (StringUtils.isEmptyOrNull(codeId)) {
            ToastUtils.showShort(getString(R.string.reg_not_send_sms_code_hint));
        } else if (StringUtils.isEmptyOrNull(smsCode)) {
            ToastUtils.showShort(getString(R.string.reg_sms_code_empty_hint));
        } else {
            RegPostModel regPostModel = new RegPostModel();
            regPostModel.actType = 6;//6：修改绑定手机号
            regPostModel.codeId = codeId;
            regPostModel.code = smsCode;
            regPostModel.phone = phone;

            // Carries the current session token; a successful response clears that session right
            // after.
            PostRequest<BaseModel<SmsCodeModel>> postRequest =
                    OkGo.<BaseModel<SmsCodeModel>>post("https://api.example/member/modifyMemberPhone")
                            .headers("Authorization", UserSession.getToken())
                            .upJson(new Gson().toJson(regPostModel));
            postRequest.execute(new JsonCallback<BaseModel<SmsCodeModel>>(mContext) {
                @Override
                public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                    super.onResultSuccess(response);
                    try {
                        //修改成功，清除本地登录信息
                        UserSession.clearSession();

                        //关闭相关页面后，跳到修改结果页
                        FinishActivityManager.getInstance().finishActivity(AccountSecurityActivity.class);
                        // AccountSecurityActivity and the first-step screen are closed by class
                        // before this one finishes, and the result screen is then started from
                        // this activity's context with type 2.
                        FinishActivityManager.getInstance().finishActivity(ModifyBindingMobileActivity.class);
                        finish();
                        AppUtils.startActivityWithExtra(ModifyBindingMobileSubmitActivity.this.mContext,
                                ModifyResultActivity.class, "type", 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 发送短信验证码
     */
    public final void sendSmsCode(View view) {
        // The phone is not trimmed here, unlike in submitNewMobile, so it is validated and sent as
        // typed.
        String phone = phoneEditText.getText().toString();
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
        } else {
            SendSmsCodePostModel sendCodePostModel = new SendSmsCodePostModel();
            sendCodePostModel.actType = 6;//6：修改绑定手机号
            sendCodePostModel.phone = phone;

            // Sent without the Authorization header; only the submit request here carries the
            // token.
            PostRequest<BaseModel<SmsCodeModel>> postRequest =
                    OkGo.<BaseModel<SmsCodeModel>>post("https://api.example/msg/sendMessage")
                            .upJson(new Gson().toJson(sendCodePostModel));
            postRequest.execute(new JsonCallback<BaseModel<SmsCodeModel>>(view.getContext()) {
                @Override
                public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                    super.onResultSuccess(response);
                    try {
                        // The button style changes after every successful send, even when the
                        // response has no data and codeId is left unchanged.
                        LoginHelper.applyBlueButtonStyle(sendSmsCodeButton);

                        if (response.body().data != null) {
                            codeId = response.body().data.codeId;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
