/*
 * Covers the conference rooms list, the offers table in the user's own room and the market goods
 * list. Fragments are hosted in a bare FragmentActivity. The room helper verifies a member, posts
 * one offer, marks the member record as paid member in the backend store and creates a group,
 * returning its id. Tests prepare data under one phone, clear or switch the session, and then
 * check which activity a tap starts through the application's queue of started activities.
 */
package com.welbenex.glny.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.conferenceroom.MyConferenceRoomActivity;
import com.welbenex.glny.activity.conferenceroom.OtherConferenceRoomActivity;
import com.welbenex.glny.activity.glxs.GlxsTestBase;
import com.welbenex.glny.activity.supply.SupplyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.login.util.LoginHelper;
import app.session2.UserSession;

/** The rooms list (ConferenceRoomHomeFragment, hosted as nothing in the app hosts it), my offers table in my room, and the market's goods list. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceAndMarketFragmentsTest extends AppTestBase {

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View row(RecyclerView rv, int i) {
        // Same fixed 1080-wide, up-to-4000-tall layout as the supply tests, needed before any view
        // holder can be found by position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static <T extends Fragment> T host(T f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist when the helper returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /**
     * Logs in only to get a token and then clears the session, so following steps run as no one
     * until the test logs in again.
     */
    static String token(String phone) { String t = logIn(phone); UserSession.clearSession(); return t; }

    /** A verified member with an offer opens a room; returns its group id. */
    static String room(String token) {
        post("/auth/nameReal", "{\"realName\":\"张三\",\"cardNo\":\"11010519491231002X\"}", token);
        post("/marketWH/add", "{\"type\":1,\"productName\":\"小麦\",\"productChildClassStr\":\"小麦\",\"price\":\"3000\",\"stock\":\"50\"}", token);
        // Flags the stored member record directly, so createGroup below sees a member.
        GlxsTestBase.store().find("member", post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("userId").getAsString()).addProperty("isMember", true);   // membership is bought outside the app
        return post("/message/createGroup", "{}", token).getAsJsonObject("data").get("groupId").getAsString();
    }

    static int indexOf(ConferenceRoomHomeFragment f, String groupId) {
        // Searches by group id because the list may also hold rooms made by other tests; returns
        // -1 when the room is absent.
        for (int i = 0; i < f.adapter.getData().size(); i++) if (groupId.equals(f.adapter.getData().get(i).getMemberList().getGroupId())) return i;
        return -1;
    }

    @Test
    public void followingFromTheRoomsListPutsTheRoomOnTheWatchlistAndItsGroupChatOpens() {
        String groupId = room(token("13900120001"));
        logIn("13900120002");
        // Argument 2 loads the list of all rooms and argument 1 the watchlist, as the assertions
        // around the follow show.
        ConferenceRoomHomeFragment all = host(ConferenceRoomHomeFragment.newInstance("2", ""));
        waitFor(() -> indexOf(all, groupId) >= 0);
        ConferenceRoomHomeFragment watch = host(ConferenceRoomHomeFragment.newInstance("1", ""));
        settle();
        // Before following, the new room is not on the watchlist.
        assertEquals(-1, indexOf(watch, groupId));

        int i = indexOf(all, groupId);
        // The fan count is read before the tap; after following, the row shows that number plus
        // one, so 0 becomes 1.
        String fans = all.adapter.getData().get(i).getMemberList().getFans();
        row(all.recycFcrh, i).findViewById(R.id.tv_follow).performClick();
        waitFor(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        // The 粉丝 prefix is stripped so the row's text compares as a bare number.
        assertEquals(String.valueOf(Integer.parseInt(fans) + 1), ((TextView) row(all.recycFcrh, i).findViewById(R.id.tv_dis_fans_num)).getText().toString().replace("粉丝 ", ""));
        assertTrue(row(all.recycFcrh, i).findViewById(R.id.tv_follow).getVisibility() != View.VISIBLE);
        // The watchlist is told to reload by calling updateData with an event of code 9026
        // directly rather than through an event bus.
        watch.updateData(new model.EventMsgBaseModel<Object>(9026));
        waitFor(() -> indexOf(watch, groupId) >= 0);

        // The same row's tv_add_friend opens someone else's room screen, passing the group id.
        row(all.recycFcrh, i).findViewById(R.id.tv_add_friend).performClick();
        waitFor(() -> { Intent in = started(); return in != null && OtherConferenceRoomActivity.class.getName().equals(in.getComponent().getClassName())
                && groupId.equals(in.getStringExtra("groupId")); });
    }

    @Test
    public void theOwnRoomInTheRoomsListOpensAsTheOwnRoom() {
        String groupId = room(logIn("13900120009"));
        ConferenceRoomHomeFragment all = host(ConferenceRoomHomeFragment.newInstance("2", ""));
        waitFor(() -> indexOf(all, groupId) >= 0);
        // For a room the viewer owns, the same button opens MyConferenceRoomActivity instead.
        row(all.recycFcrh, indexOf(all, groupId)).findViewById(R.id.tv_add_friend).performClick();
        waitFor(() -> { Intent in = started(); return in != null && MyConferenceRoomActivity.class.getName().equals(in.getComponent().getClassName())
                && groupId.equals(in.getStringExtra("groupId")); });
    }

    @Test
    public void myRoomsOfferTabListsMyOffersInTheTable() {
        // Another member's room and offer exist first, so the table must show only the viewer's
        // own offers.
        room(token("13900120005"));
        String token = logIn("13900120004");
        String groupId = room(token);
        post("/marketWH/add", "{\"type\":1,\"productName\":\"大豆\",\"productChildClassStr\":\"大豆\",\"price\":\"4200\",\"stock\":\"8\"}", token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyConferenceRoomActivity.class).putExtra("groupId", groupId);
        MyConferenceRoomActivity my = Robolectric.buildActivity(MyConferenceRoomActivity.class, intent).setup().get();
        MyConferenceFragment offers = null;
        // The offers fragment is found by type among the activity's fragments; t is a final copy
        // for the lambda.
        for (Fragment f : my.getSupportFragmentManager().getFragments()) if (f instanceof MyConferenceFragment) offers = (MyConferenceFragment) f;
        MyConferenceFragment t = offers;
        // Two rows: the 小麦 offer posted by room() and the 大豆 one posted here.
        waitFor(() -> t.adapter.getData().size() == 2);
        // The scrolling title row has five columns.
        assertEquals(5, t.scrollTitleContainer.getChildCount());
        java.util.Set<String> names = new java.util.HashSet<>();
        // Names are collected into a set, so the assertion does not depend on row order.
        for (int i = 0; i < 2; i++) names.add(((TextView) row(t.contentRlv, i).findViewById(R.id.product_name_text)).getText().toString());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("小麦", "大豆")), names);
    }

    @Test
    public void marketGoodsOpenTheirDetailOnlyAfterLogIn() {
        post("/marketWH/add", "{\"productName\":\"市场黄豆\",\"title\":\"市场黄豆\",\"price\":\"3\"}", token("13900120006"));
        UserSession.clearSession();
        LoginHelper.prefetchFailed = false;
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("");
        // The market list is built while logged out, so tapping a row must send the visitor to log
        // in.
        SupplyFragment market = host(new SupplyFragment(1));
        RecyclerView list = market.getView().findViewById(R.id.rv_supply);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && row(list, 0).findViewById(R.id.tv_title) != null);
        row(list, 0).performClick();
        waitFor(() -> { Intent in = started(); return in != null && LoginActivity.class.getName().equals(in.getComponent().getClassName()); });

        TextView newest = market.getView().findViewById(R.id.tv_new);
        newest.performClick();
        // Tapping tv_new turns its text to the bg_5CB85C colour.
        assertEquals(market.getResources().getColor(R.color.bg_5CB85C), newest.getCurrentTextColor());
        logIn("13900120007");
        // The clock is moved on after logging in before the same row is tapped again.
        later(2500);
        row(list, 0).performClick();
        Intent detail = started();
        assertEquals(SupplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The market list opens the detail page with type 1, whereas the detail page tests use
        // type 2.
        assertEquals(1, detail.getIntExtra("type", 0));
        assertTrue(detail.getSerializableExtra("supplyBean") != null);
    }

    @Test
    public void aLoggedOutTapOnFollowGoesToLogIn() {
        room(token("13900120003"));
        logIn("13900120008");
        ConferenceRoomHomeFragment all = host(ConferenceRoomHomeFragment.newInstance("2", ""));
        waitFor(() -> all.adapter.getData().size() > 0);
        // The session is cleared only after the list has loaded, so the rows exist but the follow
        // tap finds no one logged in.
        UserSession.clearSession();   // the session ends while the list is shown
        LoginHelper.prefetchFailed = false;
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("");
        row(all.recycFcrh, 0).findViewById(R.id.tv_follow).performClick();
        waitFor(() -> { Intent in = started(); return in != null && LoginActivity.class.getName().equals(in.getComponent().getClassName()); });
    }
}
