/*
 * Handles phone-number one-key login, WeChat code login and a few login-screen UI helpers.
 * checkOneKeyLogin and startOneKeyLogin look at the carrier type, the prefetch flag and whether a
 * session token is stored. They then either open the regular login screen or call
 * quickLogin.onePass, whose token callback posts to the one-click endpoint through
 * requestOneKeyLogin and saves the returned session. Static fields link the steps: the callbacks
 * write prefetchFailed and onePassState, and the next attempt reads them. buttonView holds the
 * button that setViewEnabled also toggles.
 */
package app.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.welbenex.account_module.R;
import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.account_module.activity.ModifyBindingMobileActivity;
import com.welbenex.account_module.model.OneKeyLoginPostModel;
import com.welbenex.account_module.model.WxLoginModel;

import app.quicklogin.QuickLoginHelper;
import app.timer.ButtonCountdown;

import model.BaseModel;
import model.LoginModel;

import org.json.JSONObject;

import app.http.JsonCallback;

import uitls.FinishActivityManager;

import view.WebViewActivity;

import app.session2.UserSession;

import app.util.AppHelper;
import app.util.AppUtils;
import app.util.ClickableLinkSpan;
import app.util.ToastUtils;

/**
 *@Describe 登录
 */
public class LoginHelper {

    /**
     * Set true when fetching the mobile number fails; while it is true, both entry points send the
     * user straight to the regular login screen.
     */
    public static boolean prefetchFailed;
    /**
     * 0 after the server accepts a one-key login, 1 after a token has been sent, 2 after a token
     * error.
     */
    public static int onePassState;

    public static boolean setPrefetchFailed(boolean b) {
        return prefetchFailed = b;
    }

    public static int setOnePassState(int state) {
        return onePassState = state;
    }

    public static int getOnePassState() {
        return onePassState;
    }
    public static void loginWithToken(Context mContext, QuickLogin quickLogin, String token, String accessToken, boolean isFinish,View clickView) {
        requestOneKeyLogin(mContext,quickLogin,token,accessToken,isFinish,clickView);
    }

    /**
     * Every callback re-enables the given view and buttonView, so a button disabled before the
     * call can be pressed again whatever the outcome.
     */
    public static void startOnePass(Context mContext, QuickLogin quickLogin, boolean isFinish,View clickView) {
        try {
            quickLogin.onePass(new QuickLoginTokenListener() {
                @Override
                public void onGetTokenSuccess(String accessCode, String token) {
                    UserSession.setNeedPrefetchMobile(true);
                    setPrefetchFailed(false);
                    setViewEnabled(clickView,true);
                    // Every token that arrives is sent to the server, also after an earlier token
                    // error (state 2); the state then moves to 1.
                    loginWithToken(mContext,quickLogin,accessCode,token,isFinish,clickView);
                    setOnePassState(1);

                }

                @Override
                public void onGetTokenError(String accessCode,String errorMsg) {
                    UserSession.setNeedPrefetchMobile(true);
                    setPrefetchFailed(false);
                    setViewEnabled(clickView,true);
                    // If the last step was a token sent to the server (state 1), only a toast is
                    // shown; otherwise the failure falls back to the regular login screen.
                    if(getOnePassState() == 1){
                        ToastUtils.showShort("一键登录失败，请重新登录");
                    }else{
                        gotoLoginScreen(mContext, false);
                    }
                    setOnePassState(2);
                }

                @Override
                public void onGetMobileNumberError(String accessCode, String msg) {
                    super.onGetMobileNumberError(accessCode, msg);
                    UserSession.setNeedPrefetchMobile(true);
                    // This failure is remembered so that the next one-key attempt skips onePass
                    // and opens the login screen.
                    setPrefetchFailed(true);
                    setViewEnabled(clickView,true);
                }

                @Override
                public void onGetMobileNumberSuccess(String mobileNumber, String resultJson) {
                    super.onGetMobileNumberSuccess(mobileNumber, resultJson);
                    setViewEnabled(clickView,true);
                }

                @Override
                public boolean onExtendMsg(JSONObject jsonObject) {
                    return super.onExtendMsg(jsonObject);
                }

                @Override
                public void onCancelGetToken() {
                    setViewEnabled(clickView,true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Posts both tokens as JSON and, when the body carries data, stores the returned session token
     * and user info.
     */
    public static void requestOneKeyLogin(Context context,QuickLogin quickLogin ,String token, String accessToken,boolean isFinish,View clickView) {
        OneKeyLoginPostModel oneKeyLoginPostModel = new OneKeyLoginPostModel();
        oneKeyLoginPostModel.setAccessToken(accessToken);
        oneKeyLoginPostModel.setToken(token);
        OkGo.<BaseModel<LoginModel>>post("https://api.demo-app.example/auth/oneClickByPhone")
                .upJson(new Gson().toJson(oneKeyLoginPostModel))
                .execute(new JsonCallback<BaseModel<LoginModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<LoginModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            if (response.body().data!=null){
                                setOnePassState(0);
                                LoginModel loginModel = response.body().data;
                                // Navigation to role selection is triggered before the token is
                                // saved, and the rest of the login steps still run for new users.
                                if(response.body().data.isNewUser){
                                    ARouter.getInstance().build("/app/SelectRoleActivity").navigation();
                                }
                                UserSession.saveToken(response.body().data.token);
                                UserSession.saveUserInfo(response.body().data.userInfo);
                                AppHelper.onLoginSuccess(context, loginModel.userInfo);
                                // The calling activity is closed only when requested and when the
                                // context really is an Activity; the one-key login page is always
                                // closed.
                                if(isFinish&&context instanceof Activity)((Activity)context).finish();
                                quickLogin.quitActivity();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs once the request is over, success or not, so the button disabled
                        // for the attempt comes back.
                        setViewEnabled(clickView,true);
                    }
                });
    }

    /**
     * Only runs when a session token exists and the session still asks for a prefetch; a success
     * clears that request and a failure keeps it and sets prefetchFailed.
     */
    public static void prefetchNumber(Context context) {
        try {
            if (UserSession.hasToken() && UserSession.isNeedPrefetchMobile())
                QuickLoginHelper.configureQuickLogin(context).prefetchMobileNumber(new QuickLoginPreMobileListener() {
                    @Override
                    public void onGetMobileNumberSuccess(String mobileNumber, String accessToken) {
                        UserSession.setNeedPrefetchMobile(false);
                        setPrefetchFailed(false);
                    }

                    @Override
                    public void onGetMobileNumberError(String accessToken, String msg) {
                        UserSession.setNeedPrefetchMobile(true);
                        setPrefetchFailed(true);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the whole login_bottom_tips text gray, then lays two blue clickable spans over it
     * that open the privacy policy and the user agreement pages.
     */
    public static void setupAgreementText(Context context, TextView agreementTextView) {
        try {
            SpannableString spannableString = new SpannableString(context.getString(R.string.login_bottom_tips));

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.gray_66));

            spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableLinkSpan clickableSpan = new ClickableLinkSpan(context.getResources().getColor(R.color.blue_b5));
            ClickableLinkSpan clickableSpan2 = new ClickableLinkSpan(context.getResources().getColor(R.color.blue_b5));

            // The fixed ranges 10–16 and 17–23 must fall on the link words in the string resource;
            // if the text is shorter than 23 characters, setSpan throws, the exception is caught
            // below, and the text is never set.
            spannableString.setSpan(clickableSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            clickableSpan.setListener(() -> LoginHelper.openWebView(context, "http://h5.demo-app.example/site/dist/#/policy", "隐私政策", true));
            clickableSpan2.setListener(() -> LoginHelper.openWebView(context, "http://h5.demo-app.example/site/dist/#/agreement", "用户协议", true));
            // A transparent highlight avoids a colored flash on tap, and LinkMovementMethod is
            // what delivers touches to the clickable spans.
            agreementTextView.setHighlightColor(Color.TRANSPARENT);
            agreementTextView.setText(spannableString);
            agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by startOneKeyLogin; every setViewEnabled call also applies to this view, whatever view
     * is passed.
     */
    public static View buttonView;

    public static void setViewEnabled(View view,boolean isEnable){
        if(view!=null){
            view.setEnabled(isEnable);
        }
        if(buttonView!=null){
            buttonView.setEnabled(isEnable);
        }
    }

    public static void startButtonCountdown(Button button, int unFinish, Drawable unFinishDrawable, int finish, Drawable finishDrawable) {
        // Runs for 60000 ms and ticks every 1000 ms; the colors and drawables are passed in pairs,
        // one for while it runs and one for when it ends.
        ButtonCountdown countdown = new ButtonCountdown(button, 60000L, 1000L, unFinish, unFinishDrawable, finish, finishDrawable);
        countdown.start();
    }
    /**
     * The blue and gray styles share the running look and differ only in the drawable used once
     * the countdown ends.
     */
    public static void applyBlueButtonStyle(Button button){
        try{
            Resources res = button.getContext().getResources();
            startButtonCountdown(button,
                    res.getColor(R.color.gray_94),
                    res.getDrawable(R.drawable.btn_corner_gray_f1_5),
                    res.getColor(R.color.white),
                    res.getDrawable(R.drawable.btn_corner_blue_5));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void applyGrayButtonStyle(Button button){
        try{
            Resources res = button.getContext().getResources();
            startButtonCountdown(button,
                    res.getColor(R.color.gray_94),
                    res.getDrawable(R.drawable.btn_corner_gray_f1_5),
                    res.getColor(R.color.white),
                    res.getDrawable(R.drawable.btn_corner_gray_42_5));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Packs the URL, the title and the isUrl flag into a Bundle under the keys "url", "title" and
     * "isUrl" and starts WebViewActivity with it.
     */
    public static void openWebView(Context context, String URL, String title, boolean url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", URL);
        bundle.putString("title", title);
        bundle.putBoolean("isUrl", url);
        AppUtils.startActivityWithBundle(context, WebViewActivity.class, bundle);
    }

    /**
     * Re-enables buttonView after navigating, because every fallback path of the one-key flow ends
     * here.
     */
    public static void gotoLoginScreen(Context context, boolean isFinish) {
        if (isFinish && context instanceof Activity) ((Activity) context).finish();
        ARouter.getInstance().build("/account_module/LoginActivity").navigation();
        try{
            setViewEnabled(buttonView,true);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void checkOneKeyLogin(Context context, boolean isFinish){
        QuickLogin quickLogin = QuickLoginHelper.configureQuickLogin(context);
        // Always null here, so the callbacks re-enable only buttonView.
        View clickView = null;
        // Carrier types 1, 2 and 3 allow one-key login; any other value goes to the regular login
        // screen.
        if (quickLogin.getOperatorType(context) == 1 || quickLogin.getOperatorType(context) == 2 || quickLogin.getOperatorType(context) == 3) {
            //支持一键登录
            if (prefetchFailed)
                gotoLoginScreen(context, false);
            else {
                // A stored session token also leads to the regular login screen instead of
                // onePass.
                if (!UserSession.hasToken()) {
                    startOnePass(context, quickLogin,isFinish,clickView);
                } else{
                    gotoLoginScreen(context, false);
                }
            }
        } else
            gotoLoginScreen(context, false);
    }
    public static void startOneKeyLogin(Context context, boolean isFinish, View clickView) {
        // Stored before it is disabled so that callbacks, which receive null, can still re-enable
        // it through buttonView.
        buttonView = clickView;
        setViewEnabled(clickView,false);
        QuickLogin quickLogin = QuickLoginHelper.configureQuickLogin(context);
        if (quickLogin.getOperatorType(context) == 1 || quickLogin.getOperatorType(context) == 2 || quickLogin.getOperatorType(context) == 3) {
            if (prefetchFailed)
                gotoLoginScreen(context, false);
            else {
                if (!UserSession.hasToken()) {
                    startOnePass(context, quickLogin,isFinish,null);
                } else{
                    gotoLoginScreen(context, false);
                }
            }
        } else
            gotoLoginScreen(context, false);
    }

    /**
     * Posts the WeChat authorization code; type 2 in the reply means the account is ready, and any
     * other type opens the mobile-binding screen.
     */
    public static void checkWxLogin(Context context,String code) {
        JsonObject params = new JsonObject();
        params.addProperty("code", code);
        // the context is handed to JsonCallback: inside the callback `context` names JsonCallback's
        // field, which the no-argument constructor leaves null
        OkGo.<BaseModel<WxLoginModel>>post("https://api.demo-app.example/auth/checkLogin")
                .upJson(new Gson().toJson(params))
                .execute(new JsonCallback<BaseModel<WxLoginModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<WxLoginModel>> response) {
                        super.onResultSuccess(response);
                        try {
                            WxLoginModel wxLoginModel = response.body().data;
                            if (wxLoginModel != null) {
                                // The current activity closes whenever the reply carries data,
                                // before either branch runs.
                                if (context instanceof Activity) ((Activity) context).finish();
                                if (wxLoginModel.type == 2) {
                                    if(response.body().data.isNewUser){
                                        ARouter.getInstance().build("/app/SelectRoleActivity").navigation();
                                    }
                                    UserSession.saveToken(wxLoginModel.token);
                                    UserSession.saveUserInfo(wxLoginModel.userInfo);
                                    AppHelper.onLoginSuccess(context, wxLoginModel.userInfo);
                                    // Also closes LoginActivity and, if one exists, the shared
                                    // one-key login page, so that no login screens stay open after
                                    // success.
                                    FinishActivityManager.getInstance().finishActivity(LoginActivity.class);
                                    QuickLogin quickLogin = QuickLoginHelper.quickLogin;
                                    if(quickLogin!=null){
                                        quickLogin.quitActivity();
                                    }
                                }else{
                                    // The binding screen gets the whole reply model and type 1 to
                                    // carry on from this WeChat login.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("wxLoginModel", wxLoginModel);
                                    bundle.putInt("type", 1);
                                    AppUtils.startActivityWithBundle(context, ModifyBindingMobileActivity.class, bundle);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
