/*
 * Checks the shop's statistics and analysis screens, the payout-account settings, and the payment
 * success and details pages, each from a fresh approved owner. Orders are placed through
 * PurchaseOrderTest.order and then marked done in the backend's store. month turns a number of
 * months back into the yyyy-MM label the analysis screen shows, so the expectations follow the
 * current date.
 */
package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.google.gson.JsonObject;
import com.welbenex.glny.R;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Operating analysis by month, the payout-account settings, and the payment result / details pages. */
@RunWith(RobolectricTestRunner.class)
public class ShopAccountsAndAnalysisTest extends GlxsTestBase {

    /**
     * Calendar.add rolls the year over as well: in January, month(1) gives December of the
     * previous year. Calendar months count from 0, hence the + 1, and the fixed locale keeps the
     * digits ASCII.
     */
    static String month(int back) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -back);
        return String.format(Locale.CHINA, "%04d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    @Test
    public void analysisShowsThisMonthsDoneOrdersAndSwitchesMonthButNotIntoTheFuture() {
        String token = logInShopOwner();
        String id = PurchaseOrderTest.order(token, 1, 2);
        // Status 3 is the done state that the analysis counts. payAbleAmountStr from the order
        // detail is the amount both screens are expected to show.
        for (JsonObject o : mine("shopOrder", token)) if (id.equals(o.get("id").getAsString())) o.addProperty("status", 3);
        String paid = post("/shopPurchaseOrder/detail", "{\"orderId\":\"" + id + "\"}", token).getAsJsonObject("data").get("payAbleAmountStr").getAsString();
        OperatingStatisticsActivity stats = Robolectric.buildActivity(OperatingStatisticsActivity.class).setup().get();
        waitFor(() -> paid.contentEquals(stats.tvLatPayment.getText()));     // the same order as the analysis counts
        stats.findViewById(R.id.tv_aosg_analyze).performClick(); idle();
        OperatingAnalyzeActivity a = next(stats, OperatingAnalyzeActivity.class);
        assertEquals(month(0), a.tvTime.getText().toString());
        // With a single order this month, it makes up 100.00% of platform goods and 0.00% of
        // recharge, and the rank has one row.
        waitFor(() -> "1".contentEquals(a.tvOrderNum.getText()));
        assertEquals(paid, a.tvOrderTotalAmount.getText().toString());
        assertEquals("100.00%", a.tvPlatGoodsProportion.getText().toString());
        assertEquals("0.00%", a.tvRechargeProportion.getText().toString());
        assertEquals(1, rows(a.recycRank));
        assertEquals(paid, text(row(a.recycRank, 0), R.id.tv_purchase_price));

        // Going forward from the current month is refused, and the label stays at month(0). Going
        // back one month shows no orders and an empty rank; coming forward again reloads the one
        // order.
        a.findViewById(R.id.iv_next_month).performClick(); idle();
        assertEquals(month(0), a.tvTime.getText().toString());
        a.findViewById(R.id.iv_prev_month).performClick(); idle();
        assertEquals(month(1), a.tvTime.getText().toString());
        waitFor(() -> "0".contentEquals(a.tvOrderNum.getText()));
        assertEquals(0, rows(a.recycRank));
        a.findViewById(R.id.iv_next_month).performClick(); idle();
        assertEquals(month(0), a.tvTime.getText().toString());
        waitFor(() -> "1".contentEquals(a.tvOrderNum.getText()));
    }

    @Test
    public void anUnsetAccountOpensItsSetupAndASetOneIsLocked() {
        String token = logInShopOwner();
        // A type 2 account is set through the backend before the screen opens. It shows in the Vx
        // row, which then stops being clickable. The unset Zfb row reads 未设置 in red and opens
        // SetPayAccountActivity with type zfb.
        post("/business/account/setAccount", "{\"type\":2,\"account\":\"wx_green\"}", token);
        WithdrawalSetActivity s = Robolectric.buildActivity(WithdrawalSetActivity.class, new Intent()).setup().get();
        waitFor(() -> "wx_green".contentEquals(s.tvAwsVx.getText()));
        assertFalse(s.linAwsVx.isClickable());
        assertEquals("未设置", s.tvAwsZfb.getText().toString());
        assertEquals(Color.parseColor("#E90235"), s.tvAwsZfb.getCurrentTextColor());
        s.linAwsZfb.performClick(); idle();
        Intent set = shadowOf(s).getNextStartedActivity();
        assertEquals(SetPayAccountActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("zfb", set.getStringExtra("type"));

        post("/business/account/setAccount", "{\"type\":1,\"account\":\"ali_green\"}", token);
        // Calling onRestart directly makes the screen load the accounts again, now including the
        // type 1 account.
        s.onRestart();   // back from SetPayAccountActivity
        waitFor(() -> "ali_green".contentEquals(s.tvAwsZfb.getText()));
        assertFalse(s.linAwsZfb.isClickable());

        // The tips text starts a dial intent with a tel: URI; the number itself is not checked.
        s.tvAwsTips.performClick(); idle();
        Intent dial = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:"));
    }

    @Test
    public void paymentStaysUnpaidSoTheSuccessPageIsNotReachedAndItsButtonLeadsToTheOrders() {
        String token = logInShopOwner();
        String id = PurchaseOrderTest.order(token, 1, 1);
        // Payment leaves the order unpaid, so after the toast nothing has been started, and in
        // particular not the success page.
        PurchasePaymentActivity pay = Robolectric.buildActivity(PurchasePaymentActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        waitFor(pay.btnPay::isEnabled);
        pay.btnPay.performClick(); idle();
        waitFor(() -> "支付未完成，订单仍为待付款".equals(toast()));
        assertNull(shadowOf(pay).getNextStartedActivity());

        // the page itself, as the payment screen would open it: back to the orders' to-receive tab
        PaymentSuccessActivity done = Robolectric.buildActivity(PaymentSuccessActivity.class).setup().get();
        // The success page's button opens the orders with type 2, the to-receive tab, and finishes
        // the page.
        done.findViewById(R.id.btn_back_order).performClick(); idle();
        Intent orders = shadowOf(done).getNextStartedActivity();
        assertEquals(PurchaseOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("type", 0));
        assertTrue(done.isFinishing());

        // The details page only has to open without finishing at once.
        PaymentDetailsActivity details = Robolectric.buildActivity(PaymentDetailsActivity.class).setup().get();
        assertFalse(details.isFinishing());
    }
}
