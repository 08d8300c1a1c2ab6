/*
 * Drives the one-line text editor, which is opened with a bundle from AppHelper.buildEditBundle
 * holding a type, a title, a hint, a modify flag and a prefill. The right title button either
 * returns the trimmed text with result code 3, FROMT_YPE and RESULT_CONTENT, saves the nickname to
 * the member first, or refuses blank text. The left button asks through a dialog before discarding
 * changed text.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One-line editor: returns the text to its caller, saves the nickname itself, refuses empty text, asks before dropping edits. */
@RunWith(RobolectricTestRunner.class)
public class EditPersonalInfornationActivityTest extends AppTestBase {

    static EditPersonalInfornationActivity open(int type, boolean modify, String fill) {
        // The hint "请填写内容" is also the toast shown for blank text, as the third test asserts.
        Bundle b = app.helper.AppHelper.buildEditBundle(type, "标题", "请填写内容", modify, fill);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPersonalInfornationActivity.class).putExtras(b);
        return Robolectric.buildActivity(EditPersonalInfornationActivity.class, intent).setup().get();
    }

    @Test
    public void editedFieldGoesBackToTheCaller() {
        EditPersonalInfornationActivity screen = open(1, true, "旧名称");
        assertEquals("旧名称", screen.etAepiContent.getText().toString());
        // The spaces around the text show that the returned value is trimmed: "  新农业公司 " comes
        // back as "新农业公司".
        screen.etAepiContent.setText("  新农业公司 ");
        screen.titleCommonLayout.getTitleBarRightTv().performClick();
        assertTrue(screen.isFinishing());
        assertEquals(3, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // FROMT_YPE echoes the type given to open, here 1.
        assertEquals(1, result.getIntExtra("FROMT_YPE", 0));
        assertEquals("新农业公司", result.getStringExtra("RESULT_CONTENT"));
    }

    @Test
    public void nicknameIsSavedToTheMember() {
        String token = logIn("13900054001");
        // For the nickname type the save goes to the server first, so the test waits for finishing
        // instead of asserting it at once. It then reads userName back from memberDetail.
        EditPersonalInfornationActivity screen = open(EditPersonalInfornationActivity.TYPE_NICK_NAME, false, "");
        screen.etAepiContent.setText("果园小李");
        screen.titleCommonLayout.getTitleBarRightTv().performClick();
        waitFor(screen::isFinishing);
        assertEquals("果园小李", shadowOf(screen).getResultIntent().getStringExtra("RESULT_CONTENT"));
        assertEquals("果园小李", post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("userName").getAsString());
    }

    @Test
    public void emptyTextIsRefusedAndChangedTextAsksBeforeLeaving() {
        EditPersonalInfornationActivity screen = open(2, true, "91330000");
        // Whitespace-only text counts as empty, so the save is refused with the hint toast and the
        // screen stays open.
        screen.etAepiContent.setText("   ");
        screen.titleCommonLayout.getTitleBarRightTv().performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The field differs from the prefilled "91330000", so the back arrow opens a confirm
        // dialog. Only its yes button finishes the screen.
        screen.titleCommonLayout.getTitleBarLeftIv().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出后不会保存，是否退出编辑", ((TextView) dialog.findViewById(R.id.tv_dad_content)).getText().toString());
        assertFalse(screen.isFinishing());
        dialog.findViewById(R.id.tv_dad_yes).performClick();
        assertTrue(screen.isFinishing());
    }
}
