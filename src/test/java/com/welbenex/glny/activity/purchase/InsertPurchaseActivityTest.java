/*
 * Drives InsertPurchaseActivity under Robolectric as a logged-in member. It fills the form's
 * pickers and fields by taps, then checks either the toast that names the first missing choice or
 * the record the backend stored. open starts the activity with its type extra, and pick waits
 * until a CountrySearchDialog is showing before tapping one of its rows. submitExpecting calls
 * later(3000) and then presses publish. Steps have to follow the form's order: tapping status
 * before a country is chosen is refused, and the province and factory-number lists fill only after
 * their row is tapped.
 */
package com.welbenex.glny.activity.purchase;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.submitPicker;
import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static com.welbenex.glny.activity.purchase.MyPurchaseActivityTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.supply.BuyingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CountrySearchDialog;

/** Publishing a buying request (type 1) or warehouse goods (type 2): the pickers, the checks, the stored record. */
@RunWith(RobolectricTestRunner.class)
public class InsertPurchaseActivityTest extends AppTestBase {

    static InsertPurchaseActivity open(int type) {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before any tap, and the type extra picks which form it shows.
        return Robolectric.buildActivity(InsertPurchaseActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    /** Taps row pos of the list picker that is showing (the latest dialog, or the one given). */
    static void pick(CountrySearchDialog d, int pos) {
        // With d null, the latest dialog is read again on every poll. The wait therefore passes
        // only once the newest dialog is a CountrySearchDialog and is showing.
        waitFor(() -> (d != null ? d : ShadowDialog.getLatestDialog()) instanceof CountrySearchDialog
                && ((CountrySearchDialog) (d != null ? d : ShadowDialog.getLatestDialog())).isShowing());
        CountrySearchDialog p = d != null ? d : (CountrySearchDialog) ShadowDialog.getLatestDialog();
        // findViewHolderForAdapterPosition gives no holder for a row that is not laid out, so pos
        // must be a row the dialog's list has bound.
        tap(p.recyclerView.findViewHolderForAdapterPosition(pos).itemView);
    }

    static void submitExpecting(InsertPurchaseActivity a, String toast) {
        later(3000);
        tap(a.btnInsert);
        // The newest toast is read right after the tap with no wait, so the missing-field message
        // must be raised while the click is being handled.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBuyingRequestIsPublishedWithItsPickersAndOpensItsMatch() {
        // Publishes a type 1 request with country row 0, the picker's preset province, category
        // row 1, the preset location and status row 0. It then checks that the form closes, opens
        // the match page, and that the backend holds the same id, category, province, stock and
        // price.
        String token = logIn("13900130001");
        InsertPurchaseActivity a = open(1);
        tap(a.llCountry);
        // The country picker field is set only once its data has loaded, so the wait checks that
        // it exists and that it is showing.
        waitFor(() -> a.countryPicker != null && a.countryPicker.isShowing());
        pick(a.countryPicker, 0);
        assertEquals("中国", a.tvCountry.getText().toString());
        tap(a.llPlaceOfOrigin);
        // Waits for the province list to load, so that submitPicker confirms a real entry and not
        // an empty wheel.
        waitFor(() -> !a.provinces.isEmpty());
        submitPicker();
        tap(a.llCategory);
        waitFor(() -> a.categoryPicker != null && a.categoryPicker.isShowing());
        pick(a.categoryPicker, 1);
        tap(a.llLocation);
        // The location is confirmed with the picker's preset choice; the provinceName assertion
        // below pins what that preset is.
        submitPicker();
        tap(a.llStatus);
        // The status picker is not kept in a field of the activity, so null makes pick use the
        // latest dialog.
        pick(null, 0);
        assertEquals("现货", a.tvStatus.getText().toString());
        a.etNumber.setText("20");
        a.etPrice.setText("31.5");
        a.etDescribe.setText("急需");
        tap(a.btnInsert);
        waitFor(a::isFinishing);

        // The intent is read only after the activity has finished, which happens after the backend
        // has answered the publish.
        Intent match = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyingDetailActivity.class.getName(), match.getComponent().getClassName());
        // The account is new, so element 0 of the type 2 supply list is the request just
        // published.
        JsonObject s = list("/marketWH/getSupplyList", "{\"type\":2}", token).get(0).getAsJsonObject();
        assertEquals(match.getStringExtra("goodsId"), s.get("id").getAsString());
        // The category text shown in the form is stored as productChildClassStr, and the match
        // page gets the stored id as goodsId.
        assertEquals(a.tvCategory.getText().toString(), s.get("productChildClassStr").getAsString());
        assertEquals("北京", s.get("provinceName").getAsString());
        assertEquals("20", s.get("stock").getAsString());
        // Stock and price come back as the strings that were typed; 31.5 keeps its decimal.
        assertEquals("31.5", s.get("price").getAsString());
    }

    @Test
    public void eachMissingChoiceIsNamedBeforeSendingAndLeavingAChangedFormAsks() {
        // Works through the type 2 form one choice at a time. Each submit must name the next
        // missing field in this order: country, factory number, category, custom category,
        // warehouse location, status, specs.
        logIn("13900130002");
        InsertPurchaseActivity a = open(2);
        tap(a.llStatus);
        assertEquals("请先选择国家", ShadowToast.getTextOfLatestToast());
        submitExpecting(a, "请选择国家");
        tap(a.llCountry);
        waitFor(() -> a.countryPicker != null && a.countryPicker.isShowing());
        // After country row 1, the next missing field is the factory number; the first test, with
        // type 1 and row 0, is never asked for one.
        pick(a.countryPicker, 1);
        submitExpecting(a, "请选择厂号");
        tap(a.llFactoryNo);
        waitFor(() -> !a.factoryNoList.isEmpty());
        pick(a.factoryPicker, 0);
        submitExpecting(a, "请选择品类");
        tap(a.llCategory);
        waitFor(() -> a.categoryPicker != null && a.categoryPicker.isShowing());
        pick(a.categoryPicker, 0);
        // Category row 0 requires a typed category, so the next check names the custom category
        // field.
        submitExpecting(a, "请输入品类");
        a.etCustomCategory.setText("牛 腱");
        // The space is dropped as the text is entered, so "牛 腱" reads back as "牛腱".
        assertEquals("牛腱", a.etCustomCategory.getText().toString());
        submitExpecting(a, "请选择仓库位置");
        tap(a.llLocation);
        waitFor(() -> !a.provinces.isEmpty());
        submitPicker();
        submitExpecting(a, "请选择状态");
        tap(a.llStatus);
        pick(null, 2);
        // Row 2 reads 半期货, while row 0 in the first test reads 现货.
        assertEquals("半期货", a.tvStatus.getText().toString());
        submitExpecting(a, "请选择规格");

        // Back on a changed form does not finish the activity but opens a confirm dialog. Only its
        // yes button lets the activity finish.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes));
        assertTrue(a.isFinishing());
    }
}
