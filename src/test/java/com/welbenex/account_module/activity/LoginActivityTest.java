/*
 * Checks LoginActivity against the backend: SMS-code and password log-in in LoginFragment,
 * registration in RegFragment, the forgot-password link, the agreement links and WeChat sign-in.
 * `open()` clears UserSession and builds a fresh screen before each test, keeping its
 * loginFragment in `login`. `register()` and `toast()` are static so
 * ForgetLoginPasswordActivityTest can reuse them; `register()` creates an account directly on the
 * backend, while `smsLogIn()` fills the fragment's form through send-code, code entry, agreement
 * and log-in. The WeChat cases switch the wechat.installed property and read SendAuth requests
 * from WXAPIFactory.SENT_REQUESTS after clearing it.
 */
package com.welbenex.account_module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welbenex.account_module.R;
import com.welbenex.account_module.fragment.LoginFragment;
import com.welbenex.account_module.fragment.RegFragment;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.SelectRoleActivity;
import com.welbenex.glny.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;
import view.WebViewActivity;

/** LoginActivity with its LoginFragment (SMS / password log-in) and RegFragment (register). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    LoginActivity screen;
    LoginFragment login;

    @Before
    public void open() {
        // Clearing first keeps a token from a previous test from letting the screen skip the
        // log-in.
        UserSession.clearSession();
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login = screen.loginFragment;
    }

    /** Makes a member on the backend (registered with a password) as another device would. */
    static void register(String phone, String password) {
        // actType 1 requests a registration code, and the code id and the recorded SMS code are
        // both passed to /member/register.
        String codeId = post("/msg/sendMessage", "{\"phone\":\"" + phone + "\",\"actType\":1}", null)
                .getAsJsonObject("data").get("codeId").getAsString();
        JsonObject r = post("/member/register", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\",\"code\":\""
                + backend.lastSmsCode(phone) + "\",\"codeId\":\"" + codeId + "\",\"actType\":1}", null);
        // A failed registration stops the calling test at once instead of failing later at log-in.
        assertEquals("0", r.get("code").getAsString());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    void smsLogIn(String phone) {
        login.mobileInput.setText(phone);
        login.sendSmsCodeButton.performClick();
        // smsCodeId is set once the code request has returned, so the recorded code can be read
        // after this.
        waitFor(() -> login.smsCodeId != null);
        login.smsCodeInput.setText(backend.lastSmsCode(phone));
        // The agreement box is checked before the log-in click, because a log-in without it is
        // refused.
        login.agreementCheckBox.setChecked(true);
        login.loginButton.performClick();
    }

    @Test
    public void smsCodeLogInKeepsTheSessionAndClosesTheScreen() {
        register("13800001001", "abc123");
        assertEquals(View.VISIBLE, login.smsCodeLayout.getVisibility());
        assertEquals(View.GONE, login.passwordLayout.getVisibility());
        smsLogIn("13800001001");
        waitFor(screen::isFinishing);
        assertTrue(UserSession.hasToken());
        assertEquals("13800001001", UserSession.getUserPhone());
        // An existing member gets no further screen, so nothing else was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newUserIsSentToRoleSelection() {
        // An unregistered phone can still log in by SMS, and is then sent on to
        // SelectRoleActivity.
        smsLogIn("13800001002");
        waitFor(screen::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("role selection not opened", next);
        assertEquals(SelectRoleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.hasToken());
    }

    @Test
    public void passwordLogIn() {
        register("13800001003", "abc123");
        // The switch shows the password layout and hides the SMS one.
        login.switchLoginView.performClick();
        assertEquals(View.VISIBLE, login.passwordLayout.getVisibility());
        assertEquals(View.GONE, login.smsCodeLayout.getVisibility());
        login.mobileInput.setText("13800001003");
        login.passwordInput.setText("wrong1");
        login.agreementCheckBox.setChecked(true);
        login.loginButton.performClick();
        // A wrong password shows the server's toast and the screen stays open.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        later(1500);
        login.passwordInput.setText("abc123");
        login.loginButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("13800001003", UserSession.getUserPhone());
    }

    @Test
    public void badInputIsRejected() {
        // no agreement: nothing is sent
        login.mobileInput.setText("13800001004");
        login.loginButton.performClick();
        // The agreement check comes before anything else, so no request is sent.
        assertEquals(screen.getString(R.string.reg_not_check_agreement), toast());
        login.agreementCheckBox.setChecked(true);
        later(1500);
        // no code asked for yet
        login.loginButton.performClick();
        assertEquals(screen.getString(R.string.reg_not_send_sms_code_hint), toast());
        // a malformed phone gets no code
        login.mobileInput.setText("1380000");
        login.sendSmsCodeButton.performClick();
        assertEquals(screen.getString(R.string.reg_mobile_error_hint), toast());
        assertNull(login.smsCodeId);
        // a wrong code is refused by the server, the screen stays
        login.mobileInput.setText("13800001004");
        later(3000);
        login.sendSmsCodeButton.performClick();
        waitFor(() -> login.smsCodeId != null);
        String code = backend.lastSmsCode("13800001004");
        // Picks a code that surely differs from the one sent: 000000, or 111111 if 000000 happened
        // to be sent.
        login.smsCodeInput.setText(code.equals("000000") ? "111111" : "000000");
        later(1500);
        login.loginButton.performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        // No session is stored after the refused code.
        assertFalse(UserSession.hasToken());
    }

    @Test
    public void registerThenLogInWithThePassword() {
        // Tab 1 is registration; selecting it hides the login fragment and the WeChat button.
        screen.tabLayout.getTabAt(1).select();
        RegFragment reg = screen.regFragment;
        assertTrue(login.isHidden());
        assertEquals(View.GONE, screen.wxLoginButton.getVisibility());
        reg.mobileInput.setText("13800001005");
        reg.passwordInput.setText("pass99");
        reg.confirmPasswordInput.setText("pass98");
        reg.agreementCheckBox.setChecked(true);
        reg.loginButton.performClick();
        // The mismatch is refused before any code has been requested.
        assertEquals(screen.getString(R.string.reg_the_two_passwords_are_inconsistent_error_hint), toast());
        reg.confirmPasswordInput.setText("pass99");
        reg.sendSmsCodeButton.performClick();
        waitFor(() -> reg.smsCodeId != null);
        reg.smsCodeInput.setText(backend.lastSmsCode("13800001005"));
        later(3000);
        reg.loginButton.performClick();
        waitFor(() -> screen.getString(R.string.reg_success).equals(toast()));
        // the form is cleared and the login tab shows again
        assertEquals("", reg.mobileInput.getText().toString());
        // The form is cleared, and the tab switches back with the login fragment visible again.
        waitFor(() -> reg.isHidden() && !login.isHidden());
        // The new account's password is checked directly on the backend.
        JsonObject r = post("/auth/login", "{\"loginName\":\"13800001005\",\"password\":\"pass99\",\"type\":1}", null);
        assertEquals("0", r.get("code").getAsString());
    }

    @Test
    public void forgotPasswordOpensTheResetScreenForLogIn() {
        login.forgetPasswordView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgetLoginPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The reset screen is opened with isLogin set to true.
        assertTrue(next.getBooleanExtra("isLogin", false));
    }

    @Test
    public void agreementLinksOpenThePolicyAndTheAgreement() {
        Spanned text = (Spanned) login.agreementText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links: the first covers the privacy-policy text, and the second opens the
        // agreement in WebViewActivity with its URL and title.
        assertEquals(2, links.length);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[1].onClick(login.agreementText);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://h5.demo-app.example/site/dist/#/agreement", next.getStringExtra("url"));
        assertEquals("用户协议", next.getStringExtra("title"));
    }

    @Test
    public void weChatSignInNeedsTheAgreement() {
        // Cleared first, so an empty list proves that nothing was sent here.
        WXAPIFactory.SENT_REQUESTS.clear();
        screen.wxLoginButton.performClick();
        assertEquals(screen.getString(R.string.reg_not_check_agreement), toast());
        assertTrue(WXAPIFactory.SENT_REQUESTS.isEmpty());
        login.agreementCheckBox.setChecked(true);
        later(3000);
        screen.wxLoginButton.performClick();
        // WeChat is not installed here: the user is told, and no sign-in request goes out
        assertEquals("您还没有安装微信", toast());
        // With the property not set, no SendAuth request goes out.
        assertTrue(WXAPIFactory.SENT_REQUESTS.isEmpty());
    }

    @Test
    public void weChatSignInGoesToWeChatAndANewAccountBindsAPhone() {
        System.setProperty("wechat.installed", "true");
        // The finally block clears the property even when an assertion fails.
        try {
            WXAPIFactory.SENT_REQUESTS.clear();
            login.agreementCheckBox.setChecked(true);
            screen.wxLoginButton.performClick();
            // The first recorded request is a SendAuth asking for the snsapi_userinfo scope.
            assertEquals("snsapi_userinfo", ((SendAuth.Req) WXAPIFactory.SENT_REQUESTS.get(0)).scope);
            // WeChat answers through the app's entry activity
            Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
            // The auth code arrives in this extra and is reused for the second sign-in below.
            String code = answer.getStringExtra("_wxapi_sendauth_resp_token");
            // WXEntryActivity finishes as soon as it has handed the answer on; the login screen
            // then finishes and opens ModifyBindingMobileActivity for the new account.
            assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
            waitFor(screen::isFinishing);
            ModifyBindingMobileActivity bind = next(screen, ModifyBindingMobileActivity.class);
            bind.phoneEditText.setText("13800001006");
            bind.sendSmsCodeButton.performClick();
            waitFor(() -> bind.codeId != null);
            bind.smsCodeEditText.setText(backend.lastSmsCode("13800001006"));
            bind.confirmButton.performClick();
            waitFor(bind::isFinishing);
            // Binding the phone stores it in the session.
            assertEquals("13800001006", UserSession.getUserPhone());
            // the next WeChat sign-in with this account (a new code) logs straight in
            JsonObject again = post("/auth/checkLogin", "{\"code\":\"" + code.substring(0, code.indexOf('.')) + ".next\"}", null);
            assertEquals(2, again.getAsJsonObject("data").get("type").getAsInt());
        } finally {
            System.clearProperty("wechat.installed");
        }
    }
}
