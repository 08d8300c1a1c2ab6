/*
 * Tests PersonalInformationActivity. It checks the loaded name and phone, and shows that tapping
 * the sex row opens an AfterSaleReasonDialog used as a two-choice picker. Picking the second
 * choice sets the label to 女 and stores sex "2" on the server. Tapping the real-name row of an
 * unverified account opens VerifiedActivity.
 */
package com.welbenex.glny.activity.personal;

import static org.junit.Assert.assertEquals;

import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dialog.AfterSaleReasonDialog;

/** Older own-profile page: shows my data, sex picked and stored, real-name entry for the unverified. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void showsMeAndStoresThePickedSex() {
        String token = logIn("13900111111");
        PersonalInformationActivity a = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // In these tests the default nickname is 用户 plus the last four digits of the login number,
        // here 1111.
        waitFor(() -> "用户1111".equals(a.tvLpibName.getText().toString()));
        assertEquals("13900111111", a.tvLpibPhone.getText().toString());
        click(a.linLpibSex);
        AfterSaleReasonDialog picker = (AfterSaleReasonDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, picker.reasonContainer.getChildCount());
        // The child at index 1 gives 女 and stored sex 2. The label is asserted at once, while the
        // server value is waited for because it arrives after the request completes.
        click(picker.reasonContainer.getChildAt(1));
        assertEquals("女", a.tvLpibSex.getText().toString());
        waitFor(() -> "2".equals(post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("sex").getAsString()));
    }

    @Test
    public void anUnverifiedUserIsSentToVerification() {
        logIn("13900111112");
        PersonalInformationActivity a = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // A non-empty id label marks the page as loaded before the tap.
        waitFor(() -> a.tvLpibId.getText().length() > 0);
        click(a.linLpibRealname);
        next(a, VerifiedActivity.class);
    }
}
