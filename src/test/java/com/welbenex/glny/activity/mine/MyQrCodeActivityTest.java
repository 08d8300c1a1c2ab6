/*
 * Checks the QR card screen. Logged in, it fills the name and the company set through the backend
 * and renders a QR bitmap, and the save button reports success. Logged out, it requests nothing
 * and the name stays empty.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** My QR card: own name, company and QR code; "保存" puts the card in the gallery. */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void showsMyCardAndSavesIt() {
        String token = logIn("13900111051");
        // The company name is set on the backend before the screen opens, so the profile it loads
        // already carries it.
        post("/member/modifyMemberInfo", "{\"enterpriseName\":\"东山粮油\"}", token);
        MyQrCodeActivity a = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        waitFor(() -> "用户1051".equals(a.tvAmqcName.getText().toString()));
        android.view.View root = a.getWindow().getDecorView();   // laid out as on a 1080x1920 screen
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The QR code is checked only after a full layout pass at an exact size, and it must be a
        // bitmap.
        assertTrue(a.ivAmqcQrcode.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals("东山粮油", a.tvAmqcCompany.getText().toString());
        // Saving is triggered from the title bar's right text.
        click(a.titleBar.getTitleBarRightTv());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutNothingIsAsked() {
        UserSession.clearSession();
        MyQrCodeActivity a = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        settle();
        // An empty name shows that no profile was loaded without a session.
        assertEquals("", a.tvAmqcName.getText().toString());
    }
}
