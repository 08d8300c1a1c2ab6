/*
 * Covers the friends list, friend requests and friend search against the test backend. Several
 * accounts are created through raw backend calls without touching the app session, and they send
 * and accept requests. Only then does logIn put the account under test in the session and open a
 * screen. Each test then checks the UI and re-reads backend lists to confirm what a tap changed.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.conferenceroom.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** My friends: list, new-request badge, search, new requests (accept, ignore), suggestions (add, follow). */
@RunWith(RobolectricTestRunner.class)
public class MyBuddyActivityTest extends AppTestBase {

    /** Logs a second party in without touching the app's session: {token, userId}. */
    public static String[] member(String phone) {
        // The SMS request returns a codeId, and the login call must send that id together with the
        // code the backend last issued for this phone.
        String codeId = post("/msg/sendMessage", "{\"phone\":\"" + phone + "\",\"actType\":2}", null)
                .getAsJsonObject("data").get("codeId").getAsString();
        JsonObject d = post("/auth/login", "{\"loginName\":\"" + phone + "\",\"code\":\"" + backend.lastSmsCode(phone)
                + "\",\"codeId\":\"" + codeId + "\",\"type\":2}", null).getAsJsonObject("data");
        // Index 0 is the token for later calls, and index 1 is the user id that other accounts use
        // to address this one.
        return new String[]{d.get("token").getAsString(), d.getAsJsonObject("userInfo").get("userId").getAsString()};
    }

    static void askFriend(String[] from, String toId) {
        // The request is sent as "from", using its token, to the user whose id goes in "no".
        post("/memberFriend/addMemberFriendList", "{\"list\":[{\"no\":\"" + toId + "\",\"type\":\"1\"}]}", from[0]);
    }

    /** me accepts the request that fromId sent. */
    static void accept(String[] me, String fromId) {
        // Looks through me's pending requests and accepts each one whose sender is fromId; if none
        // matches, nothing is posted.
        for (JsonElement e : list("/memberFriend/getMemberFriendNewList", me[0]))
            if (fromId.equals(e.getAsJsonObject().get("userId").getAsString()))
                post("/memberFriend/updateMemberFriend", "{\"applyId\":\"" + e.getAsJsonObject().get("applyId").getAsString() + "\",\"type\":\"1\"}", me[0]);
    }

    static JsonArray list(String path, String token) {
        // Sends an empty body and returns data.list, the shape shared by the friend and request
        // list calls.
        return post(path, "{}", token).getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void listsFriendsCountsRequestsAndOpensHomepageAndNewFriends() {
        String[] me = member("13900010001"), friend = member("13900010002"), asker = member("13900010003");
        askFriend(friend, me[1]);
        askFriend(asker, me[1]);
        // Accepting the friend while leaving the asker pending gives one friend row and a badge of
        // 1 below.
        accept(me, friend[1]);
        logIn("13900010001");

        MyBuddyActivity a = Robolectric.buildActivity(MyBuddyActivity.class).setup().get();
        waitFor(() -> a.listView.getAdapter() != null && a.listView.getAdapter().getCount() == 1);
        View row = a.listView.getAdapter().getView(0, null, a.listView);
        assertEquals("用户0002", ((TextView) row.findViewById(R.id.tv_im_name)).getText().toString());
        assertEquals(View.VISIBLE, a.iv_amb_newred.getVisibility());
        assertEquals("1", a.iv_amb_newred.getText().toString());

        // Tapping a friend opens their enterprise page, with that friend's id in the userId extra.
        a.listView.performItemClick(row, 0, 0);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(EnterpriseInfoActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(friend[1], home.getStringExtra("userId"));
        a.tvAmbNewbuddy.performClick();
        assertEquals(NewBuddyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Lets a moment pass between the two taps.
        later(10);
        a.tvAmbSearch.performClick();
        assertEquals(MyBuddySerchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutShowsTheEmptyListWithoutAsking() {
        UserSession.clearSession();
        MyBuddyActivity a = Robolectric.buildActivity(MyBuddyActivity.class).setup().get();
        settle();
        // A null adapter shows that no list request was made without a session, and only the empty
        // view appears.
        assertNull(a.listView.getAdapter());
        assertEquals(View.VISIBLE, a.tv_amb_emty.getVisibility());
    }

    @Test
    public void acceptingARequestMakesUsFriendsAndIgnoringDropsIt() {
        String[] me = member("13900020001"), b = member("13900020002"), c = member("13900020003");
        askFriend(b, me[1]);
        askFriend(c, me[1]);
        logIn("13900020001");
        NewBuddyActivity a = Robolectric.buildActivity(NewBuddyActivity.class).setup().get();
        waitFor(() -> a.newBuddyAdapter.getData().size() == 2);
        assertEquals("待处理请求（2）", a.tvAnbNum.getText().toString());

        // The order of pending requests is not fixed, so the row holding b's request is found by
        // user id, and the other request is at 1 - bRow.
        int bRow = b[1].equals(a.newBuddyAdapter.getItem(0).getUserId()) ? 0 : 1;
        a.recycAnb.findViewHolderForAdapterPosition(bRow).itemView.findViewById(R.id.tv_hna_agree).performClick();
        waitFor(() -> "已同意".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待处理请求（1）", a.tvAnbNum.getText().toString());
        // The backend must now list b as the only friend.
        JsonArray friends = list("/memberFriend/getMemberFriendList", me[0]);
        assertEquals(1, friends.size());
        assertEquals(b[1], friends.get(0).getAsJsonObject().get("userId").getAsString());

        a.recycAnb.findViewHolderForAdapterPosition(1 - bRow).itemView.findViewById(R.id.tv_hna_reject).performClick();
        waitFor(() -> "已忽略".equals(ShadowToast.getTextOfLatestToast()));
        // After the ignore, no request is pending, and the friend count is still one, so ignoring
        // adds no friend.
        assertEquals(0, list("/memberFriend/getMemberFriendNewList", me[0]).size());
        assertEquals(1, list("/memberFriend/getMemberFriendList", me[0]).size());
    }

    @Test
    public void moreShowsEveryPendingRequest() {
        String[] me = member("13900050001");
        // Loop bounds 2 to 7 create six requesters, one more than the five rows the screen shows
        // at first.
        for (int i = 2; i <= 7; i++) askFriend(member("1390005000" + i), me[1]);
        logIn("13900050001");
        NewBuddyActivity a = Robolectric.buildActivity(NewBuddyActivity.class).setup().get();
        waitFor(() -> a.tv_anb_more.getVisibility() == View.VISIBLE);
        assertEquals(5, a.newBuddyAdapter.getData().size());
        a.tv_anb_more.performClick();
        // The "more" button reveals the sixth request and then hides itself.
        assertEquals(6, a.newBuddyAdapter.getData().size());
        assertEquals(View.GONE, a.tv_anb_more.getVisibility());
    }

    @Test
    public void suggestionsSendAFriendRequestAndFollow() {
        String[] me = member("13900030001"), other = member("13900030002");
        logIn("13900030001");
        NewBuddyActivity a = Robolectric.buildActivity(NewBuddyActivity.class).setup().get();
        waitFor(() -> a.interestedAdapter.getData().size() > 0);
        int row = -1;
        // Finds other's row among the suggestions; if it is absent, row stays -1 and the next
        // assertion fails.
        for (int i = 0; i < a.interestedAdapter.getData().size(); i++)
            if (other[1].equals(a.interestedAdapter.getItem(i).getUserId())) row = i;
        assertTrue(row >= 0);
        View item = a.recyc_interested.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("+关注", ((TextView) item.findViewById(R.id.tv_concern)).getText().toString());

        item.findViewById(R.id.btn_friend_request).performClick();
        // The friend request must reach other's pending list on the backend.
        waitFor(() -> list("/memberFriend/getMemberFriendNewList", other[0]).size() == 1);
        item.findViewById(R.id.tv_concern).performClick();
        waitFor(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        // List type 2 is read from other's side, and its first entry must be me after the follow.
        JsonObject fans = post("/fallow/getFallowList", "{\"type\":2}", other[0]).getAsJsonObject("data");
        assertEquals(me[1], fans.getAsJsonArray("list").get(0).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void searchListsOnlyFriendsAndOpensAChat() {
        String[] me = member("13900040001"), friend = member("13900040002");
        // A third account is created but never befriended, and its phone shares the search prefix,
        // so it shows that search returns friends only.
        member("13900040003");
        askFriend(friend, me[1]);
        accept(me, friend[1]);
        logIn("13900040001");

        MyBuddySerchActivity a = Robolectric.buildActivity(MyBuddySerchActivity.class).setup().get();
        a.etAmbsSearch.setText("1390004000");
        // The search runs on the keyboard's search action, not as the user types.
        a.etAmbsSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> a.listViewAmbs.getAdapter() != null);
        assertEquals(1, a.listViewAmbs.getAdapter().getCount());
        View row = a.listViewAmbs.getAdapter().getView(0, null, a.listViewAmbs);
        assertEquals("用户0002", ((TextView) row.findViewById(R.id.tv_im_name)).getText().toString());

        a.listViewAmbs.performItemClick(row, 0, 0);
        // The chat screen starts after an asynchronous step, so the test waits for the intent and
        // the search screen must stay open.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertFalse(a.isFinishing());
        assertEquals(ChatActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.tvAmbsCancel.performClick();
        assertTrue(a.isFinishing());
    }
}
