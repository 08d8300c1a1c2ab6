/*
 * Opens the older "mine" screen directly, once logged in and once logged out. Logged in, the
 * personal header shows the profile name, and tapping the top block opens the personal page.
 * Logged out, the login entry shows and starts the login screen.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.personal.PersonalDynamicInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session2.UserSession;

/** The older "mine" screen (nothing starts it; opened directly): header by identity, personal page; login. */
@RunWith(RobolectricTestRunner.class)
public class MineOldActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePersonalHeaderAndOpensMyPage() {
        logIn("13900111121");
        MineOldActivity a = Robolectric.buildActivity(MineOldActivity.class).setup().get();
        // The name arrives after the profile request, so the test waits for the one the backend
        // derives from the phone number.
        waitFor(() -> "用户1121".equals(a.tvLmtplName.getText().toString()));
        assertEquals(View.VISIBLE, a.view_personal_login.getVisibility());
        // The whole top block is the tap target for the personal page.
        click(a.clLmtplTop);
        next(a, PersonalDynamicInformationActivity.class);
    }

    @Test
    public void loggedOutShowsTheLoginEntry() {
        UserSession.clearSession();
        MineOldActivity a = Robolectric.buildActivity(MineOldActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.view_nologin.getVisibility());
        // The login screen is started from the activity itself, so its own shadow records the
        // intent.
        click(a.tvFfLogin);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
