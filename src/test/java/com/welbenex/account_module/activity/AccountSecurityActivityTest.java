/*
 * Runs the account and security screens under Robolectric against the backend and checks each flow
 * from start to finish: what the screen shows, the session token, and what the backend then
 * accepts. A successful change of login password or bound phone finishes the edit screen and every
 * screen beneath it, clears the token, and opens a ModifyResultActivity whose title names the
 * change. The rule tests check the toast for each rejected input and that the session keeps its
 * token afterwards. Each test logs in its own phone number. The helpers either build a screen
 * directly or build the next screen from the intent that was started.
 */
package com.welbenex.account_module.activity;

import static com.welbenex.account_module.activity.ForgetLoginPasswordActivityTest.login;
import static com.welbenex.account_module.activity.LoginActivityTest.register;
import static com.welbenex.account_module.activity.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welbenex.account_module.R;
import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session2.UserSession;

/**
 * 账号与安全 and the screens it opens: change the login password, change the bound phone
 * (verify the old one, then submit the new one) and the result screen that asks to log in again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest extends AppTestBase {

    /**
     * Builds the security screen with no intent extras and takes it through setup(), which creates
     * and resumes it, so its views are bound before the test reads them.
     */
    static AccountSecurityActivity open() {
        return Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
    }

    @Test
    public void changeLoginPassword() {
        register("13800003001", "old111");
        logIn("13800003001");
        AccountSecurityActivity security = open();
        // The bound phone is masked. 13800003001 keeps its first three and last four digits and
        // becomes 138****3001.
        assertEquals("138****3001", security.tvBindingMobile.getText().toString());
        security.rlModifyLoginPassword.performClick();
        ModifyLoginPasswordActivity screen = next(security, ModifyLoginPasswordActivity.class);
        screen.etOldPassword.setText("bad111");
        screen.etNewPassword.setText("new222");
        screen.etConfirmPassword.setText("new222");
        screen.btnConfirm.performClick();
        // A wrong old password is rejected only after the request answers, so the test polls for
        // the toast. The session must still hold its token.
        waitFor(() -> "原密码错误".equals(toast()));
        assertTrue(UserSession.hasToken());
        // Only the old password is corrected. The new and confirm fields still hold new222 from
        // the first try.
        screen.etOldPassword.setText("old111");
        later(3000);
        screen.btnConfirm.performClick();
        // A successful change finishes the edit screen and also the security screen beneath it. It
        // ends the session, so the user has to log in again.
        waitFor(screen::isFinishing);
        assertTrue(security.isFinishing());
        assertFalse(UserSession.hasToken());
        ModifyResultActivity result = next(screen, ModifyResultActivity.class);
        assertEquals(screen.getString(R.string.modify_login_password_success),
                ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        // Logging in with new222 returns "0", which shows that the backend stored the new
        // password.
        assertEquals("0", login("13800003001", "new222"));
    }

    @Test
    public void passwordChangeRulesAndForgotLink() {
        logIn("13800003002");
        ModifyLoginPasswordActivity screen = Robolectric.buildActivity(ModifyLoginPasswordActivity.class).setup().get();
        // With every field empty, the old-password check fails first. The toast is read at once
        // with no waitFor, so this check runs before any request.
        screen.btnConfirm.performClick();
        assertEquals(screen.getString(R.string.modify_login_password_old_password_error_hint), toast());
        screen.etOldPassword.setText("old111");
        screen.etNewPassword.setText("new222");
        // an emoji typed into a password field is not taken
        screen.etNewPassword.append("\uD83D\uDE00");
        assertEquals("new222", screen.etNewPassword.getText().toString());
        screen.etConfirmPassword.setText("new333");
        later(3000);
        screen.btnConfirm.performClick();
        // new222 against new333 fails the match check. The toast again comes without waiting for a
        // request.
        assertEquals(screen.getString(R.string.reg_the_two_passwords_are_inconsistent_error_hint), toast());
        // 忘记密码 in the title bar resets by SMS code for the logged-in user
        TextView forgot = screen.progressHelper.getTitleBarRightTv();
        assertEquals(screen.getString(R.string.forget_password), forgot.getText().toString());
        forgot.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgetLoginPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is true, so the assertion passes only if the intent carries
        // isLogin set explicitly to false.
        assertFalse(next.getBooleanExtra("isLogin", true));
    }

    @Test
    public void changeBoundPhone() {
        logIn("13800003003");
        AccountSecurityActivity security = open();
        security.rlModifyBindingMobile.performClick();
        ModifyBindingMobileActivity verify = next(security, ModifyBindingMobileActivity.class);
        // The verify step fills in the currently bound phone by itself and makes it non-focusable,
        // so the user cannot type a different number.
        waitFor(() -> "13800003003".equals(verify.phoneEditText.getText().toString()));
        assertFalse(verify.phoneEditText.isFocusable());
        verify.sendSmsCodeButton.performClick();
        // codeId is set only once the send-code request answers. The code must not be entered
        // before that.
        waitFor(() -> verify.codeId != null);
        // The code is read back from what the backend recorded for that phone, so the test needs
        // no real SMS.
        verify.smsCodeEditText.setText(backend.lastSmsCode("13800003003"));
        verify.confirmButton.performClick();
        // Confirming starts the submit screen only after a request answers, so waitForNext polls
        // for it instead of reading it at once.
        ModifyBindingMobileSubmitActivity submit = waitForNext(verify, ModifyBindingMobileSubmitActivity.class);
        submit.phoneEditText.setText("13800003004");
        submit.sendSmsCodeButton.performClick();
        waitFor(() -> submit.codeId != null);
        submit.smsCodeEditText.setText(backend.lastSmsCode("13800003004"));
        submit.confirmButton.performClick();
        waitFor(submit::isFinishing);
        // All three screens of the chain close, and the session ends just as it does after a
        // password change.
        assertTrue(verify.isFinishing() && security.isFinishing());
        assertFalse(UserSession.hasToken());
        ModifyResultActivity result = next(submit, ModifyResultActivity.class);
        assertEquals(submit.getString(R.string.modify_binding_mobile_success),
                ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        // the account now logs in under the new phone; the result screen leads to logging in again
        assertEquals("13800003004", post("/member/getMemberPhone", "{}", logIn("13800003004"))
                .getAsJsonObject("data").get("phone").getAsString());
        // The session is cleared before the result screen's back button is tapped, so the login
        // screen opens for a logged-out user.
        UserSession.clearSession();
        result.findViewById(R.id.btn_back).performClick();
        assertTrue(result.isFinishing());
        // The login screen's start is read from the application's shadow, not from the result
        // screen's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void phoneChangeRules() {
        logIn("13800003005");
        // A second account is registered so that its phone exists but belongs to someone else.
        register("13800003006", "abc123");
        ModifyBindingMobileActivity verify = Robolectric.buildActivity(ModifyBindingMobileActivity.class).setup().get();
        waitFor(() -> verify.phoneEditText.getText().length() > 0);
        // only the phone now bound passes the first step
        verify.phoneEditText.setText("13800003006");
        verify.sendSmsCodeButton.performClick();
        waitFor(() -> verify.codeId != null);
        verify.smsCodeEditText.setText(backend.lastSmsCode("13800003006"));
        verify.confirmButton.performClick();
        waitFor(() -> "请输入当前绑定的手机号".equals(toast()));
        // After the rejection, no next step has been started.
        assertNull(shadowOf(verify).getNextStartedActivity());
        // the new phone must not belong to another account
        ModifyBindingMobileSubmitActivity submit = Robolectric.buildActivity(ModifyBindingMobileSubmitActivity.class).setup().get();
        submit.phoneEditText.setText("13800003006");
        submit.sendSmsCodeButton.performClick();
        // The taken phone is refused when the code is requested, so no codeId is ever set.
        waitFor(() -> "该手机号已注册".equals(toast()));
        submit.confirmButton.performClick();
        // Confirming without a sent code gives the not-sent hint at once, and the session keeps
        // its token.
        assertEquals(submit.getString(R.string.reg_not_send_sms_code_hint), toast());
        assertTrue(UserSession.hasToken());
    }

    /** The activity `from` starts once a request has answered. */
    static <T extends android.app.Activity> T waitForNext(android.app.Activity from, Class<T> cls) {
        // A lambda can capture only effectively final locals. The one-slot array lets the poll
        // keep the intent it found.
        Intent[] got = new Intent[1];
        // getNextStartedActivity takes the intent off the queue. Each poll stores the result, and
        // polling stops once an intent appears.
        waitFor(() -> (got[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), got[0].getComponent().getClassName());
        // The screen is built from the started intent, so any extras the previous screen put on it
        // reach the new screen.
        return Robolectric.buildActivity(cls, got[0]).setup().get();
    }
}
