/*
 * Checks password reset by SMS code on ForgetLoginPasswordActivity against the backend, reusing
 * `register()` and `toast()` from LoginActivityTest. `open()` passes isLogin: true for the path
 * from the login screen and false for a logged-in user, whose phone is filled in and locked. Each
 * flow clicks send, waits for codeId to be set as the sign that the code was issued, types the
 * code taken from backend.lastSmsCode, and confirms. `login()` then reads the backend's response
 * code; after a reset the new password gives "0" and the old one "1".
 */
package com.welbenex.account_module.activity;

import static com.welbenex.account_module.activity.LoginActivityTest.register;
import static com.welbenex.account_module.activity.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welbenex.account_module.R;
import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session2.UserSession;

/** ForgetLoginPasswordActivity: reset the login password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForgetLoginPasswordActivityTest extends AppTestBase {

    static ForgetLoginPasswordActivity open(boolean isLogin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetLoginPasswordActivity.class);
        intent.putExtra("isLogin", isLogin);
        return Robolectric.buildActivity(ForgetLoginPasswordActivity.class, intent).setup().get();
    }

    static String login(String phone, String password) {
        // Returns only the response's code field, as a string.
        return post("/auth/login", "{\"loginName\":\"" + phone + "\",\"password\":\"" + password + "\",\"type\":1}", null)
                .get("code").getAsString();
    }

    @Test
    public void resetByCodeThenLogInWithTheNewPassword() {
        register("13800002001", "old111");
        // Starts logged out, as when the screen is reached from the login screen.
        UserSession.clearSession();
        ForgetLoginPasswordActivity screen = open(true);
        screen.etMobile.setText("13800002001");
        screen.btnSendSmsCode.performClick();
        waitFor(() -> screen.codeId != null);
        screen.etSmsCode.setText(backend.lastSmsCode("13800002001"));
        screen.etNewPassword.setText("new222");
        screen.etConfirmPassword.setText("new222");
        screen.btnConfirm.performClick();
        // The screen finishes once the backend accepts the reset, and the success toast follows.
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.modify_login_password_success), toast());
        assertEquals("0", login("13800002001", "new222"));
        assertEquals("1", login("13800002001", "old111"));
    }

    @Test
    public void badInputIsRejected() {
        ForgetLoginPasswordActivity screen = open(true);
        // an unknown phone gets no code
        screen.etMobile.setText("13800002002");
        screen.btnSendSmsCode.performClick();
        // For an unknown phone the server's toast is shown and codeId stays null.
        waitFor(() -> "该手机号未注册".equals(toast()));
        assertNull(screen.codeId);
        // no code asked for
        screen.btnConfirm.performClick();
        // Confirming before any code was requested is refused on the device with the not-sent
        // hint.
        assertEquals(screen.getString(R.string.reg_not_send_sms_code_hint), toast());
        // weak or unmatched new password
        register("13800002002", "old111");
        later(3000);
        screen.btnSendSmsCode.performClick();
        waitFor(() -> screen.codeId != null);
        screen.etSmsCode.setText(backend.lastSmsCode("13800002002"));
        // A two-character password is refused with the new-password hint while the confirmation
        // field is still empty.
        screen.etNewPassword.setText("12");
        later(3000);
        screen.btnConfirm.performClick();
        assertEquals(screen.getString(R.string.modify_login_password_new_password_error_hint), toast());
        screen.etNewPassword.setText("new222");
        // Passwords that differ by one character get the mismatch hint.
        screen.etConfirmPassword.setText("new223");
        later(3000);
        screen.btnConfirm.performClick();
        assertEquals(screen.getString(R.string.reg_the_two_passwords_are_inconsistent_error_hint), toast());
        assertFalse(screen.isFinishing());
        // The old password still works, so none of the refused attempts changed it.
        assertEquals("0", login("13800002002", "old111"));
    }

    @Test
    public void loggedInUserResetsOwnPasswordAndMustLogInAgain() {
        logIn("13800002003");
        ForgetLoginPasswordActivity screen = open(false);
        assertEquals("13800002003", screen.etMobile.getText().toString());
        // For a logged-in user the phone comes from the session and cannot be edited.
        assertFalse(screen.etMobile.isEnabled());
        screen.btnSendSmsCode.performClick();
        waitFor(() -> screen.codeId != null);
        screen.etSmsCode.setText(backend.lastSmsCode("13800002003"));
        screen.etNewPassword.setText("new333");
        screen.etConfirmPassword.setText("new333");
        screen.btnConfirm.performClick();
        waitFor(screen::isFinishing);
        // The session token is dropped after the reset, so the user must log in again.
        assertFalse(UserSession.hasToken());
        ModifyResultActivity result = next(screen, ModifyResultActivity.class);
        // The result screen that opens next shows the success text as its title.
        assertEquals(screen.getString(R.string.modify_login_password_success),
                ((android.widget.TextView) result.findViewById(R.id.tv_title)).getText().toString());
        assertTrue("0".equals(login("13800002003", "new333")));
    }
}
