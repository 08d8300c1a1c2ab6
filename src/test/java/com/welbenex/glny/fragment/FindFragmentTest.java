/*
 * Covers the 供需 tab of the main screen. find builds MainActivity, taps the second tab and returns
 * the FindFragment, whose child pages are told apart by their type string, 0 for supply and 1 for
 * purchase. The supply helper posts directly to the backend, and shows checks a page's adapter
 * data for a title. Tests check row contents, search and origin filtering, event-driven tab
 * switching and the log-in and real-name gates on the post button.
 */
package com.welbenex.glny.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.MainActivity;
import com.welbenex.glny.activity.personal.VerifiedActivity;
import com.welbenex.glny.activity.mine.DetailSupplyActivity;
import com.welbenex.glny.model.HomeSupplyBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import model.EventMsgBaseModel;

/** The 供需 tab: FindFragment hosting a supply and a purchase SupplyMineFragment. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest extends AppTestBase {

    static FindFragment find() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabbar_am.getChildAt(1).performClick();
        // The tab tap may start an activity; taking it off the queue here means later started
        // calls see only launches made by the test.
        started();
        return (FindFragment) main.fragments.get(1);
    }

    static SupplyMineFragment page(FindFragment find, int i) {
        // Pages are matched by their type string; findFirst().get() throws if no page of that type
        // exists.
        return (SupplyMineFragment) find.getChildFragmentManager().getFragments().stream()
                .filter(f -> String.valueOf(i).equals(((SupplyMineFragment) f).type)).findFirst().get();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean shows(SupplyMineFragment page, String title) {
        // A page has either a supply adapter or a purchase adapter, and shows reads the one that
        // is set.
        java.util.List<HomeSupplyBean.ListBean> data = page.supplyAdapter != null ? page.supplyAdapter.getData() : page.purchaseAdapter.getData();
        return data.stream().anyMatch(b -> title.equals(b.getTitle()));
    }

    static void clickItem(RecyclerView rv, int position) {
        // Unlike the row helpers of the other tests, both dimensions are exact, 1080 by 1920.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A post as PublishSupplyActivity / PublishBuyingActivity send it (no title: the rows show productName). */
    static void supply(String token, String type, String name, String location) {
        // The type argument picks the tab: 0 lands on the supply page and 1 on the purchase page;
        // the location argument is the origin code the filter test matches on.
        post("/supply/supplyPush", "{\"type\":" + type + ",\"productName\":\"" + name + "\",\"productMainClass\":\"1\",\"productChildClass\":\"11\""
                + ",\"productLocation\":\"" + location + "\",\"productNum\":\"30\",\"contactPerson\":\"王五\",\"contactPhone\":\"13800003009\""
                + ",\"productPrice\":\"2800\",\"productPriceFace\":\"0\",\"provinceCode\":\"310000\",\"provinceName\":\"上海\",\"cityName\":\"上海市\",\"productStatus\":1}", token);
    }

    static String text(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((android.widget.TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void supplyAndPurchaseTabsListTheirPostsAndATapOpensTheDetail() {
        String token = logIn("13800003001");
        supply(token, "0", "找货供应小麦", "1");
        supply(token, "1", "找货求购玉米", "1");
        FindFragment find = find();
        SupplyMineFragment supplyPage = page(find, 0), purchasePage = page(find, 1);
        waitFor(() -> shows(supplyPage, "找货供应小麦") && shows(purchasePage, "找货求购玉米"));
        // The purchase post must not leak into the supply page.
        assertTrue(!shows(supplyPage, "找货求购玉米"));
        // the rows show the post's own values
        RecyclerView rows = supplyPage.recycFsm;
        assertTrue(text(rows, 0, R.id.tv_home_supply_title).endsWith("找货供应小麦"));
        assertEquals("产品分类:  小麦", text(rows, 0, R.id.tv_home_supply_category));
        // Origin code 1 is shown as 中国.
        assertEquals("货物产地:  中国", text(rows, 0, R.id.tv_home_demand_land));
        assertEquals("供应数量:  30 吨", text(rows, 0, R.id.tv_home_supply_count));
        assertEquals("联系方式: 王五   13800003009", text(rows, 0, R.id.tv_home_supply_contact));
        assertEquals("仓储位置:  上海上海市", text(rows, 0, R.id.tv_home_supply_address));
        // The price is shown as ¥, the productPrice and /吨.
        assertEquals("¥ 2800 /吨", text(rows, 0, R.id.tv_home_supply_price));

        EventBus.getDefault().post(new EventMsgBaseModel(9015));
        // Posting an event with code 9015 switches the pager to the second page.
        assertEquals(1, find.vpFf.getCurrentItem());

        clickItem(supplyPage.recycFsm, 0);
        Intent detail = started();
        assertEquals(DetailSupplyActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page gets the page type as the supply string, 0 here, and the item's numeric
        // id.
        assertEquals("0", detail.getStringExtra("supply"));
        assertEquals(supplyPage.supplyAdapter.getItem(0).getId(), detail.getIntExtra("id", -1));
    }

    @Test
    public void keywordSearchAndOriginFilterNarrowTheList() {
        String token = logIn("13800003002");
        supply(token, "0", "关键词牛腱", "2");
        supply(token, "0", "关键词牛腩", "3");
        FindFragment find = find();
        SupplyMineFragment supplyPage = page(find, 0);
        waitFor(() -> shows(supplyPage, "关键词牛腱"));

        find.clearEditText.setText("牛腩");
        // The search runs on the keyboard's search action, not on text change.
        find.clearEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(supplyPage, "关键词牛腩") && !shows(supplyPage, "关键词牛腱"));

        // clearing the box resets the search; then the origin filter (巴西 = 2) keeps only that origin
        EventBus.getDefault().post(new EventMsgBaseModel(9010));
        // Waits for the reset list and for the page's countries to load, since the origin popup is
        // built from them.
        waitFor(() -> shows(supplyPage, "关键词牛腱") && supplyPage.countries != null);
        supplyPage.tvLftFrom.performClick();
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Item 1 of the popup's right list is 巴西, and picking it writes the name into the filter
        // label.
        clickItem(popup.getContentView().findViewById(R.id.recyc_ppt_right), 1);
        assertEquals("巴西", supplyPage.tvLftFrom.getText().toString());
        // Only the post with origin 2 is left.
        waitFor(() -> shows(supplyPage, "关键词牛腱") && !shows(supplyPage, "关键词牛腩"));
    }

    @Test
    public void postButtonNeedsLoginThenRealNameThenOffersThePostTypes() {
        FindFragment find = find();
        find.iv_ff_wantpost.performClick();
        // Logged out, the post button starts LoginActivity first.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        String token = logIn("13800003003");
        later(1100);
        find.iv_ff_wantpost.performClick();
        // Logged in but not real-name verified, it opens a dialog whose confirm button leads to
        // VerifiedActivity.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        android.widget.TextView yes = d.findViewById(R.id.tv_dad_yes);
        assertEquals("去实名", yes.getText().toString());
        yes.performClick();
        assertEquals(VerifiedActivity.class.getName(), started().getComponent().getClassName());

        post("/auth/nameReal", "{\"realName\":\"李四\",\"cardNo\":\"11010519491231002X\"}", token);
        // Logging in again after verifying refreshes the session, so the post button sees the
        // real-name state.
        logIn("13800003003");
        later(1100);
        find.iv_ff_wantpost.performClick();
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Once verified, the button opens the popup of post types.
        assertTrue(popup.getContentView().findViewById(R.id.lin_ppt_for) != null);
    }
}
