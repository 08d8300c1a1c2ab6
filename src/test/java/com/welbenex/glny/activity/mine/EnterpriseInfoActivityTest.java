package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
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
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static EnterpriseInfoActivity open(String userId, boolean self) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseInfoActivity.class)
                .putExtra("userId", userId).putExtra("from", self);
        return Robolectric.buildActivity(EnterpriseInfoActivity.class, intent).setup().get();
    }

    /** Logs in a second member with a nickname; returns {token, id}. */
    static String[] member(String phone, String name) {
        String token = logIn(phone);
        post("/member/modifyMemberInfo", "{\"userName\":\"" + name + "\",\"profile\":\"种植苹果二十年\"}", token);
        return new String[]{token, post("/member/memberDetail", "{}", token).getAsJsonObject("data").get("userId").getAsString()};
    }

    @Test
    public void followAndUnfollowAnotherMember() {
        String[] other = member("13900058002", "苹果张");
        logIn("13900058001");
        EnterpriseInfoActivity page = open(other[1], false);
        waitFor(() -> "苹果张".equals(page.tvNickName.getText().toString()));
        assertEquals("种植苹果二十年", page.tvPersonalProfile.getText().toString());
        assertEquals(View.VISIBLE, page.llBtnLayout.getVisibility());
        assertEquals("+关注", page.btnEdit.getText().toString());

        click(page.btnEdit);
        waitFor(() -> "已关注".equals(page.btnEdit.getText().toString()));
        assertEquals("粉丝 1 |  关注 0", page.tvFollowNumber.getText().toString());
        JsonObject seen = post("/member/memberDetail", "{}", other[0]).getAsJsonObject("data");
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
        waitFor(() -> post("/memberFriend/getMemberFriendNewList", "{}", other[0]).getAsJsonObject("data")
                .getAsJsonArray("list").size() == 1);
        JsonArray asked = post("/memberFriend/getMemberFriendNewList", "{}", other[0]).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals("13900058003", asked.get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void ownPageOffersProfileEditing() {
        member("13900058005", "自己");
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
        settle();
        click(page.btnEdit);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no log-in screen opened", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
