/*
 * Checks the room's online-member list and the member card, seen from the room owner's side
 * against a live backend. `ownRoom()` prepares the owner on the backend (real-name check, one
 * offer, and a membership flag set directly in the test store), creates a group, and opens
 * MyConferenceRoomActivity on it, waiting until the owner counts as online. A second account signs
 * in through `tokenOf()` without touching UserSession and joins over a WebSocket, which raises the
 * count to two. `members()` opens the list, and `indexOf()` finds a user's row by id, so the test
 * does not depend on row order. The follow made from the card is then read back from the backend.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.conferenceroom.MyConferenceRoomActivity;
import com.welbenex.glny.activity.glxs.GlxsTestBase;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** The room's online-member list (GroupUserPopup) and the member card it opens for the owner (MemberFollowPopup). */
@RunWith(RobolectricTestRunner.class)
public class GroupUserPopupTest extends AppTestBase {

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static Intent started() {
        // Takes and removes the next started-activity intent recorded on the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The owner (verified, one offer) opens the own room as MainActivity does; returns it once the owner is online. */
    static MyConferenceRoomActivity ownRoom(String token) {
        post("/auth/nameReal", "{\"realName\":\"王五\",\"cardNo\":\"11010519491231002X\"}", token);
        post("/marketWH/add", "{\"type\":1,\"productName\":\"小麦\",\"price\":\"3000\",\"stock\":\"50\"}", token);
        GlxsTestBase.store().find("member", post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("userId").getAsString()).addProperty("isMember", true);   // membership is bought outside the app
        // createGroup returns the groupId, which serves both as the chat id and as the activity's
        // groupId extra.
        String groupId = post("/message/createGroup", "{}", token).getAsJsonObject("data").get("groupId").getAsString();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(groupId);
        chatInfo.setType(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyConferenceRoomActivity.class)
                .putExtra("chatInfo", chatInfo).putExtra("groupId", groupId);
        MyConferenceRoomActivity room = Robolectric.buildActivity(MyConferenceRoomActivity.class, intent).setup().get();
        // The room label has a space before the count ("在线 1"), unlike the list title checked in
        // `members()`, which has none.
        waitFor(() -> room.tvLmcrtOnline.getText().toString().equals("在线 1"));
        return room;
    }

    /** Opens the member list from the given online label and waits for its rows. */
    static RecyclerView members(View onlineLabel, int count) {
        later(1100);
        onlineLabel.performClick();
        View list = popup().getContentView();
        RecyclerView rows = list.findViewById(R.id.id_search_container);
        // The rows arrive later, so the test waits until the adapter holds the expected count
        // before reading the title.
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        // The title is "在线" followed directly by the count, for example "在线2" for two members.
        assertEquals("在线" + count, ((TextView) list.findViewById(R.id.id_title_text_vie)).getText().toString());
        return rows;
    }

    @Test
    public void theOwnerSeesWhoIsOnlineAndFollowsAVisitorFromTheCard() {
        String owner = logIn("13900090031");
        String ownerId = UserSession.getUserId();
        MyConferenceRoomActivity own = ownRoom(owner);
        // a visitor in the room on another phone: logged in on the backend, its socket joined to the room
        String visitor = tokenOf("13900090032");
        String visitorId = post("/member/memberDetail", "{}", visitor).getAsJsonObject("data").get("userId").getAsString();
        // The socket path joins the visitor's userId and the room's groupId under /ws/asset; the
        // empty Listener ignores all messages, and the socket is closed at the end of the test.
        java.net.http.WebSocket ws = java.net.http.HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(java.net.URI.create(backend.getWsUrl() + "/ws/asset/" + visitorId + "/" + own.groupId),
                        new java.net.http.WebSocket.Listener() { }).join();
        // The count only reaches 2 once the backend has registered the visitor's socket.
        waitFor(() -> own.tvLmcrtOnline.getText().toString().equals("在线 2"));

        RecyclerView ownerRows = members(own.tvLmcrtOnline, 2);
        // This position is reused when the list is opened a second time.
        int at = indexOf(ownerRows, visitorId);
        // the own row opens no card
        PopupWindow list = popup();
        // Clicking the owner's own row must leave the same list popup showing and open no card.
        ownerRows.findViewHolderForAdapterPosition(indexOf(ownerRows, ownerId)).itemView.performClick();
        assertTrue(list.isShowing() && popup() == list);
        ownerRows.findViewHolderForAdapterPosition(at).itemView.performClick();
        View card = popup().getContentView();
        // The card's name must equal the visitor's name as the backend reports it.
        assertEquals(post("/member/memberDetail", "{}", visitor).getAsJsonObject("data").get("name").getAsString(),
                ((TextView) card.findViewById(R.id.id_test_text)).getText().toString());
        TextView follow = card.findViewById(R.id.id_right_text);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        // Following shows the toast and closes the card.
        assertFalse(popup().isShowing());
        // The follow state is read from the owner's view of the visitor's detail; isFallow is the
        // field name the backend sends.
        JsonObject seen = post("/member/memberDetail", "{\"userId\":\"" + visitorId + "\"}", owner).getAsJsonObject("data");
        assertTrue(seen.get("isFallow").getAsBoolean());

        // the card again: now followed; its profile button opens the visitor's page
        members(own.tvLmcrtOnline, 2).findViewHolderForAdapterPosition(at).itemView.performClick();
        card = popup().getContentView();
        assertEquals("已关注", ((TextView) card.findViewById(R.id.id_right_text)).getText().toString());
        // The profile button opens EnterpriseInfoActivity with the visitor's userId.
        card.findViewById(R.id.id_edit_text_container).performClick();
        Intent profile = started();
        assertEquals(EnterpriseInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(visitorId, profile.getStringExtra("userId"));
        // Closes the visitor's socket normally once the checks are done.
        ws.sendClose(java.net.http.WebSocket.NORMAL_CLOSURE, "").join();
    }

    /** Logs a second party in through the SMS code without touching the app's session. */
    static String tokenOf(String phone) {
        // Requests a code with actType 2 and no token, then logs in with type 2 using the code the
        // backend recorded; only the token is returned, so the app's own session stays with the
        // owner.
        String codeId = post("/msg/sendMessage", "{\"phone\":\"" + phone + "\",\"actType\":2}", null)
                .getAsJsonObject("data").get("codeId").getAsString();
        return post("/auth/login", "{\"loginName\":\"" + phone + "\",\"code\":\"" + backend.lastSmsCode(phone)
                + "\",\"codeId\":\"" + codeId + "\",\"type\":2}", null).getAsJsonObject("data").get("token").getAsString();
    }

    static int indexOf(RecyclerView rows, String userId) {
        // The adapter is a BaseQuickAdapter whose items are GroupUserBean.ListBean, and rows are
        // matched on getUserId.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        for (int i = 0; i < a.getData().size(); i++)
            if (userId.equals(((com.welbenex.glny.model.GroupUserBean.ListBean) a.getData().get(i)).getUserId())) return i;
        // A member who is not listed fails the test with that member's id.
        throw new AssertionError("not listed: " + userId);
    }
}
