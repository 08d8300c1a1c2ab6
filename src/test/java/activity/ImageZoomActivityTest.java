/*
 * Each test opens the viewer the way the app does. openAt calls AppHelper.openImageViewer from a
 * plain host activity, takes the Intent it started from Robolectric's shadow, and builds
 * ImageZoomActivity from that Intent, so the extras under test are the ones the helper writes. The
 * assertions then read the activity's imagePager and indexText fields directly.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.welbenex.glny.AppTestBase;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.helper.AppHelper;

/** activity/ImageZoomActivity as AppHelper.openImageViewer (the image pager's tap) opens it. */
@RunWith(RobolectricTestRunner.class)
public class ImageZoomActivityTest extends AppTestBase {

    private ImageZoomActivity openAt(int position, String... urls) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openImageViewer(from, new ArrayList<>(Arrays.asList(urls)), position);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // setup() takes the activity through create, start and resume before its fields are read.
        return Robolectric.buildActivity(ImageZoomActivity.class, intent).setup().get();
    }

    @Test
    public void pagesThroughTheImagesFromTheTappedOneWithItsIndex() {
        String base = backend.getBaseUrl() + "/files/seed/";
        ImageZoomActivity a = openAt(1, base + "a.png", base + "b.png", base + "c.png");
        assertEquals(1, a.imagePager.getCurrentItem());
        // The index text is one-based: the page at position 1 of 3 shows "2/3".
        assertEquals("2/3", a.indexText.getText().toString());
        a.imagePager.setCurrentItem(2);
        assertEquals("3/3", a.indexText.getText().toString());
    }

    @Test
    public void doubleTapZoomsInAndOutAndATapCloses() {
        String base = backend.getBaseUrl() + "/files/seed/";
        ImageZoomActivity a = openAt(0, base + "a.png");
        ImageView image = (ImageView) a.imagePager.getChildAt(0);
        // Two taps separated only by the short pause inside tap count as a double tap, which zooms
        // to ZOOM_SCALE; a second pair zooms back to 1.
        tap(image);
        tap(image);
        assertEquals(ImageZoomActivity.ZOOM_SCALE, image.getScaleX(), 0.01f);
        later(1000);
        tap(image);
        tap(image);
        assertEquals(1f, image.getScaleX(), 0.01f);
        later(1000);
        // A lone tap, left alone long enough not to become the first half of a double tap,
        // finishes the activity.
        tap(image);
        later(1000);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPositionOutsideTheListStartsAtTheFirstImage() {
        ImageZoomActivity a = openAt(5, backend.getBaseUrl() + "/files/seed/a.png");
        // The index reads "1/1" rather than one past the end of the list.
        assertEquals("1/1", a.indexText.getText().toString());
    }

    private static void tap(ImageView v) {
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t; the up event is stamped 10 later at the same point
        // (10, 10).
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        later(100);
    }
}
