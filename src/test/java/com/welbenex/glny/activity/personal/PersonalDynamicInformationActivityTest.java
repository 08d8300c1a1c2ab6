package com.welbenex.glny.activity.personal;

import static org.junit.Assert.assertEquals;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My personal information page: name, company, intro, real-name state, counts; edit and real-name entries. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDynamicInformationActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        // Draining before the click lets the previous tap's guard reset. Draining after runs what
        // the click posted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void showsMeAndOpensEditAndVerification() {
        logIn("13900111091");
        PersonalDynamicInformationActivity a = Robolectric.buildActivity(PersonalDynamicInformationActivity.class).setup().get();
        // The name is the default nickname from the phone's last four digits (13900111091 gives
        // 用户1091), and it only appears once the profile has loaded.
        waitFor(() -> "用户1091".equals(a.tvApdiName.getText().toString()));
        assertEquals("未认证商户", a.tvApdiCompany.getText().toString());
        assertEquals("暂无介绍", a.tvApdiProfile.getText().toString());
        assertEquals("未实名", a.tvApdiReal.getText().toString());
        assertEquals("关注 0", a.tvApdiFollow.getText().toString());
        // For an unverified user the real-name label opens verification; the edit entry opens the
        // profile editor.
        click(a.tvApdiReal);
        next(a, VerifiedActivity.class);
        click(a.findViewById(R.id.tv_apdi_edit));
        next(a, MineInformationActivity.class);
    }
}
