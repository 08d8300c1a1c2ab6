/*
 * Launches the app from its launcher activity and follows the path a first-time user takes, then
 * prints the screen it reached and its visible texts and saves a PNG of it under target. Each step
 * builds the next activity from the intent the previous one started, with settle() between steps
 * so that backend answers arrive. The guide and main screens are entered only when the started
 * intent names them, so the run reports wherever the chain stopped. Native graphics mode makes
 * drawing the decor view produce real pixels.
 */
package com.welbenex.glny;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.welbenex.glny.activity.BootAdvertisementActivity;
import com.welbenex.glny.activity.GuideActivity;
import com.welbenex.glny.activity.LaunchActivity;
import com.welbenex.glny.activity.MainActivity;

/**
 * The README's start command (mvn -B test -Pstart): starts the backend stand-in, launches the app's
 * launcher activity and goes on as a first-time user does (privacy agreed, boot ad skipped, guide
 * entered), then prints the screen it reached and saves a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The privacy dialog is accepted only if it is showing; without it the launch goes on as
        // it is.
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.tv_dad_yes).performClick();
        }
        settle();
        // next() asserts that the launcher started the boot advertisement screen, and fails the
        // run otherwise.
        Activity ad = next(launch, BootAdvertisementActivity.class);
        settle();
        ad.findViewById(R.id.btn_close).performClick();
        // The reported screen stays the advertisement screen unless a later screen is reached
        // below.
        Activity screen = ad;
        Intent intent = shadowOf(ad).getNextStartedActivity();
        if (intent != null && GuideActivity.class.getName().equals(intent.getComponent().getClassName())) {
            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
            guide.btnInto.performClick();
            intent = shadowOf(guide).getNextStartedActivity();
        }
        if (intent != null && MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            settle();
        }
        System.out.println("Reached: " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Visible texts: " + texts);
        View decor = screen.getWindow().getDecorView();
        // Width and height are clamped to at least one pixel, because createBitmap rejects a zero
        // size, which a decor view that was never laid out can have.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target", "start-screen.png");
        // Creates the target directory if it does not exist yet, so the file can be written.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }

    /**
     * Walks the view tree depth-first and collects the non-empty texts of visible text views; a
     * view that is not VISIBLE is skipped together with its whole subtree.
     */
    static void collectTexts(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), texts);
        }
    }
}
