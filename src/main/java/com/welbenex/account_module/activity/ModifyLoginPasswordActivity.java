/*
 * Lets a logged-in user change the login password. initView wires the title bar, the three input
 * fields and the confirm button. submitNewPassword checks the inputs locally and then posts them
 * with the session token. Checking stops at the first failed rule and shows one toast, so nothing
 * is sent unless every check passes. A successful response clears the session, closes the account
 * security screen and this one, and opens the result screen with type 1.
 */
package com.welbenex.account_module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.R;
import com.welbenex.account_module.model.ForgetPostModel;

import app.login.util.DebouncedClickListener;

import app.util.AppHelper;
import app.util.AppUtils;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;
import model.ResultModel;

import app.http.JsonCallback;

import uitls.FinishActivityManager;

/**
 * 修改登录密码
 */
public class ModifyLoginPasswordActivity extends BaseActivity {

    /**
     * These are bound in initView and read by submitNewPassword, so a submit can only work after
     * initView has run from initData.
     */
    public EditText etOldPassword;
    public EditText etNewPassword;
    public EditText etConfirmPassword;
    public Button btnConfirm;


    @Override
    public void initData() {
       initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_login_password;
    }

    public final void initView() {
        progressHelper.setTitleBar(true, getString(R.string.account_security_modify_login_password));
        progressHelper.getTitleBarRightTv().setText(getString(R.string.forget_password));
        // The right-hand title-bar text opens the forgotten-password screen with isLogin set to
        // false.
        progressHelper.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivityWithExtra(context,ForgetLoginPasswordActivity.class,"isLogin",false);
            }
        });
        etOldPassword = findViewById(R.id.et_old_password);
        etNewPassword = findViewById(R.id.et_new_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitNewPassword(v);
            }
        });
        // All three fields get the same helper call with a limit of 18, so old, new and confirm
        // input are constrained alike.
        AppHelper.setEmojiAndLengthFilter(etOldPassword, 18);
        AppHelper.setEmojiAndLengthFilter(etNewPassword, 18);
        AppHelper.setEmojiAndLengthFilter(etConfirmPassword, 18);
    }


    public final void submitNewPassword(View v) {
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();

        // The old password only gets the same format check as the new one. Nothing on this screen
        // compares it with the stored password.
        if (!PhoneValidator.isValidPassword(oldPassword)) {
            ToastUtils.showShort(getString(R.string.modify_login_password_old_password_error_hint));
            return;
        }

        // Emptiness is tested before format, so an empty new password gets its own message instead
        // of the format-error one.
        if (StringUtils.isEmptyOrNull(newPassword)) {
            ToastUtils.showShort(getString(R.string.modify_login_password_new_password_empty_hint));
            return;
        }

        if (!PhoneValidator.isValidPassword(newPassword)) {
            ToastUtils.showShort(getString(R.string.modify_login_password_new_password_error_hint));
            return;

        }
        if (StringUtils.isEmptyOrNull(confirmPassword)) {
            ToastUtils.showShort(getString(R.string.reg_login_confirm_password_empty_hint));
            return;
        }

        // The comparison is exact and case-sensitive. A new password of "abc123" with a confirm
        // value of "abc124" fails here, shows the mismatch toast, and no request is made.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showShort(getString(R.string.reg_the_two_passwords_are_inconsistent_error_hint));
            return;
        }
        // The request body reuses ForgetPostModel, filling its old, new and confirm password
        // fields, and Gson serialises it as the JSON body.
        ForgetPostModel postModel = new ForgetPostModel();
        postModel.oldPwd = oldPassword;
        postModel.setPwd = newPassword;
        postModel.confirmPwd = confirmPassword;
        String url = "https://api.service.example/member/updatePwd";
        // The Authorization header takes the token at the moment the request is built.
        // JsonCallback receives the clicked view's context.
        OkGo.<BaseModel<ResultModel>>post(url)
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<ResultModel>>(v.getContext()) {

                    @Override
                    public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // The session is cleared before anything else, so the app no longer
                            // holds the old token. Then the account security screen and this
                            // screen close, and the result screen opens with type 1. Any exception
                            // in these steps is only printed.
                            UserSession.clearSession();
                            FinishActivityManager.getInstance().finishActivity(AccountSecurityActivity.class);
                            finish();
                            AppUtils.startActivityWithExtra(context, ModifyResultActivity.class, "type", 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
