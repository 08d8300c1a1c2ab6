/*
 * Covers the page for one listing of another merchant's goods. The merchant helper logs a phone
 * in, renames it and adds a warehouse listing, returning the merchant's user id and the listing
 * id; open starts the page by listing id and waits until the nickname has loaded. Tests then log
 * in as a different phone to act as a visitor, except the last part of the menu test, which logs
 * the owner back in. The more helper opens the title bar's popup menu and returns its content
 * view.
 */
package com.welbenex.glny.activity.supply;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static com.welbenex.glny.activity.purchase.MyPurchaseActivityTest.goods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** One listing of another merchant's goods: what it shows, follow, add friend, the merchant's page, the more menu. */
@RunWith(RobolectricTestRunner.class)
public class SupplyInfoActivityTest extends AppTestBase {

    /** A merchant named name with one warehouse listing; returns {merchant id, listing id}. */
    static String[] merchant(String phone, String name) {
        String token = logIn(phone);
        post("/member/modifyMemberInfo", "{\"userName\":\"" + name + "\"}", token);
        // getUserId is read right after logIn, so it is this merchant's id, which later checks
        // compare with the enterprise page extra and the report URL.
        return new String[]{UserSession.getUserId(), goods("/marketWH/add", token, 21)};
    }

    static SupplyInfoActivity open(String id) {
        SupplyInfoActivity a = Robolectric.buildActivity(SupplyInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
        // The nickname is the readiness signal; every field assertion follows this wait.
        waitFor(() -> a.tvNickName.getText().length() > 0);
        return a;
    }

    static View more(SupplyInfoActivity a) {
        // The more menu is the title bar's right icon; the helper asserts the popup shows before
        // handing back its content view.
        a.titleLayout.getTitleBarRightIv().performClick();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    @Test
    public void theListingShowsItsGoodsAndTheMerchantCanBeFollowedAndAdded() {
        String[] m = merchant("13900140001", "牛老板");
        // The visitor's token is kept for the backend check of the follow state.
        String token = logIn("13900140002");
        SupplyInfoActivity a = open(m[1]);
        assertEquals("牛老板", a.tvNickName.getText().toString());
        assertEquals("巴西SIF 1234", a.tvSupplyName.getText().toString());
        assertEquals("52", a.tvPrice.getText().toString());
        assertEquals("库存：8", a.tvStock.getText().toString());
        assertEquals("状态：现货", a.tvStatus.getText().toString());
        assertEquals("规格：定磅", a.tvSpecification.getText().toString());
        assertEquals("库位：北京北京市", a.tvLocation.getText().toString());
        assertEquals("冷冻", a.tvDuration.getText().toString());
        assertEquals(View.VISIBLE, a.llBtnLayout.getVisibility());

        tap(a.btnFollow);
        // Following hides the follow button and shows the followed toast.
        waitFor(() -> a.btnFollow.getVisibility() == View.GONE);
        assertEquals(a.getString(R.string.supply_followed), ShadowToast.getTextOfLatestToast());
        // The follow is confirmed on the backend too: the listing detail fetched with the
        // visitor's token reports isFallow true.
        assertTrue(post("/marketGoods/detail", "{\"id\":\"" + m[1] + "\"}", token).getAsJsonObject("data").get("isFallow").getAsBoolean());
        tap(a.btnAdd);
        // Adding the merchant as a friend turns the button's text to 已发送 rather than hiding it.
        waitFor(() -> "已发送".contentEquals(a.btnAdd.getText()));
        tap(a.ivEnterpriseImage);
        // The enterprise page is started from the activity itself, so the activity's own shadow
        // records it.
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(EnterpriseInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(m[0], page.getStringExtra("userId"));
    }

    @Test
    public void theMoreMenuSharesOrReportsAndTheOwnListingHasNoActions() {
        String[] m = merchant("13900140003", "羊老板");
        logIn("13900140004");
        SupplyInfoActivity a = open(m[1]);
        // The system property makes the share path treat the messaging app as installed; the
        // finally block clears it so it cannot leak into other tests.
        System.setProperty("wechat.installed", "true");
        // The request count before sharing is kept, so the request at that index is the one this
        // share sent.
        int before = WXAPIFactory.SENT_REQUESTS.size();
        try {
            ((RadioButton) more(a).findViewById(R.id.radio_share)).setChecked(true);
            // Checking the share radio button opens a second popup, the share sheet, after a short
            // clock advance.
            later(10);
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(sheet.isShowing());
            tap(sheet.getContentView().findViewById(R.id.tv_dsv_wx));
            waitFor(() -> WXAPIFactory.SENT_REQUESTS.size() > before);
        } finally {
            System.clearProperty("wechat.installed");
        }
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(before);
        // The shared title is the merchant's name followed by 的报盘信息.
        assertEquals("羊老板的报盘信息", req.message.title);

        later(1100);
        // Clearing queued launches first makes the next started activity the report page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((RadioButton) more(a).findViewById(R.id.radio_report)).setChecked(true);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("view.WebViewActivity", web.getComponent().getClassName());
        // The report URL is the backend base URL plus /web/report with the merchant's id and the
        // visitor's own token.
        assertEquals(backend.getBaseUrl() + "/web/report?userId=" + m[0] + "&token=" + UserSession.getToken(), web.getStringExtra("url"));

        logIn("13900140003");
        // Reopened as the owner, the same listing hides the button row and both the follow and add
        // buttons.
        SupplyInfoActivity own = open(m[1]);
        assertEquals(View.GONE, own.llBtnLayout.getVisibility());
        assertEquals(View.GONE, own.btnFollow.getVisibility());
        assertEquals(View.GONE, own.btnAdd.getVisibility());
    }

    @Test
    public void aLoggedOutVisitorIsSentToLogInInsteadOfFollowing() {
        String[] m = merchant("13900140005", "猪老板");
        // No one is logged in when the page opens, so the visitor is anonymous.
        UserSession.clearSession();
        SupplyInfoActivity a = open(m[1]);
        tap(a.btnFollow);
        settle();
        // Following while logged out leaves the button visible and starts a log-in activity; the
        // check passes for any class whose name contains Login.
        assertEquals(View.VISIBLE, a.btnFollow.getVisibility());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));
    }
}
