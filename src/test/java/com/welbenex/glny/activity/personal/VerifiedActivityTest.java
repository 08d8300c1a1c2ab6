/*
 * Tests VerifiedActivity's title-bar submit. A name and an ID number are sent, the activity
 * finishes, and both UserSession and memberDetail report verified. VerifiedResultActivity then
 * opens and its back button closes it. Blank fields are refused locally one at a time, name first.
 * An ID the server rejects shows the server's message, leaves the screen open and starts nothing.
 */
package com.welbenex.glny.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** Real-name verification: the form's checks, the server's answer, the result page. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedActivityTest extends AppTestBase {

    @Test
    public void submittingNameAndIdCardVerifiesAndShowsTheResult() {
        String token = logIn("13900050001");
        VerifiedActivity a = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        a.editAvName.setText("张三");
        // The ID ends in X, so the accepted case includes a letter in the last place.
        a.editAvCard.setText("11010119900307123X");
        a.titComAv.getTitleBarRightTv().performClick();
        waitFor(a::isFinishing);

        assertTrue(UserSession.isRealNameVerified());
        assertTrue(post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("isReal").getAsBoolean());
        VerifiedResultActivity result = next(a, VerifiedResultActivity.class);
        result.findViewById(R.id.tv_avre_back).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void emptyFieldsAreRejectedAndAServerRefusalIsShown() {
        String token = logIn("13900050002");
        VerifiedActivity a = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        // A name of only spaces must count as empty.
        a.editAvName.setText("  ");
        a.titComAv.getTitleBarRightTv().performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        a.editAvName.setText("张三");
        a.titComAv.getTitleBarRightTv().performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());

        // 12345 passes the local non-empty check and is sent to the server, whose refusal toast is
        // waited for. The asserts that follow check that nothing changed in the session or on the
        // server and that no activity was started.
        a.editAvCard.setText("12345");
        a.titComAv.getTitleBarRightTv().performClick();
        waitFor(() -> "姓名或身份证号有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(UserSession.isRealNameVerified());
        assertFalse(post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("isReal").getAsBoolean());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
