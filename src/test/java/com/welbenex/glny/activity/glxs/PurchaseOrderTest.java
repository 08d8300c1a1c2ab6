/*
 * Covers the purchase-order list and its tabs. Orders are placed straight through the backend with
 * order, and their status is changed in the backend's store where payment or completion would
 * happen outside the app. tab finds a tab's fragment by its pageType; the tests use 1 for to-pay,
 * 2 for to-receive, 3 for done and 4 for cancelled. An extra type of 1 or 2 opens the pager on
 * page 0 or 1.
 */
package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.welbenex.glny.R;
import com.welbenex.glny.fragment.glxs.PurchaseOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Purchase orders: the four tabs, pay (stays unpaid), cancel, confirm receipt, buy again, detail. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest extends GlxsTestBase {

    @Test
    public void anUnpaidOrderCanBePaidOnlyOutsideAndCancelledIntoTheCancelledTab() {
        String token = logInShopOwner();
        String id = order(token, 1, 2);
        PurchaseOrderActivity orders = Robolectric.buildActivity(PurchaseOrderActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals(0, orders.viewpagerApo.getCurrentItem());
        PurchaseOrderFragment toPay = tab(orders, 1);
        waitFor(() -> rows(toPay.rvList) == 1);
        // On an unpaid order, the row's action button starts payment for that order id. Tapping
        // the row itself opens the details, which the test then builds from that intent to check
        // the status and the id.
        row(toPay.rvList, 0).findViewById(R.id.tv_order_action).performClick(); idle();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PurchasePaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("orderId"));
        row(toPay.rvList, 0).performClick(); idle();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        PurchaseOrderDetailsActivity d = Robolectric.buildActivity(PurchaseOrderDetailsActivity.class, detail).setup().get();
        waitFor(() -> d.tvOrderStatus.getText().length() > 0);
        assertEquals("待付款", d.tvOrderStatus.getText().toString());
        assertEquals(id, d.orderId);

        // Cancelling asks first. After the yes, the order drops out of the to-pay tab.
        row(toPay.rvList, 0).findViewById(R.id.tv_order_cancel).performClick(); idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes).performClick(); idle();
        waitFor(() -> rows(toPay.rvList) == 0);
        PurchaseOrderFragment cancelled = tab(orders, 4);
        // The cancelled tab is reloaded from page 1 so that it reflects the change made through
        // the other tab.
        cancelled.loadOrders(1);
        waitFor(() -> rows(cancelled.rvList) == 1);
        assertEquals("已取消", text(row(cancelled.rvList, 0), R.id.tv_order_status));
    }

    @Test
    public void aPaidOrderIsConfirmedReceivedMovesToDoneAndCanBeBoughtAgain() {
        String token = logInShopOwner();
        String id = order(token, 2, 3);
        for (JsonObject o : mine("shopOrder", token)) if (id.equals(o.get("id").getAsString())) o.addProperty("status", 2); // paid outside the app
        PurchaseOrderActivity orders = Robolectric.buildActivity(PurchaseOrderActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals(1, orders.viewpagerApo.getCurrentItem());
        PurchaseOrderFragment toReceive = tab(orders, 2);
        waitFor(() -> rows(toReceive.rvList) == 1);
        // Confirming receipt asks twice. After yes on the first dialog, the fragment's own dialog
        // offers to sync the quantities into stock. Declining gives the reminder toast, and the
        // order leaves the tab.
        row(toReceive.rvList, 0).findViewById(R.id.tv_order_action).performClick(); idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes).performClick(); idle();
        waitFor(() -> "商品已收货，是否同步商品数量到库存".equals(toReceive.dialog.contentText.getText().toString()));
        toReceive.dialog.cancelText.performClick(); idle();
        assertEquals("您未同步库存，请到库存管理收到添加", toast());
        waitFor(() -> rows(toReceive.rvList) == 0);

        PurchaseOrderFragment done = tab(orders, 3);
        done.loadOrders(1);
        waitFor(() -> rows(done.rvList) == 1);
        // Buy-again on a done order puts its goods back in the cart and opens the cart screen. The
        // 3 in the cart is the count that was ordered.
        row(done.rvList, 0).findViewById(R.id.tv_order_action).performClick(); idle();
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(PurchaseShoppingCartActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, PurchaseCartTest.cartCount(token, 2));
    }

    @Test
    public void anUnpaidOrderCannotBeConfirmedAsReceived() {
        String token = logInShopOwner();
        String id = order(token, 1, 1);
        // Called on the backend directly: an order still at status 1 is refused with a message.
        JsonObject r = post("/shopPurchaseOrder/done", "{\"orderId\":\"" + id + "\"}", token);
        assertEquals("订单未支付", r.get("message").getAsString());
    }

    /** An order placed as the confirm screen places it: goods into the cart, then addOrder. */
    static String order(String token, int goodsId, int count) {
        // The goods are added to the cart first, since addOrder sends an empty body and orders
        // what the cart holds. The new order's id is returned.
        post("/purchase/cart/add", "{\"goodsRelationId\":" + goodsId + ",\"goodsCount\":" + count + "}", token);
        return post("/shopPurchaseOrder/addOrder", "{}", token).getAsJsonObject("data").get("orderId").getAsString();
    }

    static PurchaseOrderFragment tab(PurchaseOrderActivity a, int pageType) {
        // Matches on pageType, not on pager position. A tab that is not found fails the test.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof PurchaseOrderFragment && ((PurchaseOrderFragment) f).pageType == pageType) return (PurchaseOrderFragment) f;
        throw new AssertionError("no tab " + pageType);
    }
}
