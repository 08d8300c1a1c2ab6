/*
 * Checks the appeal screen for a rejected post. A complete submission is stored on the server and
 * is followed by the result page. Missing or badly formed fields are refused one at a time, and
 * the screen stays open. The post id reaches the screen through the supplyId extra, and the stored
 * appeal is read back from /supplyAppeal/list.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Appeal a rejected post: reason, contact and phone are checked, the appeal is stored, the result page follows. */
@RunWith(RobolectricTestRunner.class)
public class AppealActivityTest extends AppTestBase {

    /**
     * Lets the main looper idle before the click, the same helper the other screen tests use.
     */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Builds the screen with an explicit component and the post id in supplyId.
     */
    static AppealActivity open(String supplyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class).putExtra("supplyId", supplyId);
        return Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
    }

    @Test
    public void submittedAppealIsStoredAndResultPageShown() {
        String token = logIn("13900052001");
        AppealActivity screen = open("77");
        screen.etAaReason.setText("图片是本人实拍");
        screen.etAaContact.setText("张三");
        screen.etAaPhone.setText("13900052001");
        // On success the screen finishes and starts CertificationResultActivity, whose status
        // shows the submitted text; the first entry of the stored list carries the fields typed
        // in.
        click(screen.tvAaCommit);
        waitFor(screen::isFinishing);
        CertificationResultActivity result = next(screen, CertificationResultActivity.class);
        assertEquals("提交成功", result.tvAcrStatus.getText().toString());
        JsonArray list = post("/supplyAppeal/list", "{}", token).getAsJsonObject("data").getAsJsonArray("list");
        JsonObject stored = list.get(0).getAsJsonObject();
        assertEquals("77", stored.get("supplyId").getAsString());
        assertEquals("图片是本人实拍", stored.get("reason").getAsString());
        assertEquals("张三", stored.get("contactPerson").getAsString());
    }

    @Test
    public void missingFieldsAndBadPhoneAreRefused() {
        logIn("13900052002");
        AppealActivity screen = open("78");
        // The checks run in order (reason, contact, then phone format), each stopping the
        // submission. After a refusal, the commit button stays enabled and the screen stays open.
        click(screen.tvAaCommit);
        assertEquals("请填写申诉原因", ShadowToast.getTextOfLatestToast());
        screen.etAaReason.setText("理由");
        click(screen.tvAaCommit);
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        screen.etAaContact.setText("李四");
        screen.etAaPhone.setText("12345");
        click(screen.tvAaCommit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.tvAaCommit.isEnabled());
        assertTrue(!screen.isFinishing());
    }
}
