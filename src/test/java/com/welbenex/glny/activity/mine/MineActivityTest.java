/*
 * Opens the "mine" screen directly in both session states and checks what it shows and starts.
 * Logged in, the header is filled from the backend profile, and the follow and supply-post entries
 * start their screens. Logged out, the login view is shown instead, and the posts entry leads away
 * from the posts screen.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.personal.MyFollowOrFansListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session2.UserSession;

/** The old "mine" screen (nothing starts it; opened directly): header, follow list, my supply posts; login prompt. */
@RunWith(RobolectricTestRunner.class)
public class MineActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void showsMyHeaderAndOpensMyLists() {
        logIn("13900111081");
        MineActivity a = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The profile loads asynchronously; the nickname the backend assigns ends in the phone's
        // last four digits, so 13900111081 gives 用户1081.
        waitFor(() -> "用户1081".equals(a.tvUserNickName.getText().toString()));
        assertEquals(View.VISIBLE, a.viewLogin.getVisibility());
        // A fresh account follows nobody, so the counter reads zero.
        assertEquals("0 关注", a.tvFollow.getText().toString());
        assertEquals(View.VISIBLE, a.clLmtplMerchantCertification.getVisibility());
        click(a.tvFollow);
        // The follow list is started through the application context, so it is read from the
        // application's shadow and not the activity's.
        Intent follow = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyFollowOrFansListActivity.class.getName(), follow.getComponent().getClassName());
        // Lets 2500 ms pass before the second tap, spacing it from the first.
        later(2500);
        click(a.linLmmpFor);
        // next() returns the started screen as the given class, and its intent must carry a title
        // for the posts list.
        ProvideInformationActivity posts = next(a, ProvideInformationActivity.class);
        assertNotNull(posts.getIntent().getStringExtra("title"));
    }

    @Test
    public void loggedOutShowsTheLoginPromptAndPostsNeedLogin() {
        UserSession.clearSession();
        MineActivity a = Robolectric.buildActivity(MineActivity.class).setup().get();
        // Without a session the login prompt replaces the header.
        assertEquals(View.VISIBLE, a.view_nologin.getVisibility());
        assertEquals(View.GONE, a.viewLogin.getVisibility());
        click(a.linLmmpFor);
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a login screen is started", next);
        // An indexOf of -1 proves the screen started is not the posts screen, so the tap was
        // redirected to log in first.
        assertEquals(-1, next.getComponent().getClassName().indexOf("ProvideInformation"));
    }
}
