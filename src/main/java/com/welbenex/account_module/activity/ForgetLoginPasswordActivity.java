/*
 * Resets the login password with an SMS code in two steps. sendSmsCode checks the phone, asks the
 * server for a code of action type 3 and keeps the returned codeId. submitNewPassword checks the
 * phone, that a codeId exists, the code, the new password's format and its confirmation, then
 * posts them all. The order matters: submitting refuses to go on until a code has been sent from
 * this screen. On success isLogin chooses the ending: either close and go back to the caller, or
 * clear the session, close the account screens and show ModifyResultActivity with type 1.
 */
package com.welbenex.account_module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.R;
import com.welbenex.account_module.model.ForgetBean;
import com.welbenex.account_module.model.ForgetPostModel;
import com.welbenex.account_module.model.SendSmsCodePostModel;
import com.welbenex.account_module.model.SmsCodeModel;

import app.http.JsonCallback;
import app.login.util.DebouncedClickListener;
import app.login.util.LoginHelper;
import app.session2.UserSession;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;

import uitls.FinishActivityManager;

/**
 * 忘记登录密码: reset the login password with an SMS code sent to the phone.
 * Extra "isLogin": true when opened from the login screen (back to it afterwards); false when
 * opened from ModifyLoginPasswordActivity by a logged-in user, whose phone is filled in and locked,
 * and whose session ends with the reset (ModifyResultActivity type 1 leads to logging in again).
 */
public class ForgetLoginPasswordActivity extends BaseActivity {

    public EditText etMobile;
    public EditText etSmsCode;
    public Button btnSendSmsCode;
    public EditText etNewPassword;
    public EditText etConfirmPassword;
    public Button btnConfirm;

    public boolean isLogin;
    /**
     * codeId of the last SMS code sent from this screen; a reset is accepted only after one.
     */
    public String codeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_login_password;
    }

    @Override
    public void initData() {
        initView();
    }

    public final void initView() {
        // A missing extra defaults to true, the login-screen flow, so the phone field stays
        // editable.
        isLogin = getIntent().getBooleanExtra("isLogin", true);
        progressHelper.setTitleBar(true, getString(R.string.forget_password));

        etMobile = findViewById(R.id.et_mobile);
        etSmsCode = findViewById(R.id.et_sms_code);
        btnSendSmsCode = findViewById(R.id.btn_send_sms_code);
        etNewPassword = findViewById(R.id.et_new_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        btnConfirm = findViewById(R.id.btn_confirm);

        // A logged-in user resets the password of the account's own phone.
        String userPhone = UserSession.getUserPhone();
        // Both conditions are needed: from the login screen, or with no stored phone, the user
        // types the number.
        if (!isLogin && StringUtils.isNotEmptyText(userPhone)) {
            etMobile.setText(userPhone);
            etMobile.setEnabled(false);
        }
        // The limit of 18 matches the upper bound of PhoneValidator.PASSWORD.
        AppHelper.setEmojiAndLengthFilter(etNewPassword, 18);
        AppHelper.setEmojiAndLengthFilter(etConfirmPassword, 18);

        btnSendSmsCode.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sendSmsCode(v);
            }
        });
        btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitNewPassword(v);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    public final void sendSmsCode(View view) {
        // Trimmed before checking; isValidMobile trims as well, so the value sent is the value
        // checked.
        String phone = etMobile.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_empty_hint));
            return;
        }
        // Eleven digits, then a 1, then a digit from 3 to 9: a number starting 13 with eleven
        // digits passes, while one starting 12 or with ten digits fails.
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
            return;
        }
        SendSmsCodePostModel sendCodePostModel = new SendSmsCodePostModel();
        sendCodePostModel.actType = 3;//3：忘记密码
        sendCodePostModel.phone = phone;
        OkGo.<BaseModel<SmsCodeModel>>post("https://api.example/msg/sendMessage")
                .upJson(new Gson().toJson(sendCodePostModel))
                .execute(new JsonCallback<BaseModel<SmsCodeModel>>(view.getContext()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // The button is restyled only in the success callback. When the reply
                            // carries no data, codeId keeps its earlier value, which may still be
                            // null.
                            LoginHelper.applyBlueButtonStyle(btnSendSmsCode);
                            if (response.body().data != null) {
                                codeId = response.body().data.codeId;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 重置登录密码
     */
    public final void submitNewPassword(View view) {
        String phone = etMobile.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        // Passwords are not trimmed, unlike phone and code. PASSWORD allows only characters 0x21
        // to 0x7E, so any space makes the check fail rather than being silently removed.
        String newPassword = etNewPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();

        if (StringUtils.isEmptyOrNull(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_empty_hint));
            return;
        }
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
            return;
        }
        // Checked before the code field, so a user who never sent a code is told to send one
        // rather than to type one.
        if (StringUtils.isEmptyOrNull(codeId)) {
            ToastUtils.showShort(getString(R.string.reg_not_send_sms_code_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(smsCode)) {
            ToastUtils.showShort(getString(R.string.reg_sms_code_empty_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(newPassword)) {
            ToastUtils.showShort(getString(R.string.forget_login_password_new_password_empty_hint));
            return;
        }
        // Six to eighteen visible ASCII characters: abc12 (five) fails, abc123 passes.
        if (!PhoneValidator.isValidPassword(newPassword)) {
            ToastUtils.showShort(getString(R.string.modify_login_password_new_password_error_hint));
            return;
        }
        if (StringUtils.isEmptyOrNull(confirmPassword)) {
            ToastUtils.showShort(getString(R.string.forget_login_password_confirm_password_empty_hint));
            return;
        }
        // Compared exactly as typed; both are already known to be non-empty.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showShort(getString(R.string.reg_the_two_passwords_are_inconsistent_error_hint));
            return;
        }

        // The codeId from the earlier send goes along with the typed code and both passwords.
        ForgetPostModel postModel = new ForgetPostModel();
        postModel.phone = phone;
        postModel.code = smsCode;
        postModel.codeId = codeId;
        postModel.setPwd = newPassword;
        postModel.confirmPwd = confirmPassword;
        OkGo.<BaseModel<ForgetBean>>post("https://api.example/member/forgetPwd")
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<ForgetBean>>(view.getContext()) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ForgetBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // isLogin was read once in initView and decides only which ending
                            // follows success.
                            if (isLogin) {
                                // Back to the login screen, which opened this one.
                                ToastUtils.showShort(getString(R.string.modify_login_password_success));
                                finish();
                            } else {
                                // The old password no longer holds: end the session and close the
                                // account screens, then ask for a new login.
                                UserSession.clearSession();
                                // ModifyLoginPasswordActivity and AccountSecurityActivity are
                                // closed so that going back does not land on account screens of
                                // the ended session.
                                FinishActivityManager.getInstance().finishActivity(ModifyLoginPasswordActivity.class);
                                FinishActivityManager.getInstance().finishActivity(AccountSecurityActivity.class);
                                finish();
                                AppUtils.startActivityWithExtra(mContext, ModifyResultActivity.class, "type", 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
