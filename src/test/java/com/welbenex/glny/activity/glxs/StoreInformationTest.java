/*
 * Drives the shop home screen under Robolectric and checks its header fields, the masked-amount
 * toggle, the wallet dialog, every navigation entry and the scan-to-write-off flow. Each test logs
 * in a shop owner, builds the home activity and waits for its asynchronous load before asserting.
 * Two static helpers are shared by the tests. scan answers the camera request with a code and
 * returns the result screen that follows. opens clicks an entry, checks which activity the next
 * started intent targets, and returns that intent so its extras can be checked.
 */
package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.glxs.adress.AddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop's home (优选小铺), its detail page, where its entries lead, and write-off by scanned code. */
@RunWith(RobolectricTestRunner.class)
public class StoreInformationTest extends GlxsTestBase {

    @Test
    public void homeShowsTheShopWithMaskedAmountsTheEyeRevealsThemAndWalletIsNotOpen() {
        logInShopOwner();
        StoreInformationActivity home = Robolectric.buildActivity(StoreInformationActivity.class).setup().get();
        // settledInfo stays null until the home's request returns; asserting earlier would read
        // empty text views.
        waitFor(() -> home.settledInfo != null);
        assertEquals("绿野小铺", home.tvAsiName.getText().toString());
        assertTrue(home.tvAsiNumber.getText().toString().startsWith("NO: GL"));
        assertEquals("幸福路8号", home.tvAsiAddress.getText().toString());
        // The total opens masked as six asterisks. The first eye click reveals 0.00 for a shop
        // with no income, and the second masks it again, so the toggle has just two states.
        assertEquals("******", home.tvAsiAllmoneyNum.getText().toString());
        home.ivAsiEyes.performClick(); idle();
        assertEquals("0.00", home.tvAsiAllmoneyNum.getText().toString());
        assertEquals("今日营收：0.00", home.tvAsiTodayRevenue.getText().toString());
        home.ivAsiEyes.performClick(); idle();
        assertEquals("******", home.tvAsiAllmoneyNum.getText().toString());
        // The wallet entry opens no screen: it shows a dialog with a not-yet-available message,
        // and the dialog's confirm button dismisses it.
        home.tvAsiWallet.performClick(); idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("此功能暂未开通，敬请期待", ((TextView) d.findViewById(R.id.tv_dad_content)).getText().toString());
        d.findViewById(R.id.tv_dad_yes).performClick(); idle();
        assertTrue(!d.isShowing());
    }

    @Test
    public void storeDetailShowsWhatTheApplicationGave() {
        logInShopOwner();
        StoreInformationActivity home = Robolectric.buildActivity(StoreInformationActivity.class).setup().get();
        home.tvAsiStore.performClick(); idle();
        // The store entry starts StoreDetailActivity, whose fields fill after a request, so the
        // wait keys on the company text becoming non-empty.
        StoreDetailActivity detail = next(home, StoreDetailActivity.class);
        waitFor(() -> detail.tvAsdgCompany.getText().length() > 0);
        assertEquals("绿野农贸公司", detail.tvAsdgCompany.getText().toString());
        assertEquals("91110000MA00000001", detail.tvAsdgCreditcode.getText().toString());
        assertEquals("张三", detail.tvAsdgName.getText().toString());
        assertEquals("绿野小铺", detail.tv_asdg_shopname.getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        logInShopOwner();
        StoreInformationActivity home = Robolectric.buildActivity(StoreInformationActivity.class).setup().get();
        waitFor(() -> home.settledInfo != null);
        // Each opens call consumes the next started intent, so entries are clicked and checked one
        // at a time; a click that started nothing leaves a null intent and fails the check.
        opens(home, home.tvAsiWithdraw, WithdrawalActivity.class);
        opens(home, home.tvAsiOperating, OperatingStatisticsActivity.class);
        opens(home, home.tvAsiOrder, OrderRecordActivity.class);
        opens(home, home.tvAsiSettlement, SettlementRecordActivity.class);
        opens(home, home.tvAsiCustomer, GlxsCustomerManagementActivity.class);
        // The purchase entry must pass isWarn as false; the default of true makes a missing extra
        // fail.
        assertTrue(!opens(home, home.tvAsiPurchase, InventoryManagementActivity.class).getBooleanExtra("isWarn", true));
        // The four order-state entries share PurchaseOrderActivity and differ only by the type
        // extra, 1 through 4; the default of 0 makes a missing extra fail.
        assertEquals(1, opens(home, home.tvAsiPayment, PurchaseOrderActivity.class).getIntExtra("type", 0));
        assertEquals(2, opens(home, home.tvAsiReceipt, PurchaseOrderActivity.class).getIntExtra("type", 0));
        assertEquals(3, opens(home, home.tvAsiCompleted, PurchaseOrderActivity.class).getIntExtra("type", 0));
        assertEquals(4, opens(home, home.tvAsiCancelled, PurchaseOrderActivity.class).getIntExtra("type", 0));
        opens(home, home.linAsiShoppingCart, PurchaseShoppingCartActivity.class);
        opens(home, home.tvAsiBuynow, PurchaseGoodsListActivity.class);
        opens(home, home.tv_asi_shipping_address, AddressListActivity.class);
    }

    @Test
    public void scanningAPaidOrderWritesItOffOnceAndRefusesAnUnpaidOneOrAnEmptyScan() {
        String token = logInShopOwner();
        // Two orders are placed, and only the first is set to status 2 directly in the backend's
        // shopOrder records, so it counts as paid while the other stays unpaid.
        String paid = PurchaseOrderTest.order(token, 1, 2);
        String unpaid = PurchaseOrderTest.order(token, 2, 1);
        for (JsonObject o : mine("shopOrder", token)) if (paid.equals(o.get("id").getAsString())) o.addProperty("status", 2); // paid outside the app

        // Camera and storage permissions are granted up front so tapping scan starts the capture
        // screen directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        StoreInformationActivity home = Robolectric.buildActivity(StoreInformationActivity.class).setup().get();
        home.tvAsiScan.performClick(); idle();
        // An empty codedContent returned as the scan result is refused with the scan-failed
        // string, and no result screen is asserted.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("codedContent", ""));
        assertEquals(home.getString(R.string.error_scanning_failed), toast());
        // The first scan of the paid order succeeds and shows its id and a 240.00 total; scanning
        // the same id again reports it as already written off, so a write-off happens once.
        WriteOffResultsActivity ok = scan(home, paid);
        waitFor(() -> ok.llOrderInfo.getVisibility() == View.VISIBLE);
        assertEquals("核销成功", ok.tvResult.getText().toString());
        assertEquals(paid, ok.tvOrderId.getText().toString());
        assertEquals("¥ 240.00", ok.tvSumPrice.getText().toString());
        WriteOffResultsActivity again = scan(home, paid);
        waitFor(() -> again.llOrderInfo.getVisibility() == View.VISIBLE);
        assertEquals("该订单已核销", again.tvResult.getText().toString());
        WriteOffResultsActivity notPaid = scan(home, unpaid);
        // For the unpaid order the wait keys on the result text leaving its in-progress value,
        // then checks the not-paid refusal.
        waitFor(() -> !"核销中…".equals(notPaid.tvResult.getText().toString()));
        assertEquals("订单未支付，不能核销", notPaid.tvResult.getText().toString());
    }

    /**
     * Taps scan and checks that the started intent targets a class ending in CaptureActivity. It
     * answers that intent with RESULT_OK and the code under codedContent, then returns the
     * WriteOffResultsActivity started next.
     */
    static WriteOffResultsActivity scan(StoreInformationActivity home, String code) {
        home.tvAsiScan.performClick(); idle();
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertTrue(camera.getComponent().getClassName().endsWith("CaptureActivity"));
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        return next(home, WriteOffResultsActivity.class);
    }

    /**
     * Clicks the entry, lets the looper idle, and asserts that the next started intent names cls
     * exactly.
     */
    static Intent opens(Activity from, View entry, Class<?> cls) {
        entry.performClick(); idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }
}
