/*
 * Checks SelectCauseActivity: tapping an industry cell and confirming stores that cell's name as
 * the member's industry and opens RecommendedAttentionActivity, while skipping stores 其他. industry
 * reads the stored value back from the member detail with the test's token.
 */
package com.welbenex.glny.activity;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static org.junit.Assert.assertEquals;

import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding: the user's industry (one of a grid, or 其他), then the recommended people. */
@RunWith(RobolectricTestRunner.class)
public class SelectCauseActivityTest extends AppTestBase {

    static SelectCauseActivity open() {
        SelectCauseActivity a = Robolectric.buildActivity(SelectCauseActivity.class).setup().get();
        // Waits for a bound first cell as well, since the tests tap view holders that exist only
        // after the list has been laid out.
        waitFor(() -> a.adapter.getItemCount() > 0 && a.recycAsc.findViewHolderForAdapterPosition(0) != null);
        return a;
    }

    static String industry(String token) {
        return post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("industry").getAsString();
    }

    @Test
    public void thePickedIndustryIsSavedAndRecommendationsOpen() {
        String token = logIn("13900000401");
        SelectCauseActivity a = open();
        // The second cell is tapped, so position 1 becomes the adapter's selection.
        tap(a.recycAsc.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, a.adapter.getSelectedPosition());
        tap(a.tvAscCommit);
        waitFor(a::isFinishing);
        next(a, RecommendedAttentionActivity.class);
        // The stored industry equals the name of the item at position 1.
        assertEquals(a.adapter.getItem(1).getName(), industry(token));
    }

    @Test
    public void skippingSavesOther() {
        String token = logIn("13900000402");
        SelectCauseActivity a = open();
        tap(a.tvAscJump);
        waitFor(a::isFinishing);
        assertEquals("其他", industry(token));
    }
}
