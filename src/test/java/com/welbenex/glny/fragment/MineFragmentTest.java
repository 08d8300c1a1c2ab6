/*
 * Checks the profile tab of MainActivity both logged out and logged in. mine() builds
 * MainActivity, clicks the fifth tab-bar child and returns fragments.get(4); tap idles the main
 * looper before each click, and started() pops started activity intents in order. The logged-in
 * test first prepares server state through post(): a nickname, plus a second account that follows
 * this one and sends it a friend request. It then expects those counts on the page. The test calls
 * onResume by hand after logIn so the fragment shows the logged-in state.
 */
package com.welbenex.glny.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.MainActivity;
import com.welbenex.glny.activity.personal.MyFollowOrFansListActivity;
import com.welbenex.glny.activity.purchase.MyPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import view.WebViewActivity;

/** The 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppTestBase {

    static MineFragment mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab-bar child 4 and fragments.get(4) must stay in step. The started() call discards one
        // pending activity intent, so the test's own started() calls see only later ones.
        main.tabbar_am.getChildAt(4).performClick();
        started();
        return (MineFragment) main.fragments.get(4);
    }

    /** A click as the user makes it: ButterKnife's click listeners take one click per main-loop pass. */
    static void tap(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void loggedOutShowsThePlaceholderAndEntriesAskToLogIn() {
        MineFragment mine = mine();
        // While logged out, the nickname shows the not-logged-in placeholder string and the fans
        // count reads 0.
        assertEquals(mine.getString(R.string.not_registered_not_logged_text), text(mine.tvUserNickName));
        assertEquals("0", text(mine.tvFans));
        assertEquals(View.GONE, mine.btnEdit.getVisibility());
        // While no one is logged in, both the follow entry and the purchase-order entry open
        // LoginActivity.
        tap(mine.llFollow);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        tap(mine.rootView.findViewById(R.id.tv_purchase_order));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        logIn("13800004004");
        // The fragment is resumed by hand after logging in, and the edit button then reflects the
        // logged-in state.
        mine.onResume();
        assertEquals(View.VISIBLE, mine.btnEdit.getVisibility());
    }

    @Test
    public void loggedInShowsTheProfileAndCountsAndOpensTheEntries() {
        // The account is prepared on the server before the page is built. It gets a nickname, and
        // its userId is read from getMemberRole so the second account can target it.
        String me = logIn("13800004001");
        post("/member/modifyMemberInfo", "{\"userName\":\"我的王五\"}", me);
        String myId = post("/member/getMemberRole", "{}", me).getAsJsonObject("data").get("userId").getAsString();
        // The second account follows the first with type 1 and sends it a friend request. That
        // should give one fan and one pending request, but no follow, customer or friend.
        String fan = logIn("13800004002");
        post("/fallow/fallowMember", "{\"fallowUserId\":\"" + myId + "\",\"type\":1}", fan);
        post("/memberFriend/addMemberFriendList", "{\"userId\":\"" + myId + "\"}", fan);
        // Logging back in as the first account makes it the session the page loads for.
        logIn("13800004001");
        MineFragment mine = mine();
        // Profile data arrives asynchronously, so the test waits for the nickname before reading
        // the counts.
        waitFor(() -> "我的王五".equals(text(mine.tvUserNickName)));
        assertEquals("1", text(mine.tvFans));
        assertEquals("0", text(mine.tvFollow));
        assertEquals("0", text(mine.tvCustomers));
        assertEquals("0", text(mine.tvFriends));
        assertEquals("1", text(mine.tvFriendsNum));   // the request waiting for my answer

        tap(mine.llFans);
        Intent fans = started();
        assertEquals(MyFollowOrFansListActivity.class.getName(), fans.getComponent().getClassName());
        // isFollow false means the list opens on fans. The default of true makes the check fail if
        // the extra is absent.
        assertTrue(!fans.getBooleanExtra("isFollow", true));
        tap(mine.rootView.findViewById(R.id.tv_purchase_order));
        Intent purchases = started();
        assertEquals(MyPurchaseActivity.class.getName(), purchases.getComponent().getClassName());
        // The purchase-order entry opens MyPurchaseActivity with type 1. The default of 0 keeps an
        // absent extra from passing.
        assertEquals(1, purchases.getIntExtra("type", 0));
        tap(mine.rootView.findViewById(R.id.rl_req_member));
        Intent member = started();
        assertEquals(WebViewActivity.class.getName(), member.getComponent().getClassName());
        // The membership entry opens a web page whose URL carries the session token after
        // #/newMember?token=.
        assertTrue(member.getStringExtra("url").contains("#/newMember?token="));
    }

    @Test
    public void customerManagementIsForMembersOnly() {
        logIn("13800004003");
        MineFragment mine = mine();
        // Waiting for isDataLoaded makes the member check use the loaded profile rather than
        // defaults.
        waitFor(() -> mine.isDataLoaded);
        tap(mine.rootView.findViewById(R.id.tv_customer_manage));
        // For this newly logged-in account, customer management shows a dialog instead of opening.
        // The dialog's confirm button leads to the same membership web page.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("开通会员后，即可体验此功能", text(d.findViewById(R.id.tv_dad_content)));
        d.findViewById(R.id.tv_dad_yes).performClick();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("#/newMember?token="));
    }
}
