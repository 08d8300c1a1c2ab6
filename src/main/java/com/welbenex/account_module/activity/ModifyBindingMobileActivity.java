/*
 * Verifies a phone number by SMS code, either before changing the bound number or, after a WeChat
 * login, to bind one. The intent extra "type" picks the mode: 1 means WeChat binding, and any
 * other value, default 0, means modification. sendSmsCode requests a code and stores the returned
 * codeId, which verifySmsCode requires before posting the typed code for checking. On a successful
 * check, modification mode opens ModifyBindingMobileSubmitActivity. Binding mode builds a WeChat
 * login request from the wxLoginModel extra plus the phone and calls loginWithWx, which saves the
 * session and closes this screen and the login screen.
 */
package com.welbenex.account_module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.quicklogin.QuickLoginHelper;
import app.login.util.DebouncedClickListener;
import app.login.util.LoginHelper;

import app.http.JsonCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.account_module.R;
import com.welbenex.account_module.model.ForgetBean;
import com.welbenex.account_module.model.RegPostModel;
import com.welbenex.account_module.model.SendSmsCodePostModel;
import com.welbenex.account_module.model.SmsCodeModel;
import com.welbenex.account_module.model.WxLoginModel;
import com.welbenex.account_module.model.WxLoginPostModel;

import libbase.BaseActivity;

import model.BaseModel;
import model.LoginModel;

import app.session2.UserSession;

import uitls.FinishActivityManager;

import app.util.AppHelper;
import app.util.AppUtils;
import app.util.NetworkUtils;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 绑定或者修改绑定手机号
 * type=0：需要修改手机号
 * type=1：需要绑定手机号
 */
public class ModifyBindingMobileActivity extends BaseActivity {

    public TextView tipsTextView;
    public TextView mobileTitleView;
    public EditText phoneEditText;
    public EditText smsCodeEditText;
    public Button sendSmsCodeButton;
    public Button confirmButton;

    /**
     * Stays null until a send returns data, and verifySmsCode refuses to proceed while it is
     * empty; a later send overwrites it with the newer id.
     */
    public String codeId;
    /**
     * Read once from the intent in initView; every request and text choice branches on whether it
     * equals 1.
     */
    public int type;
    /**
     * Only filled in binding mode; if the extra is missing it stays null, and a successful code
     * check then does nothing.
     */
    public WxLoginModel wxLoginModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_binding_mobile;
    }

    @Override
    public void initData() {
        initView();
    }

    public final void initView() {
        phoneEditText = findViewById(R.id.et_mobile);
        smsCodeEditText = findViewById(R.id.et_sms_code);
        sendSmsCodeButton = findViewById(R.id.btn_send_sms_code);
        confirmButton = findViewById(R.id.btn_confirm);
        tipsTextView = findViewById(R.id.tv_tips);
        mobileTitleView = findViewById(R.id.tv_mobile_title);

        // Must be read before loadData and before any click, since both branch on it.
        type = getIntent().getIntExtra("type", 0);

        //发送验证码
        sendSmsCodeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sendSmsCode(v);
            }
        });

        //下一步
        confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                verifySmsCode();
            }
        });

        loadData();
    }

    /**
     * Binding mode only sets texts from resources. Modification mode fetches the currently bound
     * phone with the session token and, when data comes back, fills the field and makes it
     * non-editable so the code goes to the existing number.
     */
    public final void loadData() {
        if (type == 1) {
            //微信登录后，强制绑定手机号
            wxLoginModel = (WxLoginModel) getIntent().getSerializableExtra("wxLoginModel");
            tipsTextView.setVisibility(View.GONE);
            mobileTitleView.setText(getString(R.string.reg_mobile_hint));

            titleLayout.setTitle(true, getString(R.string.wx_login_binding_mobile));
            confirmButton.setText(getString(R.string.wx_login_binding_mobile));
            phoneEditText.setHint(getString(R.string.reg_mobile_empty_hint));
        } else {
            //修改绑定手机号
            titleLayout.setTitle(true, getString(R.string.account_security_modify_binding_mobile));
            OkGo.<BaseModel<ForgetBean>>post("https://api.example/member/getMemberPhone")
                    .headers("Authorization", UserSession.getToken())
                    .execute(new JsonCallback<BaseModel<ForgetBean>>() {
                        @Override
                        public void onResultSuccess(Response<BaseModel<ForgetBean>> response) {
                            super.onResultSuccess(response);
                            try {
                                if (response.body().data != null) {
                                    phoneEditText.setText(response.body().data.phone);
                                    // The focusable flags stop the field taking focus by key or
                                    // touch, and hiding the cursor removes the last sign that it
                                    // can be edited.
                                    phoneEditText.setFocusable(false);
                                    phoneEditText.setCursorVisible(false);
                                    phoneEditText.setFocusableInTouchMode(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 校验短信验证码
     */
    public final void verifySmsCode() {
        // Checks run in order and stop at the first failure: empty phone, invalid format, no
        // codeId yet, empty code. For example, a valid phone with no earlier send shows the
        // not-sent hint and makes no request.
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
            if (type == 1) {
                regPostModel.actType = 7;//7：微信绑定手机号
            } else {
                regPostModel.actType = 5;//5：修改绑定手机号
            }
            regPostModel.codeId = codeId;
            regPostModel.code = smsCode;
            regPostModel.phone = phone;

            // Posted as JSON with the session token; what counts as success is decided by
            // JsonCallback before onResultSuccess runs.
            PostRequest<BaseModel<SmsCodeModel>> postRequest =
                    OkGo.<BaseModel<SmsCodeModel>>post("https://api.example/msg/checkSmsCode")
                            .headers("Authorization", UserSession.getToken())
                            .upJson(new Gson().toJson(regPostModel));
            postRequest.execute(new JsonCallback<BaseModel<SmsCodeModel>>(mContext) {
                @Override
                public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                    super.onResultSuccess(response);
                    try {
                        // The phone used below is the trimmed value captured when the button was
                        // pressed, not whatever the field holds when the response arrives.
                        if (type == 1) {
                            //微信登录后，强制绑定手机号
                            if (wxLoginModel != null) {
                                WxLoginPostModel wxPostModel = new WxLoginPostModel();
                                wxPostModel.setUnionId(wxLoginModel.getUnionid());
                                wxPostModel.setNickName(wxLoginModel.getNickname());
                                wxPostModel.setOpenId(wxLoginModel.getOpenid());
                                wxPostModel.setUserImg(wxLoginModel.getHeadimgurl());
                                wxPostModel.setPhone(phone);
                                // The IP sent is the device's Wi-Fi address as returned by
                                // NetworkUtils for this activity's context.
                                wxPostModel.setIp(NetworkUtils.getWifiIpAddress(ModifyBindingMobileActivity.this.mContext));

                                loginWithWx(wxPostModel);
                            }
                        } else {
                            //修改绑定手机号校验短信成功，打开提交新手机号页面
                            AppUtils.startActivitySimple(ModifyBindingMobileActivity.this.mContext,
                                    ModifyBindingMobileSubmitActivity.class);
                        }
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
        // The phone is not trimmed here, so it is validated and sent as typed, while verifySmsCode
        // trims it before checking.
        String phone = phoneEditText.getText().toString();
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
        } else {
            SendSmsCodePostModel sendCodePostModel = new SendSmsCodePostModel();
            if (type == 1) {
                sendCodePostModel.actType = 7;//7：微信绑定手机号
            } else {
                sendCodePostModel.actType = 5;//5：修改绑定手机号
            }
            sendCodePostModel.phone = phone;

            // Sent without the Authorization header, unlike the check and phone-lookup requests.
            PostRequest<BaseModel<SmsCodeModel>> postRequest =
                    OkGo.<BaseModel<SmsCodeModel>>post("https://api.example/msg/sendMessage")
                            .upJson(new Gson().toJson(sendCodePostModel));
            postRequest.execute(new JsonCallback<BaseModel<SmsCodeModel>>(view.getContext()) {
                @Override
                public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                    super.onResultSuccess(response);
                    try {
                        // The button style changes after every successful send, even when the
                        // response has no data and codeId keeps its old value.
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

    /**
     * 微信登录
     */
    public void loginWithWx(WxLoginPostModel model) {
        // Posted without a token. Nothing happens unless the body and its data are present; then a
        // new user is also routed to role selection before the session is saved and the screens
        // close.
        PostRequest<BaseModel<LoginModel>> postRequest =
                OkGo.<BaseModel<LoginModel>>post("https://api.example/auth/loginByWx")
                        .upJson(new Gson().toJson(model));
        postRequest.execute(new JsonCallback<BaseModel<LoginModel>>() {
            @Override
            public void onResultSuccess(Response<BaseModel<LoginModel>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body() != null) {
                        if (response.body().data != null) {
                            LoginModel loginModel = response.body().data;
                            if (response.body().data.isNewUser) {
                                ARouter.getInstance().build("/app/SelectRoleActivity").navigation();
                            }

                            // Token and user info are stored before AppHelper.onLoginSuccess runs.
                            UserSession.saveToken(response.body().data.token);
                            UserSession.saveUserInfo(response.body().data.userInfo);

                            //登录后相关操作
                            AppHelper.onLoginSuccess(ModifyBindingMobileActivity.this, loginModel.userInfo);

                            // This screen is closed first, then LoginActivity is closed by class.
                            finish();//清理自身
                            FinishActivityManager.getInstance().finishActivity(LoginActivity.class);//清理登录页
                            // The quick-login screen is closed only when
                            // QuickLoginHelper.quickLogin is set.
                            if (QuickLoginHelper.quickLogin != null) {
                                QuickLoginHelper.quickLogin.quitActivity();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
