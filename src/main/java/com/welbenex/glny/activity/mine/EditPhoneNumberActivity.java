/*
 * Lets the user change a phone number by proving it with an SMS code, then returns the number to
 * the caller as an activity result. initData reads the launch extras, prefills the phone field and
 * wires the title bar and the get-code button. sendVerificationCode posts the phone and stores the
 * returned codeId. verifyAndSubmit needs that codeId, posts phone, code and codeId for checking,
 * and on success finishes with result code 3. The two requests therefore have to run in that
 * order, and they share state only through the codeId field.
 */
package com.welbenex.glny.activity.mine;

import app.helper.AppHelper;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.model.RegPostModel;
import com.welbenex.account_module.model.SendSmsCodePostModel;
import com.welbenex.account_module.model.SmsCodeModel;
import com.welbenex.glny.R;

import app.login.util.DebouncedClickListener;
import app.login.util.LoginHelper;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 我的->文字编辑(电话号码编辑)
 */
public class EditPhoneNumberActivity extends BaseActivity {
    /**
     * Intent extra key for the caller's mode; the enterprise licence screen reads its mode with
     * the same key. initData defaults it to 0, value 1 picks the my-phone title, and any other
     * value picks the phone-number title.
     */
    public static String FROM_WHERE_KEY = "FROMWHERE";
    @BindView(R.id.titCom_aepi)
    public TitleCommonLayout titComAepi;
    @BindView(R.id.edit_aepi_phone)
    public EditText editAepiPhone;
    @BindView(R.id.edit_aepn_verification)
    public EditText editAepnVerification;
    @BindView(R.id.tv_aepn_getverification)
    public Button tvAepnGetverification;
    /**
     * Mode read from FROM_WHERE_KEY; here it only chooses the title text.
     */
    public int type;
    /**
     * Number passed in as FILL_CONTENT, kept so the exit check can compare it with the edited
     * text; null when the extra is absent.
     */
    public String fillContent;
    /**
     * Set only by a send-code response that carries data, and null until then. A later send
     * overwrites it, so the newest id is submitted.
     */
    public String codeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_phone_number;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra(FROM_WHERE_KEY, 0);
        fillContent = getIntent().getStringExtra("FILL_CONTENT");
        // Prefilling the field means the exit check sees no change until the user edits it.
        editAepiPhone.setText(fillContent);
        if (type == 1) {
            titComAepi.initTitle(true, getString(R.string.string_my_phone));
        } else {
            titComAepi.initTitle(true, getString(R.string.string_phone_num));
        }
        // The title bar's right text acts as the submit button.
        titComAepi.getTitleBarRightTv().setText("确定");
        titComAepi.getTitleBarRightTv().setTextColor(Color.parseColor("#0B5EDA"));
        titComAepi.getTitleBarRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyAndSubmit();
            }
        });
        // The title bar back icon runs the same exit check as the hardware back key.
        titComAepi.getTitleBarLeftIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.checkExitEdit(context, fillContent, editAepiPhone.getText().toString());
            }
        });
        // Debounced so that rapid taps do not send several code requests.
        tvAepnGetverification.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sendVerificationCode();
            }
        });
    }

    /**
     * 校验短信验证码并提交
     */
    public final void verifyAndSubmit() {
        String phone = editAepiPhone.getText().toString().trim();
        String verificationCode = editAepnVerification.getText().toString().trim();
        // Checks run in this order: empty phone, bad format, no codeId, empty code. Each failure
        // shows a toast and returns before any request is made.
        if (StringUtils.isEmptyOrNull(phone)) {
            ToastUtils.showLong(getString(R.string.string_not_phone));
            return;
        }
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.showLong(getString(R.string.string_phone_error));
            return;
        }
        // A code has to be requested first. This check comes before the empty-code check, so a
        // user who typed a code without sending for one is told to get a code.
        if (StringUtils.isEmptyOrNull(codeId)) {
            ToastUtils.showLong(getString(R.string.string_not_get_code));
            return;
        }
        if (StringUtils.isEmptyOrNull(verificationCode)) {
            ToastUtils.showLong(getString(R.string.string_not_code));
            return;
        }
        RegPostModel postModel = new RegPostModel();
        // Uses the same actType 4 that sendVerificationCode sends.
        postModel.actType = 4;
        postModel.codeId = codeId;
        postModel.code = verificationCode;
        postModel.phone = phone;
        // Sends the session token in the Authorization header; the send-code request sends no such
        // header.
        OkGo.<BaseModel<SmsCodeModel>>post("https://api.server.example/msg/checkSmsCode")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<SmsCodeModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Returns result code 3 with FROMT_YPE set to 7 and the trimmed phone
                            // in RESULT_CONTENT. A receiver has to use these key names exactly as
                            // they are spelled here.
                            Intent intent = new Intent();
                            intent.putExtra("FROMT_YPE", 7);
                            intent.putExtra("RESULT_CONTENT", phone);
                            setResult(3, intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * 发送短信验证码,获取codeId
     */
    public final void sendVerificationCode() {
        // Same phone checks as verifyAndSubmit, without the codeId and code checks, because this
        // step is what produces the codeId.
        String phone = editAepiPhone.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(phone)) {
            ToastUtils.showLong(getString(R.string.string_not_phone));
            return;
        }
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.showLong(getString(R.string.string_phone_error));
            return;
        }
        SendSmsCodePostModel postModel = new SendSmsCodePostModel();
        postModel.actType = 4;
        postModel.phone = phone;
        OkGo.<BaseModel<SmsCodeModel>>post("https://api.server.example/msg/sendMessage")
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<SmsCodeModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Restyles the get-code button after a successful send.
                            LoginHelper.applyBlueButtonStyle(tvAepnGetverification);

                            // When data is null, codeId keeps whatever value it had before.
                            if (response.body().data != null) {
                                codeId = response.body().data.codeId;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //点击了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns true so the default back handling does not run; leaving depends on the exit
            // check. Other keys get the default handling.
            AppHelper.checkExitEdit(context, fillContent, editAepiPhone.getText().toString());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
