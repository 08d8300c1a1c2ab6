/*
 * Drives the supply and buying-post detail screen against the test backend. publish creates a post
 * through the supply push endpoint and returns its id. open launches the detail screen for that id
 * and waits for its detail data. nextFromApp reads activities started through the application
 * context. Each test logs in before calling open, because the session at that moment decides
 * whether the viewer is the author: the author sees edit and share, other members see call and
 * publish, and publishing is gated by log-in and then real-name.
 */
package com.welbenex.glny.activity.mine;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.PublishSupplyActivity;
import com.welbenex.glny.activity.personal.VerifiedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** One supply/buying post in detail: own post (edit), someone else's (call, publish own), the gates. */
@RunWith(RobolectricTestRunner.class)
public class DetailSupplyActivityTest extends AppTestBase {

    /**
     * The JSON is built by string concatenation, so name must not contain quotes or backslashes.
     * type is 0 or 1 in these tests and matches the "0" or "1" supply extra that the same test
     * later passes to open. The price 38, quantity 12 and contactPhone are the values that later
     * assertions read back from the rendered screen.
     */
    static int publish(String token, int type, String name) {
        String json = "{\"type\":" + type + ",\"productName\":\"" + name + "\",\"productMainClass\":\"2\",\"productChildClass\":\"21\","
                + "\"productLocation\":\"2\",\"provinceCode\":\"110000\",\"provinceName\":\"北京\",\"cityCode\":\"110100\",\"cityName\":\"北京市\","
                + "\"productPrice\":\"38\",\"productPriceFace\":\"0\",\"productNum\":\"12\",\"contactPerson\":\"孙八\",\"contactPhone\":\"13900000599\","
                + "\"productDesp\":\"好货\",\"productStatus\":1,\"imgs\":\"[]\"}";
        // The id is read from data.id of the response, so a response without a data object throws
        // here instead of returning a bad id.
        return post("/supply/supplyPush", json, token).getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * The supply extra is a string while publish takes an int, so callers pass the same post type
     * in both forms, for example publish(token, 0, ...) followed by open("0", id).
     */
    static DetailSupplyActivity open(String supply, int id) {
        Intent i = new Intent().putExtra("supply", supply).putExtra("from", true).putExtra("id", id);
        DetailSupplyActivity a = Robolectric.buildActivity(DetailSupplyActivity.class, i).setup().get();
        // Fields read before supplyDetail is set would still show the layout defaults, so every
        // test reads the screen only after the detail request has filled it.
        waitFor(() -> a.supplyDetail != null);
        return a;
    }

    /**
     * Some starts go through the application context and do not show up on the activity's shadow.
     * Tests use this helper after the popup and gate taps, but use shadowOf(a) for the dial
     * intent, which the activity starts itself.
     */
    static Intent nextFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void ownSupplyShowsItsDataAndOpensTheEditForm() {
        // The same member publishes and then views the post, which is what makes the update button
        // visible and the call button invisible.
        String token = logIn("13900000501");
        int id = publish(token, 0, "牛腩块");
        DetailSupplyActivity a = open("0", id);
        assertTrue(a.tvLdstTitle.getText().toString().contains("牛腩块"));
        assertEquals("¥ 38 / 吨", a.tvLdstPrice.getText().toString());
        assertEquals("货物产地:  巴西", a.tvLdstFrom.getText().toString());
        assertEquals("仓库位置:  北京北京市", a.tvLdstAddress.getText().toString());
        assertEquals(View.VISIBLE, a.tvAdsUpdate.getVisibility());
        assertEquals(View.INVISIBLE, a.tvAdsCall.getVisibility());
        tap(a.tvAdsUpdate);
        PublishSupplyActivity edit = next(a, PublishSupplyActivity.class);
        // The edit form loads the post after it opens, so the name field is polled before the test
        // checks that supplyId carries the published id.
        waitFor(() -> "牛腩块".equals(edit.etLpsName.getText().toString()));
        assertEquals(id, edit.supplyId);
    }

    @Test
    public void sharingTheOwnPostOpensItsPosterWhichSaves() {
        String token = logIn("13900000506");
        // The nickname is set before publishing so the poster's nickname field has a known value
        // to compare.
        post("/member/modifyMemberInfo", "{\"userName\":\"牛老板\"}", token);
        int id = publish(token, 0, "牛尾");
        DetailSupplyActivity a = open("0", id);
        tap(a.tvAdsShare);
        // settle lets the share tap's work finish, so the latest popup window is the poster and
        // not an earlier one.
        settle();
        View poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("牛老板", ((TextView) poster.findViewById(R.id.tv_lhs_nickname)).getText().toString());
        assertTrue(((TextView) poster.findViewById(R.id.tv_lss_headline)).getText().toString().contains("牛尾"));
        assertEquals("供应数量：  12吨", ((TextView) poster.findViewById(R.id.tv_lss_quantity)).getText().toString());
        tap(poster.findViewById(R.id.tv_dsv_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherUsersBuyingPostCanBeCalledAndLeadsToPublishing() {
        // The first log-in publishes and the second views, so the buying post belongs to someone
        // else and shows call instead of update.
        String other = logIn("13900000502");
        int id = publish(other, 1, "羊排求购");
        String token = logIn("13900000503");
        post("/auth/nameReal", "{\"realName\":\"周九\",\"cardNo\":\"11010119900307001X\"}", token);
        // The session used by open is taken after the real-name post, so the viewer counts as
        // verified when publishing.
        logIn("13900000503");
        DetailSupplyActivity a = open("1", id);
        assertEquals("求购数量:  12吨", a.tvLdstNum.getText().toString());
        assertEquals(View.VISIBLE, a.tvAdsCall.getVisibility());
        // someone else's post offers no edit and no appeal
        assertEquals(View.GONE, a.tvAdsUpdate.getVisibility());
        assertEquals(View.GONE, a.tv_ads_appeal.getVisibility());
        tap(a.tvAdsCall);
        // The dial intent carries the contactPhone from publish as a tel: URI.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000599", dial.getDataString());
        tap(a.ivAdsWantpost);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.lin_ppt_for));
        assertEquals(PublishSupplyActivity.class.getName(), nextFromApp().getComponent().getClassName());
    }

    @Test
    public void publishingNeedsALogInAndThenARealName() {
        String other = logIn("13900000504");
        int id = publish(other, 0, "牛腱");
        // With no session, the first wantpost tap is answered with the log-in screen instead of
        // the publish popup.
        UserSession.clearSession();
        DetailSupplyActivity a = open("0", id);
        tap(a.ivAdsWantpost);
        assertEquals(LoginActivity.class.getName(), nextFromApp().getComponent().getClassName());

        // Logging in while the screen is already open, with a member who has no real name, makes
        // the next tap show the real-name dialog. Its yes button leads to VerifiedActivity.
        logIn("13900000505");
        later(3000);
        tap(a.ivAdsWantpost);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        TextView yes = d.findViewById(R.id.tv_dad_yes);
        assertEquals("去实名", yes.getText().toString());
        tap(yes);
        assertEquals(VerifiedActivity.class.getName(), nextFromApp().getComponent().getClassName());
    }
}
