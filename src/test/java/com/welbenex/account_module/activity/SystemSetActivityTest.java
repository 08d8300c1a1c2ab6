/*
 * Drives the system-settings screen through Robolectric against the test backend that AppTestBase
 * starts for each class, checking what the screen shows and starts for logged-out and logged-in
 * users. Most tests set the session first, through UserSession or logIn, and only then build the
 * activity with open(), because the screen reads the session when it is set up. Started activities
 * are read from the screen's own shadow, or from the application's through startedFromApp() when
 * the start does not come from the activity itself. Answers from the backend are awaited with
 * waitFor, which runs the main looper between checks.
 */
package com.welbenex.account_module.activity;

import static com.welbenex.account_module.activity.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.welbenex.account_module.R;
import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.login.util.LoginHelper;
import app.session2.UserSession;
import app.util.JsBridge;
import view.WebViewActivity;

/** 系统设置: account & security gate, log out, about us and policies, version check, account cancel; forced log-out. */
@RunWith(RobolectricTestRunner.class)
public class SystemSetActivityTest extends AppTestBase {

    /**
     * Creates, starts and resumes the activity in one step, so its views exist and its startup
     * requests are already sent when the test goes on.
     */
    static SystemSetActivity open() {
        return Robolectric.buildActivity(SystemSetActivity.class).setup().get();
    }

    /**
     * Reads the application's shadow rather than an activity's, so it also sees activities started
     * through the application context; each call takes one intent off the queue, so a second call
     * returns the next one or null.
     */
    static Intent startedFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggedOutUserIsSentToLogInAfterOneKeyLoginFindsNoNumber() {
        // Clears the session and resets the login helper's static fields, which keep their values
        // between tests in the same process, so one-key login starts from a known state.
        UserSession.clearSession();
        LoginHelper.prefetchFailed = false;
        LoginHelper.onePassState = 0;
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Sets a SIM operator on the shadowed telephony service; it is set before open() so the
        // screen sees it from the start.
        shadowOf(tm).setSimOperator("46000");
        SystemSetActivity screen = open();
        assertEquals(View.GONE, screen.btnLogout.getVisibility());
        assertEquals(View.GONE, screen.cancelAccountLayout.getVisibility());
        screen.accountSecurityLayout.performClick();
        // Nothing is started at once from the screen itself: the login page only comes later,
        // through the application context, which is why the wait below polls startedFromApp()
        // rather than the screen's shadow.
        assertNull(shadowOf(screen).getNextStartedActivity());
        waitFor(() -> {
            Intent i = startedFromApp();
            return i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void logOutEndsTheSession() {
        // The token is kept here because log-out clears the session; it is used afterwards to ask
        // the backend directly whether it still accepts the token.
        String token = logIn("13800004001");
        SystemSetActivity screen = open();
        assertEquals(View.VISIBLE, screen.btnLogout.getVisibility());
        // With a token the account and security row opens its page straight away, unlike the
        // logged-out case.
        screen.accountSecurityLayout.performClick();
        assertEquals(AccountSecurityActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.btnLogout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认是否退出当前账号", ((TextView) confirm.findViewById(R.id.tv_dad_content)).getText().toString());
        // Confirming finishes the screen and drops the local token before the click returns, so
        // both can be asserted without waiting.
        confirm.findViewById(R.id.tv_dad_yes).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(UserSession.hasToken());
        // the server has ended the token too
        waitFor(() -> "1001".equals(post("/member/getMemberPhone", "{}", token).get("code").getAsString()));
    }

    @Test
    public void aboutUsAndPoliciesOpenTheirPages() {
        SystemSetActivity screen = open();
        // The about link is loaded from the backend, so the test waits for aboutUrl before
        // clicking; the expected URL is built from the backend's base URL.
        waitFor(() -> screen.aboutUrl != null);
        screen.aboutUsLayout.performClick();
        Intent about = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(backend.getBaseUrl() + "/web/dist/#/about", about.getStringExtra("url"));
        assertEquals(screen.getString(R.string.system_set_about_us), about.getStringExtra("title"));
        // The policy and agreement rows pass fixed URLs that do not depend on the backend's base
        // URL.
        screen.privacyPolicyLayout.performClick();
        assertEquals("http://h5.service.example/app/dist/#/policy", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        screen.userAgreementLayout.performClick();
        assertEquals("http://h5.service.example/app/dist/#/agreement", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void versionCheck() {
        SystemSetActivity screen = open();
        // The installed version is 1.0.0, the same as the server's, shown with a v prefix.
        assertEquals("v1.0.0", screen.versionNameText.getText().toString());
        // the server's version is the installed one: nothing to update
        screen.updateVersionLayout.performClick();
        waitFor(() -> screen.getString(R.string.not_get_update_version_info_message).equals(toast()));
        // an older installed version is offered the server's one
        shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName()).versionName = "0.9.0";
        // Drops the toast from the first check, so it is no longer the latest toast while the
        // dialog case runs.
        ShadowToast.reset();
        screen.updateVersionLayout.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof dialog.UpdateDialog);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("发现新版本 1.0.0", title.getText().toString());
    }

    @Test
    public void cancelledAccountHidesTheLogOut() {
        // Logs in so the cancel row is shown and the cancellation URL carries a token.
        logIn("13800004002");
        SystemSetActivity screen = open();
        screen.cancelAccountLayout.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        // The session token is appended to the cancellation page's URL as a query parameter.
        assertEquals("https://h5.service.example/app/dist/#/cancellation?token=" + UserSession.getToken(), page.getStringExtra("url"));
        // the H5 page reports the account cancelled
        new JsBridge(Robolectric.buildActivity(WebViewActivity.class, page).setup().get()).cancelAccountSuccess();
        // The bridge call is made from a separate WebView activity, yet the settings screen that
        // is still open reacts: the session is cleared and its log-out button is hidden without
        // the screen being rebuilt.
        assertFalse(UserSession.hasToken());
        assertEquals(View.GONE, screen.btnLogout.getVisibility());
    }

    @Test
    public void serverEndedSessionIsLoggedOut() {
        // 1001: the token was ended elsewhere; the user is told and the session dropped
        String token = logIn("13800004003");
        // Ends the token through the backend directly, so the app still holds a token the server
        // no longer accepts.
        post("/auth/loginOut", "{}", token);
        // Opening ModifyBindingMobileActivity with the ended token makes the app drop the session
        // once the backend answers, which the wait below polls for; its phone field is left empty.
        ModifyBindingMobileActivity screen = Robolectric.buildActivity(ModifyBindingMobileActivity.class).setup().get();
        waitFor(() -> !UserSession.hasToken());
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals("", screen.phoneEditText.getText().toString());
        // 1000: no token at all; dropped silently
        ShadowToast.reset();
        // There is no token at all now; settle() runs the looper for a fixed time, because the
        // expected outcome is that nothing happens, and a condition wait cannot detect that.
        Robolectric.buildActivity(ModifyBindingMobileActivity.class).setup();
        settle();
        assertNull(toast());
        assertFalse(UserSession.hasToken());
    }
}
