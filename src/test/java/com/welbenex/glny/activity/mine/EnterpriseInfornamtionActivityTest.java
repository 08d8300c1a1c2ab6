/*
 * Drives the older member homepage. open passes a userId, and the page compares it with the
 * logged-in member. Another member's page shows a follow toggle that updates the server's fan
 * count. The own page shows an edit link to the personal information screen. Each test logs in
 * first, because the session decides which of the two sets of controls appears.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.personal.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older member homepage: header of the member, follow toggle, edit own info. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInfornamtionActivityTest extends AppTestBase {

    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static EnterpriseInfornamtionActivity open(String userId) {
        // Only userId is passed. The page decides on its own whether it is the viewer's own page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseInfornamtionActivity.class).putExtra("userId", userId);
        return Robolectric.buildActivity(EnterpriseInfornamtionActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheMemberAndFollowsIt() {
        String other = logIn("13900059002");
        post("/member/modifyMemberInfo", "{\"userName\":\"茶山陈\"}", other);
        String otherId = post("/member/memberDetail", "{}", other).getAsJsonObject("data").get("userId").getAsString();
        // The viewer logs in last, so its token is the session when the page opens and when it is
        // checked at the end.
        String token = logIn("13900059001");
        EnterpriseInfornamtionActivity page = open(otherId);
        waitFor(() -> "茶山陈".equals(page.tvLatName.getText().toString()));
        assertEquals(View.VISIBLE, page.llFollow.getVisibility());
        // The label is captured before the tap so the wait detects any change. The test then
        // asserts which change it was.
        String before = page.tvFollow.getText().toString();

        click(page.llFollow);
        waitFor(() -> !before.equals(page.tvFollow.getText().toString()));
        assertEquals("关注", before);
        assertEquals("已关注", page.tvFollow.getText().toString());
        // The fan count is confirmed on the server through the followed member's token.
        assertEquals("1", post("/member/memberDetail", "{}", other).getAsJsonObject("data").get("fansNumber").getAsString());
        // still logged in after looking at someone's page
        assertEquals(token, app.session2.UserSession.getToken());
    }

    @Test
    public void ownPageOffersEditingInsteadOfFollowing() {
        String me = logIn("13900059003");
        String myId = post("/member/memberDetail", "{}", me).getAsJsonObject("data").get("userId").getAsString();
        // Opening the page with the viewer's own id shows the edit link and hides the follow row.
        EnterpriseInfornamtionActivity page = open(myId);
        assertEquals(View.VISIBLE, page.tvEditPersonalInfo.getVisibility());
        assertNotEquals(View.VISIBLE, page.llFollow.getVisibility());
        click(page.tvEditPersonalInfo);
        assertEquals(PersonalInformationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
