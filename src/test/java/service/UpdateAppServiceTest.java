/*
 * Tests the version check started from SystemSetActivity and the apk download that follows.
 * checkFromSettings swaps the version entry in the seed of the backend's private store, taps the
 * update row and waits for an UpdateDialog. It restores the old entry in a finally block so that
 * later tests see the original. The first test offers an optional version, confirms, checks the
 * service intent, then runs UpdateAppService directly and compares the downloaded file byte for
 * byte with what the URL serves. The second test checks that a forced update cannot be dismissed
 * and that the installed version name brings no dialog.
 */
package service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbenex.account_module.activity.SystemSetActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dialog.UpdateDialog;

/** The version check's update dialog (AppHelper.checkAppVersion, UpdateDialog) and the apk download (UpdateAppService). */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppServiceTest extends AppTestBase {

    /**
     * The store field is private, so it is opened with setAccessible. Any reflection failure is
     * rethrown unchecked, so callers need not declare it.
     */
    static backend.Store store() {
        try {
            Field f = backend.getClass().getDeclaredField("store");
            f.setAccessible(true);
            return (backend.Store) f.get(backend);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The dialog is returned after the seed has been restored. It was already built from the
     * swapped entry, so restoring does not change what it shows.
     */
    static Dialog checkFromSettings(JsonObject version) {
        JsonObject old = store().seed.getAsJsonObject("version");
        store().seed.add("version", version);
        try {
            SystemSetActivity set = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
            set.findViewById(R.id.ry_update_version).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            return ShadowDialog.getLatestDialog();
        } finally {
            store().seed.add("version", old);
        }
    }

    @Test
    public void aNewerVersionIsOfferedAndUpdateNowDownloadsTheApk() throws Exception {
        // the package the backend serves at the seed's version url
        String url = store().seed.getAsJsonObject("version").get("url").getAsString();
        // The bytes served at the URL are read first, so the download can be compared with them
        // exactly.
        byte[] apk = new URL(url).openStream().readAllBytes();
        assertTrue(apk.length > 0);
        JsonObject v = new JsonObject();
        // force 0 is expected to leave the close icon visible.
        v.addProperty("version", "99.0.1"); v.addProperty("force", 0); v.addProperty("content", "修复了若干问题"); v.addProperty("url", url);
        Dialog d = checkFromSettings(v);
        assertTrue(d.isShowing());
        assertTrue(((TextView) d.findViewById(R.id.tv_title)).getText().toString().contains("99.0.1"));
        assertEquals("修复了若干问题", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_close).getVisibility());

        // Storage permissions are granted before the confirm click, so the click proceeds with
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.findViewById(R.id.btn_ok).performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateAppService.class.getName(), start.getComponent().getClassName());
        assertEquals(url, start.getStringExtra("download_url"));
        // isNow defaults to true here, so the check proves the intent explicitly carries false.
        assertFalse(start.getBooleanExtra("isNow", true));

        // External storage is reported as mounted before the service runs; the apk is expected
        // under the directory from FileUtils.getAppDir.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        UpdateAppService service = Robolectric.buildService(UpdateAppService.class, start).create().startCommand(0, 1).get();
        // The expected name has the version's dots turned into underscores: 99.0.1 gives
        // glny_99_0_1.apk.
        File file = new File(new File(app.util.FileUtils.getAppDir(service)), "glny_99_0_1.apk");
        // Waiting for the full length as well as existence avoids comparing a partly written file.
        waitFor(() -> file.isFile() && file.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals("正在更新中...", ShadowToast.getTextOfLatestToast());
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test waits for a notification under id 100 in the service's NotificationManager.
        waitFor(() -> shadowOf(nm).getNotification(100) != null);
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndTheSameVersionIsNotOffered() {
        JsonObject v = new JsonObject();
        // force 1 must hide the close icon as INVISIBLE and make the dialog not cancelable. The
        // url is empty because this test never confirms.
        v.addProperty("version", "99.0.2"); v.addProperty("force", 1); v.addProperty("content", "必须更新"); v.addProperty("url", "");
        Dialog d = checkFromSettings(v);
        assertEquals(View.INVISIBLE, d.findViewById(R.id.iv_close).getVisibility());
        assertFalse(shadowOf(d).isCancelable());
        // The dialog is dismissed by hand, since neither close nor cancel is available.
        d.dismiss();

        JsonObject same = new JsonObject();
        // Offering the installed version name must bring no UpdateDialog.
        same.addProperty("version", app.util.AppUtils.getVersionName(RuntimeEnvironment.getApplication()));
        same.addProperty("force", 1); same.addProperty("content", ""); same.addProperty("url", "");
        JsonObject old = store().seed.getAsJsonObject("version");
        store().seed.add("version", same);
        // reset clears the latest dialog, so the instanceof check cannot see the dialog from the
        // first half.
        ShadowDialog.reset();
        SystemSetActivity set = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
        set.findViewById(R.id.ry_update_version).performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        store().seed.add("version", old);
    }
}
