/*
 * Drives the phone-number editor used for a legal person: request an SMS code, type it, and
 * confirm. The number then returns with result code 3 and FROMT_YPE 7. The checks run in a fixed
 * order (empty number, bad format, no code requested, empty code, wrong code), and the tests step
 * through them one by one. Leaving with a number that differs from the prefill asks first.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Legal person's phone: request an SMS code, verify it, hand the number back to the certification form. */
@RunWith(RobolectricTestRunner.class)
public class EditPhoneNumberActivityTest extends AppTestBase {

    static void click(View v) {
        // Idling the main looper before the click runs any queued work, so each click is handled
        // on a fresh looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static EditPhoneNumberActivity open(String fill) {
        // FROM_WHERE_KEY 2 is the only caller mode these tests use. FILL_CONTENT is the number
        // that the leave check compares against.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPhoneNumberActivity.class)
                .putExtra(EditPhoneNumberActivity.FROM_WHERE_KEY, 2).putExtra("FILL_CONTENT", fill);
        return Robolectric.buildActivity(EditPhoneNumberActivity.class, intent).setup().get();
    }

    @Test
    public void verifiedNumberGoesBackToTheForm() {
        logIn("13900055001");
        EditPhoneNumberActivity screen = open("");
        assertEquals("手机号码", screen.titComAepi.getTitleBarCenterTv().getText().toString());
        screen.editAepiPhone.setText("13900055009");
        click(screen.tvAepnGetverification);
        // codeId is set once the code request has been answered. Only then does the backend hold a
        // code for lastSmsCode to return.
        waitFor(() -> screen.codeId != null);
        screen.editAepnVerification.setText(backend.lastSmsCode("13900055009"));
        click(screen.titComAepi.getTitleBarRightTv());
        waitFor(screen::isFinishing);
        assertEquals(3, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(7, result.getIntExtra("FROMT_YPE", 0));
        assertEquals("13900055009", result.getStringExtra("RESULT_CONTENT"));
    }

    @Test
    public void badInputAndWrongCodeAreRefused() {
        logIn("13900055002");
        EditPhoneNumberActivity screen = open("");
        // Confirming with an empty field hits the first check, the missing number, before anything
        // about the code.
        click(screen.titComAepi.getTitleBarRightTv());
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // "2390005" is too short for a mobile number, so the code request is refused with the
        // format toast.
        screen.editAepiPhone.setText("2390005");
        click(screen.tvAepnGetverification);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        screen.editAepiPhone.setText("13900055008");
        // A valid number without a requested code fails on the code request check.
        click(screen.titComAepi.getTitleBarRightTv());
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        later(1000);
        click(screen.tvAepnGetverification);
        waitFor(() -> screen.codeId != null);
        click(screen.titComAepi.getTitleBarRightTv());
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String right = backend.lastSmsCode("13900055008");
        // Picks a code that cannot match: "111111" if the real code happens to be "000000",
        // otherwise "000000".
        screen.editAepnVerification.setText(right.equals("000000") ? "111111" : "000000");
        click(screen.titComAepi.getTitleBarRightTv());
        // The wrong-code toast follows the server's answer, so it is polled instead of read at
        // once.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void leavingWithAChangedNumberAsks() {
        EditPhoneNumberActivity screen = open("13900055003");
        screen.editAepiPhone.setText("13900055004");
        click(screen.titComAepi.getTitleBarLeftIv());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());
        // Putting back the prefilled number makes the back arrow finish without a dialog. The
        // check compares against FILL_CONTENT, not against whether the field was ever edited.
        screen.editAepiPhone.setText("13900055003");
        click(screen.titComAepi.getTitleBarLeftIv());
        assertTrue(screen.isFinishing());
    }
}
