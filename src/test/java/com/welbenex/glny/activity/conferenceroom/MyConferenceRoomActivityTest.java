/*
 * Drives the owner's negotiation room against the test backend. RoomFixtures helpers build the
 * member state: verification, an offer, membership, a room, and intentions from other members.
 * openOwnRoom builds MyConferenceRoomActivity with that room's intent and waits until the online
 * count shows one. Tests act through real views: the tab bar and PublishDialog to enter the room,
 * popups read back through getLatestPopupWindow, the order and solved fragments found in the
 * fragment manager, and the back key. Stored results are read by posting to the order list with
 * the owner's token.
 */
package com.welbenex.glny.activity.conferenceroom;

import static com.welbenex.glny.activity.conferenceroom.RoomFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.MainActivity;
import com.welbenex.glny.activity.personal.VerifiedActivity;
import com.welbenex.glny.fragment.MyConferenceRoomFragment;
import com.welbenex.glny.fragment.MySolvedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;
import dialog.PublishDialog;

/** The own negotiation room: opened from the publish dialog, live intention orders, resolving them, leaving. */
@RunWith(RobolectricTestRunner.class)
public class MyConferenceRoomActivityTest extends AppTestBase {

    /**
     * Takes the next start recorded on the application, so starts made by any activity show up
     * here. It returns null when none is queued.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static PopupWindow popup() {
        // Only the most recent popup is returned, so callers re-read it after each click that
        // opens a new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void tapChatRoom(MainActivity main) {
        // Child 2 of the tab bar must open a showing PublishDialog; the assertion fails on any
        // other dialog or on none.
        main.tabbar_am.getChildAt(2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof PublishDialog && d.isShowing());
        // What the room entry does next depends on the member's state: it shows a real-name
        // prompt, or it opens the room.
        d.findViewById(R.id.ll_chat_room).performClick();
    }

    static <T extends Fragment> T tab(MyConferenceRoomActivity room, Class<T> cls) {
        // Returns the first attached fragment of the class, so the pager's tabs must already be in
        // the fragment manager.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        // Fails with the class name rather than returning null when that tab is not attached.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Logs the owner in, opens the room as MainActivity does and waits until the room's socket is connected. */
    static MyConferenceRoomActivity openOwnRoom(String phone) {
        String token = logIn(phone);
        String groupId = room(token);
        // ownRoomIntent carries the group id that room(token) created.
        MyConferenceRoomActivity room = Robolectric.buildActivity(MyConferenceRoomActivity.class, ownRoomIntent(groupId)).setup().get();
        // The online count arrives over the room's socket, so reaching a count of one means the
        // connection is up. The tests that expect live updates depend on this.
        waitFor(() -> room.tvLmcrtOnline.getText().toString().equals("在线 1"));
        return room;
    }

    /** Taps the first live order and 解决 in its detail; returns the confirm-type popup's view. */
    static View resolveFirst(MyConferenceRoomFragment orders) {
        // Exactly one live order must be listed before its row is tapped.
        waitFor(() -> orders.adapter.getData().size() == 1);
        orders.recycFmcr.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row opens a detail popup whose id_offline_notice view holds the action. Its text is
        // set once the detail loads, hence the wait for it.
        TextView action = popup().getContentView().findViewById(R.id.id_offline_notice);
        waitFor(() -> "解决".contentEquals(action.getText()));
        action.performClick();
        // The click replaces the popup, so the content view is read again to get the confirm-type
        // popup.
        return popup().getContentView();
    }

    @Test
    public void creatingARoomFromPublishAsksForRealNameThenOpensTheRoomWithTheOwnHeader() {
        String token = logIn("13900070001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the start that MainActivity's setup queued, so the later started() sees only the
        // real-name screen.
        started();
        tapChatRoom(main);
        // Without verification, the tap shows a prompt dialog instead of the room; the wait is for
        // that dialog's yes button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dp_yes) != null);
        TextView yes = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dp_yes);
        assertEquals("实名认证", yes.getText().toString());
        yes.performClick();
        assertEquals(VerifiedActivity.class.getName(), started().getComponent().getClassName());

        // After verify, one offer and makeMember, the same tap opens the room instead of the
        // prompt.
        verify(token);
        offer(token, "小麦");
        makeMember(token);
        tapChatRoom(main);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        MyConferenceRoomActivity room = next(main, MyConferenceRoomActivity.class);
        JsonObject me = member(token);
        // Header fields fill from an asynchronous load, so the name is awaited before checking the
        // name, zero fans and three pager tabs.
        waitFor(() -> room.tvLmcrtName.getText().length() > 0);
        assertEquals(me.get("name").getAsString(), room.tvLmcrtName.getText().toString());
        assertEquals("粉丝 0", room.tvLmcrtFans.getText().toString());
        assertEquals(3, room.vpLmcrt.getAdapter().getCount());
    }

    @Test
    public void sharingTheOwnRoomSendsItsLinkAndItsPosterShowsTheOwner() {
        MyConferenceRoomActivity room = openOwnRoom("13900070031");
        String name = member(UserSession.getToken()).get("name").getAsString();
        // Waits until personInfo is loaded before sharing.
        waitFor(() -> room.personInfo != null);
        SendMessageToWX.Req req = RoomFixtures.shareToMoments(room.mChatLayout);
        // Records the number of requests sent so far, so the later WeChat request can be found at
        // index sent.
        int sent = WXAPIFactory.SENT_REQUESTS.size();
        // The moments share links to the backend's room page by groupId. Its title carries the
        // owner's name and an offer count of 1.
        assertEquals(backend.getBaseUrl() + "/web/room?groupId=" + room.getIntent().getStringExtra("groupId"),
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(name + "的洽谈室-报盘1条，欢迎进入洽谈", req.message.title);

        // Each further share tap comes after 1100 ms of later time.
        later(1100);
        room.mChatLayout.getInputLayout().getShareImageView().performClick();
        popup().getContentView().findViewById(R.id.tv_dsl_poster).performClick();
        // Once settled, the poster must show the owner's name and a BitmapDrawable in
        // iv_loos_erQcode.
        settle();
        View poster = popup().getContentView();
        assertEquals(name, ((TextView) poster.findViewById(R.id.tv_loos_nickname)).getText().toString());
        assertTrue(((ImageView) poster.findViewById(R.id.iv_loos_erQcode)).getDrawable() instanceof BitmapDrawable);

        later(1100);
        room.mChatLayout.getInputLayout().getShareImageView().performClick();
        popup().getContentView().findViewById(R.id.tv_dsl_wx).performClick();
        // The plain WeChat share is sent asynchronously, and its title lacks the offer suffix.
        waitFor(() -> WXAPIFactory.SENT_REQUESTS.size() > sent);
        assertEquals(name + "的洽谈室", ((SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(sent)).message.title);
    }

    @Test
    public void anIntentionSentByAnotherMemberArrivesLiveAndIsCounted() {
        MyConferenceRoomActivity room = openOwnRoom("13900070002");
        // The offer is made after the room is open, so the intention on it must reach the
        // already-open room.
        String goodsId = offer(UserSession.getToken(), "大麦");
        String buyer = tokenOf("13900070003");
        intention(buyer, UserSession.getUserId(), goodsId, "12");

        MyConferenceRoomFragment orders = tab(room, MyConferenceRoomFragment.class);
        // The order is awaited without any reload of the tab.
        waitFor(() -> orders.adapter.getData().size() == 1);
        assertEquals("共收到1 条意向订单", room.tvLmcrtNum.getText().toString());
        View row = orders.recycFmcr.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(member(buyer).get("userName").getAsString(), ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        // The expected category text keeps two trailing spaces.
        assertEquals("共1 个意向品类  ", ((TextView) row.findViewById(R.id.product_counts_text)).getText().toString());
    }

    @Test
    public void resolvingAnOrderMovesItToTheSolvedTabAndStoresTheChoice() {
        MyConferenceRoomActivity room = openOwnRoom("13900070004");
        intention(tokenOf("13900070005"), UserSession.getUserId(), offer(UserSession.getToken(), "玉米"), "3");
        MyConferenceRoomFragment orders = tab(room, MyConferenceRoomFragment.class);
        View confirm = resolveFirst(orders);
        RadioGroup types = confirm.findViewById(R.id.rg_confirm_type);
        // The confirm popup offers exactly two ways, and the first one is checked.
        assertEquals(2, types.getChildCount());
        types.getChildAt(0).performClick();
        confirm.findViewById(R.id.tv_confirm_type_commit).performClick();

        MySolvedFragment solved = tab(room, MySolvedFragment.class);
        // The order must leave the live tab and appear in the solved tab.
        waitFor(() -> solved.adapter.getData().size() == 1);
        assertEquals(0, orders.adapter.getData().size());
        // Reads the stored order back with orderType 1 and the owner's token. The first way stores
        // status 2 together with its name.
        JsonObject stored = post("/intention/getOrderList", "{\"orderType\":1}", UserSession.getToken())
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("2", stored.get("status").getAsString());
        assertEquals("已成交", stored.get("confirmTypeName").getAsString());
    }

    @Test
    public void resolvingWithoutChoosingAWayIsRefused() {
        MyConferenceRoomActivity room = openOwnRoom("13900070006");
        intention(tokenOf("13900070007"), UserSession.getUserId(), offer(UserSession.getToken(), "大豆"), "1");
        MyConferenceRoomFragment orders = tab(room, MyConferenceRoomFragment.class);
        // Commits without any radio button checked.
        resolveFirst(orders).findViewById(R.id.tv_confirm_type_commit).performClick();
        assertEquals("请选择解决方式", ShadowToast.getTextOfLatestToast());
        // Settling lets pending work run, which shows that the order really stays live.
        settle();
        assertEquals(1, orders.adapter.getData().size());
    }

    @Test
    public void leavingTheRoomAsksFirstThenShowsTheStatistics() {
        MyConferenceRoomActivity room = openOwnRoom("13900070008");
        // Clears the starts queued while the room opened, so the final check sees only the
        // statistics screen.
        started();
        // The back key goes through onKeyDown and only asks for confirmation; cancel must close
        // the dialog and keep the room open.
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否退出洽谈室", ((TextView) ask.findViewById(R.id.tv_dad_content)).getText().toString());
        ask.findViewById(R.id.tv_dad_cancle).performClick();
        assertTrue(!ask.isShowing() && !room.isFinishing());
        // The close icon asks the same question. Yes finishes the room and opens
        // NegotiateStatisticsActivity.
        room.ivLmcrtClose.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes).performClick();
        assertTrue(room.isFinishing());
        assertEquals(NegotiateStatisticsActivity.class.getName(), started().getComponent().getClassName());
    }
}
