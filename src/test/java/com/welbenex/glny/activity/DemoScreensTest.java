/*
 * Builds each of two demo screens on its own and checks the state its views take. The loading
 * image's frame animation is already running once the screen is set up, and the avatar's two flags
 * follow their switches, each click on a switch toggling its own flag.
 */
package com.welbenex.glny.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.AnimationDrawable;

import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two stand-alone demo screens: LoadingTestActivity (loading animation) and DouYinHeaderActivity (pulsing avatar). */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest extends AppTestBase {

    @Test
    public void loadingScreenRunsItsFrameAnimation() {
        LoadingTestActivity a = Robolectric.buildActivity(LoadingTestActivity.class).setup().get();
        assertTrue(((AnimationDrawable) a.ivLoading.getDrawable()).isRunning());
    }

    @Test
    public void avatarSwitchesTurnTheOuterRingAndZoomOnAndOff() {
        DouYinHeaderActivity a = Robolectric.buildActivity(DouYinHeaderActivity.class).setup().get();
        a.switchAperture.performClick();
        assertTrue(a.ivAvatar.drawOutsideCircle);
        a.switchZoom.performClick();
        assertTrue(a.ivAvatar.zoomAvatar);
        // A second click on the same switch turns the ring flag back off.
        a.switchAperture.performClick();
        assertFalse(a.ivAvatar.drawOutsideCircle);
    }
}
