/*
 * Follows the launch path in a new app state: LaunchActivity shows a privacy dialog, agreeing is
 * recorded by PrivacyManager, and the screens move on through BootAdvertisementActivity and
 * GuideActivity to MainActivity, whose home list must fill. A second ad screen then leads straight
 * to MainActivity. The second test declines instead: the app still moves on, but the agreement
 * stays unset and a new launch waits with the dialog showing.
 */
package com.welbenex.glny.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import privacy.PrivacyManager;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends AppTestBase {

    @Test
    public void firstStartGoesThroughPrivacyAdAndGuideToTheFilledHomeTab() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_dad_yes).performClick();
        assertTrue(PrivacyManager.getInstance(launch).isAgreed());

        BootAdvertisementActivity ad = next(launch, BootAdvertisementActivity.class);
        // The ad is closed only after its image has loaded.
        waitFor(() -> ad.ivBg.getDrawable() != null);
        ad.btnClose.performClick();

        GuideActivity guide = next(ad, GuideActivity.class);
        // the enter button shows only on the last guide page
        assertEquals(android.view.View.INVISIBLE, guide.btnInto.getVisibility());
        // pageCount minus 1 is the last page, where the enter button must appear.
        guide.vpGuide.setCurrentItem(guide.pageCount - 1);
        assertEquals(android.view.View.VISIBLE, guide.btnInto.getVisibility());
        guide.btnInto.performClick();
        MainActivity main = next(guide, MainActivity.class);

        RecyclerView home = main.findViewById(R.id.recyc_fhp);
        // The home list counts as filled once its adapter exists and has items.
        waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);

        // the guide is shown once per version: the next start goes from the ad straight to the main screen
        BootAdvertisementActivity again = Robolectric.buildActivity(BootAdvertisementActivity.class).setup().get();
        again.btnClose.performClick();
        Intent intent = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void decliningPrivacyStillGoesOnButAsksAgainNextStart() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_cancle).performClick();
        // Declining still starts the next activity.
        assertNotNull(shadowOf(launch).getNextStartedActivity());
        assertTrue(!PrivacyManager.getInstance(launch).isAgreed());

        // without agreement the launch screen does not move on by itself
        LaunchActivity second = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Two seconds pass with no activity started, so without agreement the launch screen waits
        // for an answer.
        later(2000);
        assertNull(shadowOf(second).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
