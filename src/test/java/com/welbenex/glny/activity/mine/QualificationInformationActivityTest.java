/*
 * Drives QualificationInformationActivity against the backend reached through AppTestBase's logIn
 * and post. It checks the qualification rows, the status label each row shows, and what a row tap
 * does. The first test registers an enterprise and writes a small JPEG to a temp file. It names
 * that file in the picture.files system property, opens the screen, and taps the first row twice:
 * once to submit, then again while the row is under review. The second test taps a row with the
 * property unset and checks that the stored status stays 0.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Qualification info: the kinds and their review states; upload a picture for one; one under review is not re-sent. */
@RunWith(RobolectricTestRunner.class)
public class QualificationInformationActivityTest extends AppTestBase {

    /**
     * Reads the tv_status label from the view holder at the given adapter position.
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so this is only
     * called after the adapter has loaded its rows.
     */
    static String status(QualificationInformationActivity a, int row) {
        View item = a.recycAqi.findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) item.findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void uploadsALicenceThatThenWaitsForReview() throws Exception {
        String token = logIn("13900100001");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The enterprise registration is posted with the same token before the screen opens, so
        // the list the activity loads belongs to that account.
        post("/auth/entReal", "{\"entType\":2,\"entName\":\"果园公司\"}", token);
        // Generates an 80×60 RGB JPEG and publishes its absolute path in picture.files. System
        // properties are shared by the whole JVM, so the finally block clears the property to keep
        // it from reaching later tests.
        File photo = File.createTempFile("licence", ".jpg");
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        System.setProperty("picture.files", photo.getAbsolutePath());
        try {
            QualificationInformationActivity a = Robolectric.buildActivity(QualificationInformationActivity.class).setup().get();
            waitFor(() -> a.adapter.getData().size() == 3);
            assertEquals("营业执照", a.adapter.getItem(0).getBusName());
            assertEquals("未认证", status(a, 0));

            // The first tap is on a row that showed 未认证. The test waits separately for the success
            // toast and for the adapter item's status to become 1, and only then reads the label.
            a.recycAqi.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitFor(() -> "提交成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
            waitFor(() -> a.adapter.getItem(0).getStatus() == 1);
            assertEquals("审核中", status(a, 0));
            // Cross-checks the server's copy as well as the adapter: the first entry of
            // entQualificationList must also hold status 1.
            JsonObject stored = post("/auth/entQualificationList", "{}", token).getAsJsonObject("data")
                    .getAsJsonArray("list").get(0).getAsJsonObject();
            assertEquals(1, stored.get("status").getAsInt());

            // The second tap is on a row now at status 1. Its toast is asserted without waitFor,
            // so the click itself must show 资质审核中.
            a.recycAqi.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals("资质审核中", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("picture.files");
        }
    }

    @Test
    public void cancellingThePickSendsNothing() {
        String token = logIn("13900100002");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QualificationInformationActivity a = Robolectric.buildActivity(QualificationInformationActivity.class).setup().get();
        waitFor(() -> a.adapter.getData().size() == 3);
        // Row 1 is tapped with picture.files unset, which this test treats as a cancelled pick.
        // settle runs before the server's status for entry 1 is checked to still be 0 and the
        // success toast is checked absent.
        a.recycAqi.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals(0, post("/auth/entQualificationList", "{}", token).getAsJsonObject("data")
                .getAsJsonArray("list").get(1).getAsJsonObject().get("status").getAsInt());
        assertTrue(!"提交成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }
}
