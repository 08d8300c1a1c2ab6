/*
 * Drives the member homepage. member logs in a second member, sets a nickname and profile, and
 * returns its token and userId. open shows either that member (from false) or the logged-in
 * member's own page (from true). Other members' pages offer follow, add friend and a chat-room
 * button; the own page offers profile editing. Each test checks server state through the other
 * member's token, and the last test shows that a logged-out tap leads to log-in.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.personal.MineInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Member homepage: header from the member, follow / unfollow, add friend, edit own profile; actions need a log-in. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInfoActivityTest extends AppTestBase {

    static void click(View v) {
        // Idling first runs queued work, so the tap is handled on a fresh looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static EnterpriseInfoActivity open(String userId, boolean self) {
        // userId names the member shown. from true marks the own page, where userId may be null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseInfoActivity.class)
                .putExtra("userId", userId).putExtra("from", self);
        return Robolectric.buildActivity(EnterpriseInfoActivity.class, intent).setup().get();
    }

    /** Logs in a second member with a nickname; returns {token, id}. */
    static String[] member(String phone, String name) {
        String token = logIn(phone);
        post("/member/modifyMemberInfo", "{\"userName\":\"" + name + "\",\"profile\":\"种植苹果二十年\"}", token);
        // The userId is read back from memberDetail because modifyMemberInfo's response is not
        // used.
        return new String[]{token, post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("userId").getAsString()};
    }

    @Test
    public void followAndUnfollowAnotherMember() {
        String[] other = member("13900058002", "苹果张");
        // The viewer logs in after member, so the session at open belongs to the viewer and not to
        // the member shown.
        logIn("13900058001");
        EnterpriseInfoActivity page = open(other[1], false);
        waitFor(() -> "苹果张".equals(page.tvNickName.getText().toString()));
        assertEquals("种植苹果二十年", page.tvPersonalProfile.getText().toString());
        assertEquals(View.VISIBLE, page.llBtnLayout.getVisibility());
        assertEquals("+关注", page.btnEdit.getText().toString());

        click(page.btnEdit);
        waitFor(() -> "已关注".equals(page.btnEdit.getText().toString()));
        // The counts shown are the viewed member's: one fan after the follow, zero followed.
        assertEquals("粉丝 1 |  关注 0", page.tvFollowNumber.getText().toString());
        JsonObject seen = post("/member/memberDetail", "{}", other[0]).getAsJsonObject("data");
        // The fan count is confirmed on the server through the followed member's own token.
        assertEquals("1", seen.get("fansNumber").getAsString());

        click(page.btnEdit);
        waitFor(() -> "+关注".equals(page.btnEdit.getText().toString()));
        assertEquals("0", post("/member/memberDetail", "{}", other[0]).getAsJsonObject("data").get("fansNumber").getAsString());
    }

    @Test
    public void addFriendSendsARequest() {
        String[] other = member("13900058004", "梨园刘");
        logIn("13900058003");
        EnterpriseInfoActivity page = open(other[1], false);
        waitFor(() -> "梨园刘".equals(page.tvNickName.getText().toString()));
        click(page.btnAdd);
        // The request is sent after the click returns, so the other member's new-friend list is
        // polled until it holds exactly one entry.
        waitFor(() -> post("/memberFriend/getMemberFriendNewList", "{}", other[0]).getAsJsonObject("data")
                .getAsJsonArray("list").size() == 1);
        JsonArray asked = post("/memberFriend/getMemberFriendNewList", "{}", other[0]).getAsJsonObject("data").getAsJsonArray("list");
        // The entry carries the requester's phone, which is the viewer logged in at open.
        assertEquals("13900058003", asked.get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void friendStateAndRoomButtonFollowTheMember() {
        String[] other = member("13900058008", "茶园周");
        post("/auth/nameReal", "{\"realName\":\"周一\",\"cardNo\":\"11010519491231002X\"}", other[0]);
        post("/marketWH/add", "{\"productChildClass\":21,\"price\":\"3000\"}", other[0]);
        com.welbenex.glny.activity.glxs.GlxsTestBase.store().find("member", other[1]).addProperty("isMember", true);   // bought outside the app
        post("/message/createGroup", "{}", other[0]);
        String me = logIn("13900058007");
        // The request is sent directly to the backend before the page opens, so the page loads in
        // the asked state.
        post("/memberFriend/addMemberFriendList", "{\"userId\":\"" + other[1] + "\"}", me);
        EnterpriseInfoActivity page = open(other[1], false);
        waitFor(() -> "茶园周".equals(page.tvNickName.getText().toString()));
        assertEquals("已发送", page.btnAdd.getText().toString());   // asked, not yet friends
        assertEquals(View.VISIBLE, page.btnGoChatRoom.getVisibility());   // the member has a room

        JsonObject asked = post("/memberFriend/getMemberFriendNewList", "{}", other[0]).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The other member answers the request with type 1. After that, a freshly opened page
        // hides the add button, as the later assertion shows.
        post("/memberFriend/updateMemberFriend", "{\"applyId\":\"" + asked.get("applyId").getAsString() + "\",\"type\":1}", other[0]);
        // A new page is opened because the first one loaded its friend state when it was created.
        EnterpriseInfoActivity again = open(other[1], false);
        waitFor(() -> "茶园周".equals(again.tvNickName.getText().toString()));
        assertEquals(View.GONE, again.btnAdd.getVisibility());   // friends
    }

    @Test
    public void aVisitorSeesTheMembersGoodsTable() {
        String[] other = member("13900058009", "牛场吴");
        // Posts one goods row with a price of 4200 and a stock of 8, the values the table row must
        // show.
        post("/marketWH/add", "{\"productMainClass\":2,\"productChildClass\":21,\"stockStatus\":1,\"specs\":2,\"stock\":\"8\",\"price\":\"4200\""
                + ",\"warehouseProvinceId\":\"310000\",\"warehouseCityId\":\"310100\"}", other[0]);
        // The goods table is checked as a logged-out visitor.
        app.session2.UserSession.clearSession();
        EnterpriseInfoActivity page = open(other[1], false);
        // Both the adapter items and the update time arrive asynchronously, so both are waited on
        // before layout.
        waitFor(() -> page.contentRlv.getAdapter().getItemCount() > 0 && page.tvUpdateTime.getText().length() > 0);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its view holders.
        // Without this, findViewHolderForAdapterPosition(0) has nothing to return.
        page.contentRlv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.contentRlv.layout(0, 0, 1080, 1920);
        View row = page.contentRlv.findViewHolderForAdapterPosition(0).itemView;
        // texts and cells are paired by index, so both arrays must keep the same order and length.
        String[] texts = {"牛肉", "4200", "8", "现货", "抄码", "上海上海市"};
        int[] cells = {R.id.product_name_text, R.id.pick_time, R.id.product_counts, R.id.product_status, R.id.product_grade, R.id.buying_units};
        for (int i = 0; i < cells.length; i++) assertEquals(texts[i], ((android.widget.TextView) row.findViewById(cells[i])).getText().toString());
        // The pattern requires a yyyy-MM-dd date followed by a space after the label.
        assertTrue(page.tvUpdateTime.getText().toString().matches("上次更新时间： \\d{4}-\\d{2}-\\d{2} .*"));
    }

    @Test
    public void ownPageOffersProfileEditing() {
        member("13900058005", "自己");
        // No userId is passed, so the page shows the logged-in member from the session.
        EnterpriseInfoActivity page = open(null, true);
        waitFor(() -> "自己".equals(page.tvNickName.getText().toString()));
        assertEquals("编辑个人资料", page.btnEdit.getText().toString());
        assertEquals(View.GONE, page.llBtnLayout.getVisibility());
        click(page.btnEdit);
        assertEquals(MineInformationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutVisitorIsSentToLogIn() {
        String[] other = member("13900058006", "游客看的");
        app.session2.UserSession.clearSession();
        EnterpriseInfoActivity page = open(other[1], false);
        // settle lets the page finish loading before the tap, so the tap reaches the button's
        // logged-out handling.
        settle();
        click(page.btnEdit);
        // The log-in screen is started through the application context, so the application's
        // shadow is read.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no log-in screen opened", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
