/*
 * Tests PersonalMerchantCerificationActivity's form. fill taps a row, builds the
 * EditPersonalInfornationActivity it started for result, saves text there, and feeds the result
 * back. A complete form submits, finishes and opens CertificationResultActivity; entAuthDetail
 * then shows entry 0 at status 1 and entry 1 still at 0. Missing fields give one toast at a time,
 * with the name checked before the credit code.
 */
package com.welbenex.glny.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.mine.CertificationResultActivity;
import com.welbenex.glny.activity.mine.EditPersonalInfornationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Personal merchant certification form: name and credit code required, sent as type 1, result page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMerchantCerificationActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Idles the looper before the tap so an earlier click no longer blocks this one. The request
     * is taken with get rather than peek, so each later fill sees only its own request.
     */
    static void fill(PersonalMerchantCerificationActivity form, View row, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        click(row);
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        EditPersonalInfornationActivity editor = Robolectric.buildActivity(EditPersonalInfornationActivity.class, started.intent).setup().get();
        editor.etAepiContent.setText(text);
        click(editor.titleCommonLayout.getTitleBarRightTv());
        waitFor(editor::isFinishing);
        // Delivers the editor's result to the form under the original request intent, as the
        // framework would when the editor finishes.
        shadowOf(form).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void filledFormIsSentAsPersonalMerchant() {
        String token = logIn("13900111101");
        PersonalMerchantCerificationActivity form = Robolectric.buildActivity(PersonalMerchantCerificationActivity.class).setup().get();
        fill(form, form.linLctName, "老李水果店");
        fill(form, form.linLctCreditNumber, "92330000MA2XYZ");
        assertEquals("老李水果店", form.tvLctPleaseName.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        click(form.tvAmcCommit);
        waitFor(form::isFinishing);
        CertificationResultActivity result = next(form, CertificationResultActivity.class);
        assertEquals("成功提交材料", result.tvAcrStatus.getText().toString());
        JsonArray states = post("/auth/entAuthDetail", "{}", token).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, states.get(0).getAsJsonObject().get("status").getAsInt());   // entType 1 = personal
        // The second entry must stay at 0, so submitting the personal form touches only the first
        // record.
        assertEquals(0, states.get(1).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void nameAndCreditCodeAreRequired() {
        logIn("13900111102");
        PersonalMerchantCerificationActivity form = Robolectric.buildActivity(PersonalMerchantCerificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(form.tvAmcCommit);
        // With nothing filled, the name check fires first.
        assertEquals("企业名称不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, form.linLctName, "老王粮店");
        shadowOf(Looper.getMainLooper()).idle();
        click(form.tvAmcCommit);
        // Once the name is filled, the credit code is the next check to fail. settle then lets any
        // pending work run before the form is checked to still be open.
        assertEquals("统一社会信用代码不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(form.isFinishing());
    }
}
