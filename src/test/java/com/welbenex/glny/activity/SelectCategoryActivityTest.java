/*
 * Checks SelectCategoryActivity opened with the int extras role 2 and type 1. Tags in its flow
 * layout toggle on each tap and the confirm button shows how many are picked; confirming saves the
 * tags with the role and type and opens SelectCauseActivity, read back through the member detail.
 * Confirming with no tag shows a toast and keeps the screen, while the skip button moves on.
 */
package com.welbenex.glny.activity;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Onboarding: the categories of interest (tags, role and type from SelectRoleActivity). */
@RunWith(RobolectricTestRunner.class)
public class SelectCategoryActivityTest extends AppTestBase {

    static SelectCategoryActivity open() {
        Intent i = new Intent().putExtra("role", 2).putExtra("type", 1);
        SelectCategoryActivity a = Robolectric.buildActivity(SelectCategoryActivity.class, i).setup().get();
        // More than one child means the tags have loaded, since the tests tap the first two.
        waitFor(() -> a.flowLayoutCategory.getChildCount() > 1);
        return a;
    }

    static void tapTag(SelectCategoryActivity a, int i) {
        // Taps the clickable title view inside the tag, not the tag's container.
        tap(a.flowLayoutCategory.getChildAt(i).findViewById(R.id.material_title_text_button));
    }

    @Test
    public void selectedTagsAreSavedWithRoleAndTypeThenTheIndustryScreenOpens() {
        String token = logIn("13900000301");
        SelectCategoryActivity a = open();
        tapTag(a, 0);
        tapTag(a, 1);
        // After two taps the button shows the count 2 against 5 in the confirm_select_category
        // text.
        assertEquals(a.getString(R.string.confirm_select_category, 2, 5), a.btnConfirm.getText().toString());
        // A second tap on tag 1 deselects it, leaving only tag 0 picked.
        tapTag(a, 1);
        assertEquals(1, a.selectedCount);
        tap(a.btnConfirm);
        waitFor(a::isFinishing);
        next(a, SelectCauseActivity.class);
        // The saved choice sits under customCategory in the member detail.
        JsonObject saved = post("/member/memberDetail", "{}", token).getAsJsonObject("data").getAsJsonObject("customCategory");
        assertEquals(2, saved.get("customRole").getAsInt());
        assertEquals(1, saved.get("customType").getAsInt());
        // Only tag 0 stayed picked, so the first saved id is the first category's id.
        assertEquals(a.categories.get(0).getId(), saved.getAsJsonArray("stringList").get(0).getAsString());
    }

    @Test
    public void confirmingWithoutATagAsksForOneAndSkipGoesOn() {
        logIn("13900000302");
        SelectCategoryActivity a = open();
        tap(a.btnConfirm);
        assertEquals("请先选择您感兴趣的标签", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        tap(a.findViewById(R.id.btn_jump));
        assertTrue(a.isFinishing());
        next(a, SelectCauseActivity.class);
    }
}
