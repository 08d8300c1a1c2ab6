/*
 * Checks the upload of the legal person's ID card photos. albumHolds writes real JPEG files and
 * lists their paths in the picture.files system property, which the picking step reads, and @After
 * clears it so no test inherits another's album. Each side uploads after being picked, and its
 * field becomes an http address. Confirming checks the front first, then the back, and returns
 * both addresses.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.welbenex.glny.AppTestBase;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Legal person's ID card photos: pick and upload front and back, hand both back to the form. */
@RunWith(RobolectricTestRunner.class)
public class PutIdentityPhotoActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A real image file the album stand-in hands back, with the album permissions granted. */
    static void albumHolds(int count) throws Exception {
        // Granting camera and storage permissions up front keeps the picker from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StringBuilder paths = new StringBuilder();
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("pic", ".jpg");
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            // Paths are comma-joined with no leading comma, so a count of 2 gives "pathA,pathB"
            // and a count of 1 gives a single path.
            paths.append(i == 0 ? "" : ",").append(photo.getAbsolutePath());
        }
        System.setProperty("picture.files", paths.toString());
    }

    @After
    public void clearAlbum() { System.clearProperty("picture.files"); }

    @Test
    public void uploadsBothSidesAndReturnsTheirAddresses() throws Exception {
        logIn("13900111011");
        albumHolds(1);
        PutIdentityPhotoActivity a = Robolectric.buildActivity(PutIdentityPhotoActivity.class).setup().get();
        // Confirming with nothing uploaded names the front side first.
        click(a.titComAepi.getTitleBarRightTv());
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());
        click(a.tvApipPutper);
        // The path changes to the uploaded http address only after the asynchronous upload, and
        // the button text then offers a re-upload.
        waitFor(() -> a.headImagePath != null && a.headImagePath.startsWith("http"));
        assertEquals("重新上传", a.tvApipPutper.getText().toString());
        click(a.titComAepi.getTitleBarRightTv());
        assertEquals("请上传身份证国徽面", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        click(a.tvApipPutpnat);
        waitFor(() -> a.backImagePath != null && a.backImagePath.startsWith("http"));
        click(a.titComAepi.getTitleBarRightTv());
        assertTrue(a.isFinishing());
        // Code 3 with FROMT_YPE 5 marks the ID photo answer, carrying both uploaded addresses.
        assertEquals(3, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals(5, r.getIntExtra("FROMT_YPE", 0));
        assertTrue(r.getStringExtra("LEGAL_CARD_HEAD_IMG").startsWith("http"));
        assertTrue(r.getStringExtra("LEGAL_CARD_BACK_IMG").startsWith("http"));
    }

    @Test
    public void leavingAfterANewUploadAsksFirst() throws Exception {
        logIn("13900111012");
        // Both sides arrive already filled through the extras, so the screen starts with nothing
        // changed.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PutIdentityPhotoActivity.class)
                .putExtra("LEGAL_CARD_HEAD_IMG", "http://x/front.jpg").putExtra("LEGAL_CARD_BACK_IMG", "http://x/back.jpg");
        PutIdentityPhotoActivity a = Robolectric.buildActivity(PutIdentityPhotoActivity.class, in).setup().get();
        click(a.titComAepi.getTitleBarLeftIv());   // nothing changed: just closes
        assertTrue(a.isFinishing());

        albumHolds(1);
        // A second screen with the same extras replaces the back photo; once the path differs from
        // the given one, leaving must ask first.
        PutIdentityPhotoActivity b = Robolectric.buildActivity(PutIdentityPhotoActivity.class, in).setup().get();
        click(b.tvApipPutpnat);
        waitFor(() -> !"http://x/back.jpg".equals(b.backImagePath));
        click(b.titComAepi.getTitleBarLeftIv());
        assertFalse(b.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(com.welbenex.glny.R.id.tv_dad_yes));
        assertTrue(b.isFinishing());
    }
}
