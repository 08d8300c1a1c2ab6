/*
 * Drives the category picker in each mode given by the SHOW_TYPE extra and checks what it hands
 * back: mode 1 allows several main categories, mode 2 allows one merchant type, and mode 3 only
 * lists the names passed in. The helpers open the screen with an intent, lay out the list so rows
 * exist, and tap views with the looper drained on both sides. Each test then reads the result code
 * and result intent that finishing leaves behind.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main categories (multi choice), merchant type (single choice), read-only category list. */
@RunWith(RobolectricTestRunner.class)
public class MainCategoriesActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        // Draining again after the tap runs whatever the click posted, so the assertions that
        // follow see its effect.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static MainCategoriesActivity open(int showType, ArrayList<String> majors) {
        // The majors list is added only when given, so modes 1 and 2 run without it; setup() takes
        // the screen through create, start and resume before returning it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainCategoriesActivity.class).putExtra("SHOW_TYPE", showType);
        if (majors != null) i.putStringArrayListExtra("majorClassList", majors);
        return Robolectric.buildActivity(MainCategoriesActivity.class, i).setup().get();
    }

    static RecyclerView list(MainCategoriesActivity a) { return a.findViewById(R.id.rv_main_categories); }

    static View row(MainCategoriesActivity a, int pos) {
        RecyclerView rv = list(a);
        // Without a measure and layout pass the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null, so the next line would throw; 1080x1920
        // is large enough for every row these tests touch.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void picksSeveralMainCategoriesAndHandsThemBack() {
        // A logged-in session lets the screen load its categories from the backend, and the wait
        // below expects two rows.
        logIn("13900111001");
        MainCategoriesActivity a = open(1, null);
        waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        click(row(a, 0).findViewById(R.id.cb_check));
        // Row 1 is toggled through its label rather than its checkbox, and the result still holds
        // both names, so either view selects a row.
        click(row(a, 1).findViewById(R.id.tv_category));
        click(a.titleBar.getTitleBarRightTv());
        assertTrue(a.isFinishing());
        // Code 3 with FROMT_YPE 8 marks a main-category answer; the names come back in row order
        // joined by a comma.
        assertEquals(3, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals(8, r.getIntExtra("FROMT_YPE", 0));
        assertEquals("谷物,肉类", r.getStringExtra("RESULT_CONTENT"));
    }

    @Test
    public void merchantTypeIsASingleChoice() {
        logIn("13900111002");
        MainCategoriesActivity a = open(2, null);
        waitFor(() -> list(a).getAdapter().getItemCount() == 4);
        assertEquals("供应商", ((TextView) row(a, 0).findViewById(R.id.tv_category)).getText().toString());
        click(row(a, 0).findViewById(R.id.cb_check));
        // Checking row 1 after row 0 leaves only row 1 chosen, which is why the result is the
        // second type alone, tagged with FROMT_YPE 9.
        click(row(a, 1).findViewById(R.id.cb_check));
        click(a.titleBar.getTitleBarRightTv());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals(9, r.getIntExtra("FROMT_YPE", 0));
        assertEquals("采购商", r.getStringExtra("RESULT_CONTENT"));
    }

    @Test
    public void nothingPickedIsRefusedAndLeavingWithChangesAsks() {
        logIn("13900111003");
        MainCategoriesActivity a = open(1, null);
        waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        // With nothing checked, the confirm button shows a toast and keeps the screen open.
        click(a.titleBar.getTitleBarRightTv());
        assertEquals("请选择主营类目", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        click(row(a, 0).findViewById(R.id.cb_check));
        // Once a box is checked, the back arrow asks before leaving, and only the dialog's yes
        // button closes the screen.
        click(a.titleBar.getTitleBarLeftIv());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(a.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes));
        assertTrue(a.isFinishing());
    }

    @Test
    public void readOnlyListShowsTheGivenCategories() {
        // Mode 3 needs no login because the rows come from the majorClassList extra and not from
        // the backend.
        MainCategoriesActivity a = open(3, new ArrayList<>(Arrays.asList("牛肉", "小麦")));
        assertEquals(View.GONE, a.titleBar.getTitleBarRightTv().getVisibility());
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertEquals("牛肉", ((TextView) row(a, 0).findViewById(R.id.tv_category)).getText().toString());
        // Checkboxes and the confirm button are hidden, and back closes the screen without asking.
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.cb_check).getVisibility());
        click(a.titleBar.getTitleBarLeftIv());
        assertTrue(a.isFinishing());
    }
}
