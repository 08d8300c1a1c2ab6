/*
 * Drives the business-licence photo screen. A tap on the image picks from a fake album whose size
 * albumHolds sets, uploads the photo and updates the "n/1" counter. A failed recognition shows a
 * toast and keeps the photo. Confirm returns result code 3 with FROMT_YPE 6 and the uploaded
 * address. The album setting lives in a system property, so it is cleared after every test.
 */
package com.welbenex.glny.activity.mine;

import static com.welbenex.glny.activity.mine.PutIdentityPhotoActivityTest.albumHolds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welbenex.glny.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Business licence photo: pick and upload, reading (OCR) tried, delete, confirm hands it back. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseBusinessLicenseActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        // The second idle runs work posted by the click handler, so assertions made right after
        // click see its result.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @After
    public void clearAlbum() { System.clearProperty("picture.files"); }

    @Test
    public void uploadsTheLicenceAndHandsItBack() throws Exception {
        logIn("13900111021");
        // An album of one picture makes the tap yield one photo, moving the counter from 0/1 to
        // 1/1.
        albumHolds(1);
        EnterpriseBusinessLicenseActivity a = Robolectric.buildActivity(EnterpriseBusinessLicenseActivity.class).setup().get();
        assertEquals("上传证件照片  0/1", a.tvAeblNum.getText().toString());
        click(a.ivAeblImage);
        // The upload finishes after the click returns, so the counter is polled.
        waitFor(() -> "上传证件照片  1/1".equals(a.tvAeblNum.getText().toString()));
        // the stand-in cannot read licences: its refusal is shown, the photo stays
        waitFor(() -> "识别失败，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.ivAeblDelete.getVisibility());
        click(a.titComAepi.getTitleBarRightTv());
        assertTrue(a.isFinishing());
        assertEquals(3, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals(6, r.getIntExtra("FROMT_YPE", 0));
        // The returned address is the uploaded one, and no recognition info is attached because
        // recognition failed.
        assertTrue(r.getStringExtra("BUSINESS_LICENSE_IMG").startsWith("http"));
        assertNull(r.getSerializableExtra("BUSINESS_LICENSE_IMG_INFO"));
    }

    @Test
    public void aDeletedPhotoCannotBeConfirmed() {
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EnterpriseBusinessLicenseActivity.class)
                .putExtra("BUSINESS_LICENSE_IMG", "http://x/licence.jpg");
        EnterpriseBusinessLicenseActivity a = Robolectric.buildActivity(EnterpriseBusinessLicenseActivity.class, in).setup().get();
        assertEquals("上传证件照片  1/1", a.tvAeblNum.getText().toString());
        click(a.ivAeblDelete);
        assertEquals("上传证件照片  0/1", a.tvAeblNum.getText().toString());
        assertEquals(View.GONE, a.ivAeblDelete.getVisibility());
        // With the only photo deleted, confirm is refused with a toast and the screen stays open.
        click(a.titComAepi.getTitleBarRightTv());
        assertEquals("请上传企业营业执照", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
