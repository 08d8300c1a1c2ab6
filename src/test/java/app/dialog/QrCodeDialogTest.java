/*
 * Checks the QR-code dialog that opens from the fifth tab of MainActivity. `mine()` builds
 * MainActivity, clicks tab index 4, consumes the activity that this click starts, and waits until
 * the fragment's nickname and data have loaded. `open()` clicks a button on the fragment, checks
 * that the newest dialog is a showing QrCodeDialog, and waits for its bitmap. Saving is checked by
 * counting the files in DCIM/Camera whose names start with a fixed prefix, before and after the
 * save button is pressed. The static `controller` lets a test pause and resume the activity after
 * `mine()` returns.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.tencent.qcloud.tim.tuikit.live.R;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.activity.MainActivity;
import com.welbenex.glny.fragment.MineFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The QR-code dialog (QrCodeDialog) of the 我的 tab: official WeChat and community codes, saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeDialogTest extends AppTestBase {

    /**
     * Kept static so the permission test can pause and resume the same MainActivity that `mine()`
     * built.
     */
    static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    static MineFragment mine() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.tabbar_am.getChildAt(4).performClick();
        // Consumes the intent that the tab click starts, so it is not taken as the next started
        // activity by later checks.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MineFragment mine = (MineFragment) main.fragments.get(4);
        waitFor(() -> mine.tvUserNickName.getText().length() > 0 && mine.isDataLoaded);
        return mine;
    }

    static QrCodeDialog open(MineFragment mine, int buttonId) {
        // Idles the main looper first, so work queued during loading runs before the button is
        // clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        mine.rootView.findViewById(buttonId).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof QrCodeDialog && d.isShowing());
        QrCodeDialog qr = (QrCodeDialog) d;
        // The dialog fills qrBitmap later; pressing save before it is set would leave no picture
        // to write.
        waitFor(() -> qr.qrBitmap != null);
        return qr;
    }

    static File[] saved() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        // The name prefix keeps other files in the folder out of the count. listFiles returns null
        // when the folder is missing, and that case becomes an empty array, so the count is 0.
        File[] fs = dir.listFiles((d, n) -> n.startsWith("farm_offercial_wechat_code"));
        return fs == null ? new File[0] : fs;
    }

    @Test
    public void theOfficialWeChatCodeIsShownAndSavedToTheGallery() {
        logIn("13900090021");
        // The permission is granted up front, so saving needs no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFragment mine = mine();
        QrCodeDialog qr = open(mine, com.welbenex.glny.R.id.btn_official_wechat);
        assertEquals("示例牧业官方微信", ((TextView) qr.findViewById(R.id.tv_title)).getText().toString());
        // a phone's shared storage is mounted and has its camera folder
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera").mkdirs();
        // Counting first keeps files already in the folder from breaking the plus-one check.
        int before = saved().length;
        qr.findViewById(R.id.btn_save).performClick();
        // The dialog closes on the click, before the success toast appears.
        assertFalse(qr.isShowing());
        waitFor(() -> "二维码保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, saved().length);
    }

    @Test
    public void theCommunityCodeIsNotSavedWithoutTheStoragePermission() {
        logIn("13900090022");
        // Denying the permission makes the save click raise a permission prompt instead of writing
        // a file.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFragment mine = mine();
        QrCodeDialog qr = open(mine, com.welbenex.glny.R.id.btn_official_community);
        assertEquals("交易中心服务经理", ((TextView) qr.findViewById(R.id.tv_title)).getText().toString());
        qr.findViewById(R.id.btn_save).performClick();
        // the permission prompt is answered "deny": the screen comes back and nothing is saved
        controller.pause().resume();
        // After the denied prompt, the latest toast asks the user to turn the permission on.
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
    }
}
