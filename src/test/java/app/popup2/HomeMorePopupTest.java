/*
 * Checks the more menu on EnterpriseInfoActivity against the backend and the WeChat requests
 * recorded in WXAPIFactory.SENT_REQUESTS. `page()` opens a member's page by userId and waits until
 * the nickname is filled in; `more()` taps the title bar's right icon and returns the menu's
 * content view. Checking radio_share opens the share sheet: its friends and moments buttons add
 * requests to the recorded list, which the test reads by index starting from a size taken
 * beforehand, and its poster button leads through an offer picker to a poster. The report item is
 * hidden on the viewer's own page; on another member's page it opens a web page with the report
 * URL.
 */
package app.popup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session2.UserSession;

/** The "more" menu (HomeMorePopup) of a member's page: share the page to WeChat through the share sheet; report only on others' pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeMorePopupTest extends AppTestBase {

    @After
    public void noWeChat() {
        // Only the share test sets wechat.installed; clearing it here keeps later tests from
        // seeing WeChat as installed.
        System.clearProperty("wechat.installed");
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static EnterpriseInfoActivity page(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseInfoActivity.class).putExtra("userId", userId);
        EnterpriseInfoActivity page = Robolectric.buildActivity(EnterpriseInfoActivity.class, intent).setup().get();
        android.widget.TextView name = page.findViewById(R.id.tv_nick_name);
        waitFor(() -> name.getText().length() > 0);
        return page;
    }

    static View more(EnterpriseInfoActivity page) {
        page.titleLayout.getTitleBarRightIv().performClick();
        assertTrue(popup().isShowing());
        return popup().getContentView();
    }

    @Test
    public void sharingAnotherMembersPageSendsItToWeChatFriendsOrMoments() {
        logIn("13900090041");
        // The first member's name is set through the backend while that member is logged in,
        // before the session moves to the second account.
        post("/member/modifyMemberInfo", "{\"userName\":\"梨园李\"}", UserSession.getToken());
        String otherId = UserSession.getUserId();
        logIn("13900090042");
        System.setProperty("wechat.installed", "true");
        EnterpriseInfoActivity page = page(otherId);
        View menu = more(page);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.radio_report).getVisibility());
        ((RadioButton) menu.findViewById(R.id.radio_share)).setChecked(true);
        PopupWindow sheet = popup();
        assertTrue(sheet.isShowing());
        // The shared list may already hold requests from other tests, so new ones are read from
        // this index on.
        int before = WXAPIFactory.SENT_REQUESTS.size();
        sheet.getContentView().findViewById(R.id.tv_dsl_wx).performClick();
        waitFor(() -> WXAPIFactory.SENT_REQUESTS.size() > before);
        SendMessageToWX.Req friends = (SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(before);
        assertEquals(SendMessageToWX.Req.WXSceneSession, friends.scene);
        // The title starts with the member's name followed by fixed text; the title is also given
        // as the failure message.
        assertTrue(friends.message.title, friends.message.title.startsWith("梨园李的报盘信息"));
        // The shared link is the backend base URL plus /web/member with the page owner's userId
        // and type=1.
        assertEquals(backend.getBaseUrl() + "/web/member?userId=" + otherId + "&type=1", ((WXWebpageObject) friends.message.mediaObject).webpageUrl);
        // The description counts supply and purchase offers; this member has neither, so both are
        // 0.
        assertEquals("梨园李：供应0条，求购0条", friends.message.description);
        // The sheet closes after the share.
        assertFalse(sheet.isShowing());

        later(1100);
        ((RadioButton) more(page).findViewById(R.id.radio_share)).setChecked(true);
        popup().getContentView().findViewById(R.id.tv_dsl_pyq).performClick();
        waitFor(() -> WXAPIFactory.SENT_REQUESTS.size() > before + 1);
        // The second request, at index before + 1, must target the moments scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(before + 1)).scene);
    }

    @Test
    public void thePosterOfAPageListsTheOffersPickedForIt() {
        String owner = logIn("13900090045");
        String ownerId = UserSession.getUserId();
        post("/member/modifyMemberInfo", "{\"userName\":\"梨园王\"}", owner);
        // Two sell offers (type 1) are added along with one buy offer; the picker later lists 2
        // items, so only the two sell offers appear.
        for (String name : new String[]{"雪梨", "鸭梨"}) post("/marketWH/add", "{\"type\":1,\"productName\":\"" + name + "\",\"productChildClassStr\":\"" + name + "\",\"price\":\"3000\",\"stock\":\"50\"}", owner);
        post("/marketGoods/buy/offer", "{\"productName\":\"苹果\"}", owner);
        logIn("13900090046");
        ((RadioButton) more(page(ownerId)).findViewById(R.id.radio_share)).setChecked(true);
        popup().getContentView().findViewById(R.id.tv_dsl_poster).performClick();
        waitFor(() -> popup().getContentView().findViewById(R.id.recyc_ppst) != null);
        RecyclerView picks = popup().getContentView().findViewById(R.id.recyc_ppst);
        // Waits until the second position is bound before counting and reading rows.
        waitFor(() -> picks.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, picks.getAdapter().getItemCount());
        assertEquals("雪梨", ((TextView) picks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_ipss)).getText().toString());
        // Selects that offer and confirms; the poster must then report one offer, show the owner's
        // nickname, and list the chosen name.
        picks.findViewHolderForAdapterPosition(1).itemView.performClick();
        popup().getContentView().findViewById(R.id.tv_ppst_confirm).performClick();
        waitFor(() -> popup().getContentView().findViewById(R.id.recyc_lhs) != null);
        View poster = popup().getContentView();
        RecyclerView rows = poster.findViewById(R.id.recyc_lhs);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("共1条", ((TextView) poster.findViewById(R.id.tv_lhs_offernum)).getText().toString());
        assertEquals("梨园王", ((TextView) poster.findViewById(R.id.tv_lhs_nickname)).getText().toString());
        TextView row = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ios_name);
        assertTrue(row.getText().toString(), row.getText().toString().endsWith("雪梨"));
    }

    @Test
    public void theOwnPageOffersNoReportAndReportOpensTheReportPageForOthers() {
        logIn("13900090043");
        String otherId = UserSession.getUserId();
        logIn("13900090044");
        assertEquals(View.GONE, more(page(UserSession.getUserId())).findViewById(R.id.radio_report).getVisibility());

        EnterpriseInfoActivity other = page(otherId);
        // Clears started intents first, so the report's intent is the next one taken.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((RadioButton) more(other).findViewById(R.id.radio_report)).setChecked(true);
        // Choosing report closes the menu.
        assertFalse(popup().isShowing());
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("view.WebViewActivity", web.getComponent().getClassName());
        // The report URL carries the reported member's id and the viewer's current token from
        // UserSession.
        assertEquals(backend.getBaseUrl() + "/web/report?userId=" + otherId + "&token=" + UserSession.getToken(), web.getStringExtra("url"));
    }
}
