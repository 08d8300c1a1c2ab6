/*
 * Drives MainActivity's tab bar, publish dialog, back-key exit, scan results and EventBus handling
 * through Robolectric, against the test backend. Starts are read from the application's queue with
 * started(), which both returns and consumes them; tests call it once right after building the
 * screen to discard what the screen started on its own, so a later call sees the start a tap
 * caused. Prompts that depend on the backend appear asynchronously, so taps that reach the network
 * are followed by waitFor on a dialog or on the next start. Server state is changed directly
 * through post() or the shared store between taps, to walk through each gate in turn.
 */
package com.welbenex.glny.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.conferenceroom.MyConferenceRoomActivity;
import com.welbenex.glny.activity.glxs.GlxsTestBase;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.activity.purchase.MyPurchaseActivity;
import com.welbenex.glny.fragment.HomePageFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;
import dialog.PublishDialog;
import model.EventMsgBaseModel;
import view.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /**
     * Builds a fresh screen on each call; tests share state only through UserSession and the
     * class's backend.
     */
    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The activity started last from anywhere in the app (activities and the application context). */
    static Intent started() {
        // Each call takes one intent off the application's queue, so null means nothing more was
        // started since the previous call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void tapTab(MainActivity main, int index) {
        // Clicks the tab's child view in the tab bar, which is what a user's tap reaches; index 2
        // is the centre publish tab.
        main.tabbar_am.getChildAt(index).performClick();
    }

    static PublishDialog openPublish(MainActivity main) {
        // The centre tab does not switch pages but shows the publish dialog, which must be the
        // latest dialog and showing.
        tapTab(main, 2);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof PublishDialog && d.isShowing());
        return (PublishDialog) d;
    }

    /** The yes button of the prompt (dialog.PromptDialog) showing now, or null. */
    static TextView promptYes() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing dialog counts, so a prompt dismissed in an earlier step yields null;
        // findViewById also returns null when the latest dialog has no such button.
        return d != null && d.isShowing() ? d.findViewById(R.id.tv_dp_yes) : null;
    }

    @Test
    public void tabsSwitchPagesAndTheCentreTabOpensPublishThenStaysOnTheLastTab() {
        MainActivity main = startMain();
        // Five tabs, with the publish tab in the centre at index 2.
        assertEquals(5, main.tabbar_am.getChildCount());
        tapTab(main, 3);
        assertEquals(3, main.nsvp_am.getCurrentItem());
        tapTab(main, 4);
        assertEquals(4, main.nsvp_am.getCurrentItem());
        PublishDialog publish = openPublish(main);
        // the placeholder page is never shown: the pager and the tab bar stay on the last tab
        assertEquals(4, main.nsvp_am.getCurrentItem());
        assertEquals(4, main.tabbar_am.getCurrentTab());
        publish.findViewById(R.id.iv_close).performClick();
        assertFalse(publish.isShowing());
    }

    @Test
    public void publishItemsAskALoggedOutUserToLogIn() {
        MainActivity main = startMain();
        // Discards whatever the screen started by itself, so the next started() returns the start
        // caused by the publish tap.
        started();
        openPublish(main).findViewById(R.id.ll_purchase).performClick();
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void publishNeedsRealNameThenOpensPurchasesAndTheOwnRoom() {
        String token = logIn("13800001001");
        MainActivity main = startMain();
        started();
        // not verified yet: the purchase entry prompts for real-name verification
        openPublish(main).findViewById(R.id.ll_purchase).performClick();
        waitFor(() -> promptYes() != null);
        assertEquals("实名认证", promptYes().getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Marks the user verified on the backend directly; the screen is not rebuilt, so the next
        // tap has to ask the backend again in order to pass.
        post("/auth/nameReal", "{\"realName\":\"张三\",\"cardNo\":\"11010519491231002X\"}", token);
        openPublish(main).findViewById(R.id.ll_purchase).performClick();
        // peek leaves the intent in the queue for started() below, so the wait does not consume
        // it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent purchase = started();
        assertEquals(MyPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // The purchase page is opened with type 1.
        assertEquals(1, purchase.getIntExtra("type", 0));

        // the room needs an offer first (8004), then membership (6006), then it opens
        openPublish(main).findViewById(R.id.ll_chat_room).performClick();
        waitFor(() -> promptYes() != null);
        assertEquals("发布报盘", promptYes().getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        post("/marketWH/add", "{\"type\":1,\"productName\":\"房间小麦\",\"title\":\"房间小麦\"}", token);
        openPublish(main).findViewById(R.id.ll_chat_room).performClick();
        // Waiting for tv_dad_yes tells the membership dialog apart from the prompt dialog, whose
        // yes button has another id.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes) != null);
        Dialog membership = ShadowDialog.getLatestDialog();
        assertEquals("开通会员后，即可体验此功能", ((TextView) membership.findViewById(R.id.tv_dad_content)).getText().toString());
        membership.findViewById(R.id.tv_dad_yes).performClick();
        Intent buy = started();
        assertEquals(WebViewActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("我的会员", buy.getStringExtra("title"));
        // membership is bought outside the app
        GlxsTestBase.store().find("member", UserSession.getUserId()).addProperty("isMember", true);
        // After the member record was changed in the backend's store, the third tap passes both
        // checks and opens the room with a non-empty group id.
        openPublish(main).findViewById(R.id.ll_chat_room).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent room = started();
        assertEquals(MyConferenceRoomActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(room.getStringExtra("groupId").length() > 0);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // exiting is static and keeps its value between tests in the same process, so it is reset
        // before the screen is built.
        MainActivity.exiting = false;
        MainActivity main = startMain();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast());
        // Moves the looper clock past the two-second window, so the first press no longer counts.
        later(2100);
        // too late: the first press has expired, so this one only warns again
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // This press comes within the window of the previous one, so it finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void scannedBusinessCardOpensTheEnterpriseAndOtherCodesAreRejected() {
        logIn("13800001002");
        // Grants camera and storage permission up front, so the scan icon goes straight to the
        // capture screen without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        started();
        HomePageFragment home = (HomePageFragment) main.fragments.get(0);
        home.ivFhpSacan.performClick();
        // The scanner is started for a result; its intent is kept and the queue is cleared, so
        // that started() below only sees what the result causes.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities();

        // A code with type=2 and a userid opens the enterprise page and passes that id as userId.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://glny.example/card?type=2&userid=1234"));
        Intent ent = started();
        assertEquals(EnterpriseInfoActivity.class.getName(), ent.getComponent().getClassName());
        assertEquals("1234", ent.getStringExtra("userId"));

        // Text that is not such a card starts nothing and shows the tip toast.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "hello"));
        assertNull(started());
        assertEquals(main.getString(R.string.non_niker_device_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eventsSwitchTabsAndBadgeTheMineTab() {
        MainActivity main = startMain();
        // 9023 moves the pager to page 1, and 9041 moves both the pager and the tab bar to 3.
        EventBus.getDefault().post(new EventMsgBaseModel(9023));
        assertEquals(1, main.nsvp_am.getCurrentItem());
        EventBus.getDefault().post(new EventMsgBaseModel(9041));
        assertEquals(3, main.nsvp_am.getCurrentItem());
        assertEquals(3, main.tabbar_am.getCurrentTab());
        // allNum of a 9029 event sets the badge on the last tab; the same event object is posted
        // again with zero to hide it.
        EventMsgBaseModel unread = new EventMsgBaseModel(9029);
        unread.allNum = 7;
        EventBus.getDefault().post(unread);
        TextView badge = main.tabbar_am.getMsgView(4);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("7", badge.getText().toString());
        unread.allNum = 0;
        EventBus.getDefault().post(unread);
        // assertNotEquals accepts either GONE or INVISIBLE for the hidden badge.
        assertNotEquals(View.VISIBLE, badge.getVisibility());
    }
}
