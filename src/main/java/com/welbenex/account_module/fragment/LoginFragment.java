/*
 * Signs a user in with a mobile number plus either an SMS code or a password, and the smsMode flag
 * chooses which. initView binds the views and wires the listeners. The send-code button calls
 * requestSmsCode, which stores the server's codeId in smsCodeId, and the login button calls
 * submitLogin, which needs that codeId while in SMS mode. A successful login saves the token and
 * user info in UserSession, finishes the host activity and closes any open quick-login activity.
 * Both requests send a JSON body built with Gson, and only the success hook of JsonCallback is
 * handled here.
 */
package com.welbenex.account_module.fragment;

import app.util.DialogHelper;
import app.util.AppUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.account_module.R;
import com.welbenex.account_module.activity.ForgetLoginPasswordActivity;
import com.welbenex.account_module.model.LoginPostModel;
import com.welbenex.account_module.model.SendSmsCodePostModel;
import com.welbenex.account_module.model.SmsCodeModel;

import app.login.util.DebouncedClickListener;
import app.login.util.LoginHelper;
import app.quicklogin.QuickLoginHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import app.session2.UserSession;

import libbase.BaseFragment;

import model.BaseModel;
import model.LoginModel;

import app.http.JsonCallback;

import app.util.AppHelper;
import app.util.Logger2;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.ToastUtils;

public class LoginFragment extends BaseFragment {

    public View rootView;
    
    /**
     * These view references are set only in initView, and every click handler and both request
     * methods read them. They stay null until initView runs with a non-null view.
     */
    public EditText mobileInput;
    public EditText passwordInput;
    public ImageView passwordToggleView;
    public LinearLayout passwordLayout;
    public EditText smsCodeInput;
    public LinearLayout smsCodeLayout;
    public Button sendSmsCodeButton;
    public TextView switchLoginView;
    public TextView forgetPasswordView;
    public Button loginButton;
    public CheckBox agreementCheckBox;
    public TextView agreementText;
    public ScrollView scrollView;
    
    /**
     * Starts false, and each tap on the eye icon flips it after the icon and input type have been
     * swapped. So it records which of the two input types the password field currently has.
     */
    public boolean passwordToggled;
    /**
     * Null until a send-code request succeeds with data. Nothing in this class clears it, and a
     * later successful request overwrites it. submitLogin refuses SMS login while it is empty.
     */
    public String smsCodeId;
    /**
     * Starts true, so the first tap on the switch link turns SMS mode off and shows the password
     * row.
     */
    public boolean smsMode = true;
    

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        rootView = v;
        
        if (v != null) {
            mobileInput = v.findViewById(R.id.edit_mobile);
            passwordInput = v.findViewById(R.id.edit_password);
            passwordToggleView = v.findViewById(R.id.iv_password);
            passwordLayout = v.findViewById(R.id.ll_password_layout);
            smsCodeInput = v.findViewById(R.id.edit_sms_code);
            smsCodeLayout = v.findViewById(R.id.ll_sms_code_layout);
            LinearLayout llCodeLayout = v.findViewById(R.id.ll_code_layout);
            sendSmsCodeButton = v.findViewById(R.id.btn_send_sms_code);
            switchLoginView = v.findViewById(R.id.tv_switch_login);
            forgetPasswordView = v.findViewById(R.id.tv_forget_password);
            loginButton = v.findViewById(R.id.btn_login);
            agreementCheckBox = v.findViewById(R.id.cbx_agreement);
            agreementText = v.findViewById(R.id.tv_agreement);
            scrollView = v.findViewById(R.id.scroll_view);
            
            // Each tap inverts smsMode and then shows only the row for the new mode. The link text
            // is set to the label of the other mode, the one the next tap would switch to.
            switchLoginView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smsMode = !smsMode;
                    if (smsMode) {
                        switchLoginView.setText(getString(R.string.login_password_login));
                        passwordLayout.setVisibility(View.GONE);
                        smsCodeLayout.setVisibility(View.VISIBLE);
                    } else {
                        switchLoginView.setText(getString(R.string.login_sms_code_login));
                        passwordLayout.setVisibility(View.VISIBLE);
                        smsCodeLayout.setVisibility(View.GONE);
                    }
                }
            });
            
            forgetPasswordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the password-reset screen with the boolean extra "isLogin" set to
                    // true.
                    AppUtils.startActivityWithExtra(v.getContext(), ForgetLoginPasswordActivity.class, "isLogin", true);
                }
            });
            
            passwordToggleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon and input type are chosen from the state before the tap, and the
                    // flag is flipped last. For example, with passwordToggled false the hide icon
                    // and type 145 are applied, and then the flag becomes true.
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
            
            // The send-code button uses the listener's no-argument constructor, while the login
            // button below passes 1000, so the two buttons may debounce over different intervals.
            sendSmsCodeButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    requestSmsCode(v);
                }
            });
            
            loginButton.setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    submitLogin(v);
                }
            });
            
            // Whenever the mobile field gains focus, the scroll view jumps to its bottom. Losing
            // focus does nothing.
            mobileInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && scrollView != null) {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }
            });
            
            // Only the password field gets the emoji and length helper here, with a limit of 18.
            // The mobile and SMS code fields have no such filter.
            AppHelper.setEmojiAndLengthFilter(passwordInput, 18);
            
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
     * Checks run in a fixed order: the agreement box, then a non-empty mobile, then, in SMS mode
     * only, a stored codeId and a typed code. The first failure shows a toast and returns without
     * a request. Unlike requestSmsCode, it does not check the mobile format.
     */
    public final void submitLogin(View v) {
        final String mobile = mobileInput.getText().toString();
        String password = passwordInput.getText().toString();
        String smsCode = smsCodeInput.getText().toString();
        
        if (!agreementCheckBox.isChecked()) {
            ToastUtils.showShort(getString(R.string.reg_not_check_agreement));
            return;
        }
        
        if (StringUtils.isEmptyOrNull(mobile)) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        
        // 1 = password login, 2 = SMS code login
        int type = 1;
        
        if (smsMode) {
            if (StringUtils.isEmptyOrNull(smsCodeId)) {
                ToastUtils.showShort(getString(R.string.reg_not_send_sms_code_hint));
                return;
            }
            if (StringUtils.isEmptyOrNull(smsCode)) {
                ToastUtils.showShort(getString(R.string.reg_sms_code_empty_hint));
                return;
            }
            type = 2;
        }
        
        // Only the fields for the current mode are filled. SMS mode sends loginName, type 2, code
        // and codeId with the password left unset; password mode sends loginName, type 1 and
        // password.
        LoginPostModel postModel = new LoginPostModel();
        postModel.loginName = mobile;
        postModel.type = type;
        if (smsMode) {
            postModel.code = smsCode;
            postModel.codeId = smsCodeId;
        } else {
            postModel.password = password;
        }

        OkGo.<BaseModel<LoginModel>>post("https://api.example/auth/login")
            .upJson(new Gson().toJson(postModel))
            .execute(new JsonCallback<BaseModel<LoginModel>>(v.getContext()) {
                @Override
                public void onResultSuccess(Response<BaseModel<LoginModel>> response) {
                    super.onResultSuccess(response);
                    try {
                        // When the response has no data nothing happens, and the screen stays
                        // open.
                        if (response.body().data != null) {
                            LoginModel model = response.body().data;
                            // A new user is routed to the role selection screen first; the token
                            // and user info are still saved and the activity still finishes
                            // afterwards.
                            if(((LoginModel) response.body().data).isNewUser){
                                ARouter.getInstance().build("/app/SelectRoleActivity").navigation();
                            }
                            // The token and user info are stored before AppHelper.onLoginSuccess
                            // runs, so that helper runs after the session has been written.
                            UserSession.saveToken(((LoginModel) response.body().data).token);
                            UserSession.saveUserInfo(((LoginModel) response.body().data).userInfo);
                            Logger2.info("DEVICETOKEN saved");

                            AppHelper.onLoginSuccess(getActivity(), model.userInfo);

                            // The host activity is finished only after onLoginSuccess has received
                            // it. Then the quick-login activity is closed if the static field
                            // holds one.
                            getActivity().finish();
                            
                            if(QuickLoginHelper.quickLogin!=null){
                                QuickLoginHelper.quickLogin.quitActivity();
                            }
                            
                        }
                    } catch (Exception ex) {
                        // Any exception in the block is printed, and the remaining steps are
                        // skipped. For example, getActivity() returns null once the fragment has
                        // detached.
                        ex.printStackTrace();
                    }

                }
            });
    }

    /**
     * Checks that the mobile is non-empty and then that PhoneValidator accepts its format, each
     * failure stopping with its own toast. It then posts with actType 2, where RegFragment sends
     * 1.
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
        postModel.actType = 2;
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
    public boolean isAgreementChecked() {
        // A checkbox that has not been bound yet counts as unchecked. The agreement toast is shown
        // whenever the result is false.
        boolean isChecked = agreementCheckBox != null ? agreementCheckBox.isChecked() : false;
        if (!isChecked) {
            ToastUtils.showShort(getString(R.string.reg_not_check_agreement));
        }
        return isChecked;
    }
}
