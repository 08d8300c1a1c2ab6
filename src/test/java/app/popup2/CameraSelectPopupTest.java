/*
 * Checks the camera / album / cancel popup on PersonalInformationActivity against the backend
 * profile. `openWithPhoto()` writes a 48×48 JPEG to a temp file and puts its path in the
 * picture.files property before building the screen; the property is cleared after each test. With
 * the camera permission granted, a camera pick from the background picture must end up stored as
 * backgroundImg and not as headUrl. With the permission denied, neither cancel nor camera may
 * change headUrl or start an activity.
 */
package app.popup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.PopupWindow;

import com.example.lib_common.R;
import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.personal.PersonalInformationActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera / album / cancel popup (CameraSelectPopup) as the personal-information screen opens it for its background picture. */
@RunWith(RobolectricTestRunner.class)
public class CameraSelectPopupTest extends AppTestBase {

    @After
    public void clear() {
        System.clearProperty("picture.files");
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static JsonObject me(String token) {
        // Fetches the member detail anew on each call, so waitFor polls fresh backend data.
        return post("/member/memberDetail", "{}", token).getAsJsonObject("data");
    }

    static PersonalInformationActivity openWithPhoto() throws Exception {
        File photo = File.createTempFile("shot", ".jpg");
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The property has to be set before the activity is built, which is why it is set inside
        // this helper.
        System.setProperty("picture.files", photo.getAbsolutePath());
        PersonalInformationActivity a = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        settle();
        return a;
    }

    @Test
    public void aCameraShotBecomesTheStoredBackground() throws Exception {
        String token = logIn("13900090011");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PersonalInformationActivity a = openWithPhoto();
        // The iv_lpib_image view opens the popup for the background picture.
        a.findViewById(R.id.iv_lpib_image).performClick();
        assertTrue(popup().isShowing());
        popup().getContentView().findViewById(R.id.tv_psc_camera).performClick();
        // Picking the camera closes the popup.
        assertFalse(popup().isShowing());
        // Waits until the profile holds a backgroundImg under a /files/ path, that is, until the
        // upload has reached the backend.
        waitFor(() -> me(token).has("backgroundImg") && me(token).get("backgroundImg").getAsString().contains("/files/"));
        // The same shot must not also be stored as the avatar.
        assertFalse(me(token).has("headUrl") && me(token).get("headUrl").getAsString().contains("/files/"));
    }

    @Test
    public void cancelOrACameraWithoutPermissionChangesNothing() throws Exception {
        String token = logIn("13900090012");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        PersonalInformationActivity a = openWithPhoto();
        // The iv_lcl_logo view opens the popup for headUrl; the first attempt is cancelled and
        // must close it.
        a.findViewById(R.id.iv_lcl_logo).performClick();
        popup().getContentView().findViewById(R.id.tv_psc_cancle).performClick();
        assertFalse(popup().isShowing());
        a.findViewById(R.id.iv_lcl_logo).performClick();
        // The camera is chosen again, this time with the permission denied.
        popup().getContentView().findViewById(R.id.tv_psc_camera).performClick();
        settle();
        // No avatar upload may have happened.
        assertFalse(me(token).has("headUrl") && me(token).get("headUrl").getAsString().contains("/files/"));
        // No camera or other activity may have been started.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
