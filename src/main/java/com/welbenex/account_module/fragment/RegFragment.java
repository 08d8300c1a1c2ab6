/*
 * Registers a new account from a mobile number, a password typed twice, an SMS code and an
 * optional invite code. initView binds the views, lets a touch give focus only to the field that
 * was touched, and wires the send-code and submit buttons. requestSmsCode stores the server's
 * codeId in smsCodeId, and submitRegistration posts nothing until that id exists and every field
 * check passes. After a successful registration the form is cleared, "wechat" is marked as bound
 * through ThirdPartyBinder, and an event with code 3001 is posted on the default EventBus.
 */
package com.welbenex.account_module.fragment;

import app.util.DialogHelper;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.R;
import com.welbenex.account_module.model.RegPostModel;
import com.welbenex.account_module.model.SendSmsCodePostModel;
import com.welbenex.account_module.model.SmsCodeModel;

import app.login.util.DebouncedClickListener;
import app.login.util.LoginHelper;

import com.social.bind.ThirdPartyBinder;

import libbase.BaseApplication;
import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;
import model.ResultModel;

import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

import app.util.AppHelper;
import app.util.NetworkUtils;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

public class RegFragment extends BaseFragment {

    public View rootView;
    
    public EditText mobileInput;
    public EditText passwordInput;
    public ImageView passwordToggleView;
    public EditText confirmPasswordInput;
    public EditText smsCodeInput;
    public Button sendSmsCodeButton;
    public EditText inviteCodeInput;
    /**
     * Despite its field name, this button submits the registration: initView wires it to
     * submitRegistration.
     */
    public Button loginButton;
    public CheckBox agreementCheckBox;
    public TextView agreementText;
    public ScrollView scrollView;
    
    /**
     * Starts false and flips after each tap on the eye icon. Only passwordInput follows it; the
     * confirmation field keeps its own input type.
     */
    public boolean passwordToggled;
    /**
     * Null until a send-code request succeeds with data. resetForm leaves it in place, so it
     * survives a completed registration.
     */
    public String smsCodeId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reg;
    }

    /**
     * The lint suppression covers the touch listeners below, which consume nothing and never call
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(View v) {
        super.initView(v);
        rootView = v;
        
        if (v != null) {
            // The keyboard is dismissed as soon as the view is bound, before any field or listener
            // is set up.
            DialogHelper.hideKeyboard(v);
            mobileInput = v.findViewById(R.id.edit_mobile);
            passwordInput = v.findViewById(R.id.edit_password);
            passwordToggleView = v.findViewById(R.id.iv_password);
            confirmPasswordInput = v.findViewById(R.id.edit_confirm_password);
            smsCodeInput = v.findViewById(R.id.edit_sms_code);
            inviteCodeInput = v.findViewById(R.id.edit_invite_code);
            sendSmsCodeButton = v.findViewById(R.id.btn_send_sms_code);
            loginButton = v.findViewById(R.id.btn_login);
            agreementCheckBox = v.findViewById(R.id.cbx_agreement);
            agreementText = v.findViewById(R.id.tv_agreement);
            scrollView = v.findViewById(R.id.scroll_view);
            
            passwordToggleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This works the same way as on the login screen: the icon and input type come
                    // from the state before the tap, and the flag flips last.
                    int platform = android.os.Build.VERSION.SDK_INT;
                    if (passwordToggled) {
                        passwordToggleView.setImageDrawable(getResources().getDrawable(R.mipmap.iv_password_show));
                        if (platform >= 3) {
                            passwordInput.setInputType(129);
                        }
                    } else {
                        passwordToggleView.setImageDrawable(getResources().getDrawable(R.mipmap.iv_password_hide));
                        if (platform >= 3) {
                            passwordInput.setInputType(145);
                        }
                    }
                    passwordToggled = !passwordToggled;
                }
            });
            
            sendSmsCodeButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    requestSmsCode(v);
                }
            });
            
            // Unlike the login screen, submit uses the default constructor, the same one the
            // send-code button uses.
            loginButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    submitRegistration(v);
                }
            });
            
            
            // Each of the five touch listeners turns on touch-mode focus for its own field and
            // turns it off for the other four. So only the field touched last can take focus from
            // a touch. Returning false lets the EditText still handle the touch itself. For
            // example, after touching the invite code field it is the only one of the five that is
            // focusable in touch mode.
            mobileInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mobileInput.setFocusableInTouchMode(true);

                    smsCodeInput.setFocusableInTouchMode(false);
                    passwordInput.setFocusableInTouchMode(false);
                    confirmPasswordInput.setFocusableInTouchMode(false);
                    inviteCodeInput.setFocusableInTouchMode(false);
                    return false;
                }
            });

            smsCodeInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mobileInput.setFocusableInTouchMode(false);
                    smsCodeInput.setFocusableInTouchMode(true);

                    passwordInput.setFocusableInTouchMode(false);
                    confirmPasswordInput.setFocusableInTouchMode(false);
                    inviteCodeInput.setFocusableInTouchMode(false);
                    return false;
                }
            });

            passwordInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mobileInput.setFocusableInTouchMode(false);
                    smsCodeInput.setFocusableInTouchMode(false);

                    passwordInput.setFocusableInTouchMode(true);
                    confirmPasswordInput.setFocusableInTouchMode(false);
                    inviteCodeInput.setFocusableInTouchMode(false);
                    return false;
                }
            });

            confirmPasswordInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mobileInput.setFocusableInTouchMode(false);
                    smsCodeInput.setFocusableInTouchMode(false);
                    passwordInput.setFocusableInTouchMode(false);

                    confirmPasswordInput.setFocusableInTouchMode(true);
                    inviteCodeInput.setFocusableInTouchMode(false);
                    return false;
                }
            });

            inviteCodeInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mobileInput.setFocusableInTouchMode(false);
                    smsCodeInput.setFocusableInTouchMode(false);
                    passwordInput.setFocusableInTouchMode(false);

                    confirmPasswordInput.setFocusableInTouchMode(false);
                    inviteCodeInput.setFocusableInTouchMode(true);
                    return false;
                }
            });

            // Here the scroll to the bottom is tied to the password field gaining focus, not to
            // the mobile field as on the login screen.
            passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && scrollView != null) {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }
            });
            
            // Both password fields get the same helper with a limit of 18, so a pasted value is
            // limited the same way in either field.
            AppHelper.setEmojiAndLengthFilter(passwordInput, 18);
            AppHelper.setEmojiAndLengthFilter(confirmPasswordInput, 18);
            
            LoginHelper.setupAgreementText(getContext(), agreementText);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {

            try {
                if (rootView != null)
                    DialogHelper.hideKeyboard(rootView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Clears the mobile number, both passwords, the SMS code and the agreement box. The invite
     * code text and smsCodeId are left as they were, so a later submit reuses the old codeId
     * unless a new code is requested.
     */
    public final void resetForm() {
        mobileInput.setText("");
        passwordInput.setText("");
        confirmPasswordInput.setText("");
        smsCodeInput.setText("");
        agreementCheckBox.setChecked(false);
    }

    /**
     * Checks run in a fixed order: agreement, mobile empty, mobile format, password empty,
     * password format, confirmation empty, passwords equal, codeId present, code typed. The first
     * failure shows its toast and returns without a request. For example, "abc123" with
     * confirmation "abc124" passes the checks before it and stops at the mismatch toast.
     */
    public final void submitRegistration(View v) {
        String mobile = mobileInput.getText().toString();
        String password = passwordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();
        String smsCode = smsCodeInput.getText().toString();
        String inviteCode = inviteCodeInput.getText().toString();
        
        if (!agreementCheckBox.isChecked()) {
            ToastUtils.showShort(getString(R.string.reg_not_check_agreement));
            return;
        }
        
        if (StringUtils.isEmptyOrNull(mobile)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_empty_hint));
            return;
        }
        if (!PhoneValidator.isValidMobile(mobile)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
            return;
        }
        
        if (StringUtils.isEmptyOrNull(password)) {
            ToastUtils.showShort(getString(R.string.reg_login_password_empty_hint));
            return;
        }
        
        if (!PhoneValidator.isValidPassword(password)) {
            ToastUtils.showShort(getString(R.string.reg_login_password_error_hint));
            return;
        }
        
        if (StringUtils.isEmptyOrNull(confirmPassword)) {
            ToastUtils.showShort(getString(R.string.reg_login_confirm_password_empty_hint));
            return;
        }
        
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort(getString(R.string.reg_the_two_passwords_are_inconsistent_error_hint));
            return;
        }
        
        // The codeId check comes before the typed-code check, so if no code was ever requested the
        // user sees the not-sent hint even when the code field is filled.
        if (StringUtils.isEmptyOrNull(smsCodeId)) {
            ToastUtils.showShort(getString(R.string.reg_not_send_sms_code_hint));
            return;
        }
        
        if (StringUtils.isEmptyOrNull(smsCode)) {
            ToastUtils.showShort(getString(R.string.reg_sms_code_empty_hint));
            return;
        }

        RegPostModel postModel = new RegPostModel();
        postModel.actType = 1;
        postModel.phone = mobile;
        postModel.code = smsCode;
        postModel.codeId = smsCodeId;
        postModel.password = password;
        // A blank invite code is sent as null, and Gson by default leaves null fields out, so the
        // key is absent from the JSON body.
        postModel.inviteCode = StringUtils.isNotEmptyText(inviteCode) ? inviteCode : null;
        // The IP is taken from the helper using the application instance rather than the
        // fragment's context.
        postModel.ip = NetworkUtils.getWifiIpAddress(BaseApplication.instance);

        OkGo.<BaseModel<ResultModel>>post("https://api.example/member/register")
            .upJson(new Gson().toJson(postModel))
            .execute(new JsonCallback<BaseModel<ResultModel>>(v.getContext()) {
                @Override
                public void onResultSuccess(Response<BaseModel<ResultModel>> response) {
                    super.onResultSuccess(response);
                    try {
                        // The form is reset first. Because this also clears the agreement box,
                        // tapping submit again stops at the agreement toast rather than
                        // registering twice.
                        resetForm();
                        ToastUtils.showShort(getString(R.string.reg_success));
                        // These two calls run only if the reset and the toast did not throw. Any
                        // exception is printed and the steps after it are skipped.
                        ThirdPartyBinder.setBound("wechat",true);
                        EventBus.getDefault().post(new EventMsgBaseModel(3001));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
    }

    /**
     * Follows the same steps as LoginFragment.requestSmsCode: mobile non-empty, a valid format,
     * then a JSON post. The only difference is that it sends actType 1.
     */
    public final void requestSmsCode(View v) {
        String mobile = mobileInput.getText().toString();

        if (StringUtils.isEmptyOrNull(mobile)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_empty_hint));
            return;
        }
        if (!PhoneValidator.isValidMobile(mobile)) {
            ToastUtils.showShort(getString(R.string.reg_mobile_error_hint));
            return;
        }

        SendSmsCodePostModel postModel = new SendSmsCodePostModel();
        postModel.actType = 1;
        postModel.phone = mobile;

        OkGo.<BaseModel<SmsCodeModel>>post("https://api.example/msg/sendMessage")
            .upJson(new Gson().toJson(postModel))
            .execute(new JsonCallback<BaseModel<SmsCodeModel>>(v.getContext()) {
                @Override
                public void onResultSuccess(Response<BaseModel<SmsCodeModel>> response) {
                    super.onResultSuccess(response);
                    try {
                        // The gray style is applied on every successful response, even when data
                        // is null and no codeId is stored.
                        LoginHelper.applyGrayButtonStyle(sendSmsCodeButton);
                        if (response.body().data != null) {
                            smsCodeId = response.body().data.codeId;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }
}
