/*
 * Drives the product market page against the test backend. The two merchant helpers log a phone
 * in, rename it, optionally verify its real name and post one buying request; open starts the page
 * for one product and blocks until both the list and the price header are filled. Each test seeds
 * merchants first and then logs in as a fresh phone, so the viewer owns none of the rows. Row
 * lookups re-measure and re-lay out the recycler every time, so rows bound after a sort or filter
 * can still be found.
 */
package com.welbenex.glny.activity.supply;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.welbenex.account_module.activity.LoginActivity;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomePageSupplyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CountrySearchDialog;
import app.dialog.InputDialog;
import app.dialog.SimpleCenterDialog;
import app.login.util.LoginHelper;
import app.session2.UserSession;
import dialog.PlaceSelectDialog;

/** The market page of one product: stats header, merchants, sort popup and price sort, status and location filters, make an offer, contact (log-in first). */
@RunWith(RobolectricTestRunner.class)
public class SupplyDetailActivityTest extends AppTestBase {

    /** A merchant named name (real-name verified or not) with one buying request (求购, the page's type 2) of product 2/child; returns its id. */
    static String merchant(String phone, String name, boolean real, String price, int status, int child) {
        // Delegates with fixed province and city codes, so only the location test gives merchants
        // different places.
        return merchant(phone, name, real, price, status, child, "110000", "110100");
    }

    static String merchant(String phone, String name, boolean real, String price, int status, int child, String province, String city) {
        // logIn leaves the session on this phone, so every following post acts as this merchant; a
        // caller reading UserSession right after this method gets the merchant's token.
        String token = logIn(phone);
        post("/member/modifyMemberInfo", "{\"userName\":\"" + name + "\"}", token);
        // Only this step differs between a real and an unverified merchant; the offer test relies
        // on it, since only the verified merchant's row shows btn_member.
        if (real) post("/auth/nameReal", "{\"realName\":\"" + name + "\",\"cardNo\":\"11010519491231002X\"}", token);
        // Integer division derives the main class from the child class, so child 21 gives main
        // class 2 and child 11 gives main class 1; open uses the same rule, so both sides name the
        // same product.
        String json = "{\"productMainClass\":" + child / 10 + ",\"productChildClass\":" + child + ",\"countryId\":2,\"warehouseProvinceId\":\"" + province + "\","
                + "\"warehouseCityId\":\"" + city + "\",\"stockStatus\":" + status + ",\"specs\":1,\"stock\":\"8\",\"price\":\"" + price + "\"}";
        // The returned id is the goods id the offer test later queries offers by.
        return post("/marketGoods/buy/offer", json, token).getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * The intent always carries type 2, so every test views buying requests; the bean carries only
     * class, country and display name.
     */
    static SupplyDetailActivity open(int child, String name, int rows) {
        HomePageSupplyBean.ListBean bean = new HomePageSupplyBean.ListBean();
        bean.setProductMainClass(String.valueOf(child / 10));
        bean.setProductChildClass(String.valueOf(child));
        bean.setCountryId("2");
        bean.setProductClassName(name);
        Intent in = new Intent().putExtra("type", 2).putExtra("supplyBean", bean);
        SupplyDetailActivity a = Robolectric.buildActivity(SupplyDetailActivity.class, in).setup().get();
        // Waits on both the exact row count and a filled max price, so no assertion reads the
        // header or list before either has loaded.
        waitFor(() -> a.adapter.getData().size() == rows && a.tvMaxPrice.getText().length() > 0);
        return a;
    }

    static View row(SupplyDetailActivity a, int i) {
        // Robolectric does not lay out the recycler by itself, and
        // findViewHolderForAdapterPosition finds only bound rows; measuring at 1080 wide and up to
        // 4000 tall binds every row of these small lists first.
        a.rvSupply.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        a.rvSupply.layout(0, 0, 1080, 4000);
        return a.rvSupply.findViewHolderForAdapterPosition(i).itemView;
    }

    static String firstName(SupplyDetailActivity a) {
        return ((TextView) row(a, 0).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void theHeaderSumsTheMerchantsAndThePriceSortAndStatusFilterReorderAndNarrowTheList() {
        // Two merchants at 52 and 40 make a header of max 52, min 40 and average (52 + 40) / 2 =
        // 46, and they differ in stock status, 1 against 2, for the status filter below.
        merchant("13900130001", "牛老板", true, "52", 1, 21);
        merchant("13900130002", "羊老板", false, "40", 2, 21);
        // Logging in a third phone makes the viewer a non-owner; the helpers left the session on
        // the last merchant.
        logIn("13900130003");
        SupplyDetailActivity a = open(21, "牛肉", 2);
        assertEquals("52", a.tvMaxPrice.getText().toString());
        assertEquals("40", a.tvMinPrice.getText().toString());
        assertEquals("46", a.tvAveragePrice.getText().toString());
        assertEquals("共2家", a.tvEnterpriseCount.getText().toString());

        tap(a.tvSort);
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = sort.getContentView().findViewById(R.id.rv_sort);
        // The sort popup offers exactly three options; position 2 is the ascending price sort.
        assertEquals(3, options.getAdapter().getItemCount());
        BaseQuickAdapter<?, ?> sorts = (BaseQuickAdapter<?, ?>) options.getAdapter();
        sorts.getOnItemClickListener().onItemClick(sorts, options, 2);    // price low → high
        // Choosing an option must close the popup before the list reorders.
        assertFalse(sort.isShowing());
        // Ascending price puts the 40 request of 羊老板 first.
        waitFor(() -> "羊老板".equals(firstName(a)));
        tap(a.tvPriceSort);                       // the price button turns it to high → low
        waitFor(() -> "牛老板".equals(firstName(a)));

        tap(a.tvStatus);
        CountrySearchDialog d = (CountrySearchDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Option 1 selects one status and btn_ok applies it; only 羊老板 was posted with status 2, so
        // the list shrinks to one row.
        d.adapter.getOnItemClickListener().onItemClick(d.adapter, d.recyclerView, 1);   // 期货
        d.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> a.adapter.getData().size() == 1);
        assertEquals("羊老板", firstName(a));
        // The status label's text colour is compared with a fixed color resource id, so the filter
        // changes how the label looks as well as the list.
        assertEquals(a.getResources().getColor(2131099714), a.tvStatus.getCurrentTextColor());
    }

    @Test
    public void anOfferIsStoredForTheRealMerchantAndTheOtherCanOnlyBeContacted() {
        String goodsA = merchant("13900130011", "牛老板", true, "52", 1, 22);
        // Read straight after the first merchant helper returns, while the session is still that
        // merchant's; the next call replaces it.
        String tokenA = UserSession.getToken();
        merchant("13900130012", "羊老板", false, "40", 1, 22);
        logIn("13900130013");
        SupplyDetailActivity a = open(22, "猪肉", 2);
        // One tap from the default order puts the cheaper 羊老板 at position 0, which leaves the
        // verified 牛老板 at position 1.
        tap(a.tvPriceSort);
        waitFor(() -> "羊老板".equals(firstName(a)));

        View real = row(a, 1);
        assertEquals(View.VISIBLE, real.findViewById(R.id.btn_member).getVisibility());
        tap(real.findViewById(R.id.btn_member));
        InputDialog offer = (InputDialog) ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.btn_submit).performClick();          // no price: refused
        // Submitting with an empty price shows the empty-input string as a toast and stores
        // nothing.
        assertEquals(a.getString(R.string.nick_not_cannot_empty), ShadowToast.getTextOfLatestToast());
        later(3100);
        ((EditText) offer.findViewById(R.id.et_name)).setText("50");
        ((EditText) offer.findViewById(R.id.et_remark)).setText("可议");
        offer.findViewById(R.id.btn_submit).performClick();
        // Success is seen only through the toast text, given by a fixed string resource id.
        waitFor(() -> a.getString(2131821539).equals(ShadowToast.getTextOfLatestToast()));
        // Offers are read as merchant A; exactly one offer at 50 shows that the refused empty
        // submit stored nothing and the second one stored the typed price.
        JsonArray offers = post("/marketGoodsOffer/getOfferListByGoodsId", "{\"marketGoodsId\":\"" + goodsA + "\"}", tokenA)
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, offers.size());
        assertEquals("50", offers.get(0).getAsJsonObject().get("price").getAsString());

        View other = row(a, 0);
        // The unverified merchant has no offer button, so contact is the only action left, and for
        // a logged-in viewer it opens a SimpleCenterDialog.
        assertEquals(View.GONE, other.findViewById(R.id.btn_member).getVisibility());
        tap(other.findViewById(R.id.btn_supply_action));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SimpleCenterDialog && ShadowDialog.getLatestDialog().isShowing());

        // Clearing the session, resetting prefetchFailed and emptying the SIM operator are the
        // same three steps every log-in redirect check in these tests takes before tapping.
        UserSession.clearSession();               // logged out: the same button asks for log-in
        LoginHelper.prefetchFailed = false;
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("");
        later(3100);
        tap(other.findViewById(R.id.btn_supply_action));
        // Each poll takes the next started activity off the queue, so launches made before the
        // log-in one are skipped over.
        waitFor(() -> { Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return in != null && LoginActivity.class.getName().equals(in.getComponent().getClassName()); });
    }

    @Test
    public void theLocationFilterNarrowsTheListToTheChosenProvinceAndCities() {
        // 京商 keeps the default place; the other two share province 440000 and differ only in city,
        // 440100 against 440300.
        merchant("13900130021", "京商", true, "52", 1, 11);
        merchant("13900130022", "广州商", true, "50", 1, 11, "440000", "440100");
        merchant("13900130023", "深圳商", true, "51", 1, 11, "440000", "440300");
        logIn("13900130024");
        SupplyDetailActivity a = open(11, "小麦", 3);
        tap(a.findViewById(R.id.tv_location));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PlaceSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        PlaceSelectDialog d = (PlaceSelectDialog) ShadowDialog.getLatestDialog();
        // Province position 2 must be 广东 and city position 1 must be 深圳市; these asserts guard the
        // positions the clicks below rely on.
        assertEquals("广东", d.provinceAdapter.getItem(2).getName());
        d.provinceAdapter.listener.onPlaceClick(d.provinceView, 2, d.provinceAdapter.getItem(2));
        assertEquals("深圳市", d.cityAdapter.getItem(1).getName());
        d.cityAdapter.listener.onPlaceClick(d.cityView, 1, d.cityAdapter.getItem(1));
        d.findViewById(R.id.btn_ok).performClick();
        // Only 深圳商, posted with city 440300, is left after the province and city are applied.
        waitFor(() -> a.adapter.getData().size() == 1);
        assertEquals("深圳商", firstName(a));
        // The location label takes the same colour resource as the status label does once
        // filtered.
        assertEquals(a.getResources().getColor(2131099714), a.tvLocation.getCurrentTextColor());
    }
}
