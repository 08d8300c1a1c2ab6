/*
 * Runs the shop owner's back-office screens against the backend. The setup uses API posts, plus
 * direct edits to the stored shop orders that mark them paid or attach them to a customer. Each
 * test logs in a shop owner, creates purchase orders with PurchaseOrderTest.order, then opens a
 * screen and polls its RecyclerView rows or text until the backend's answer shows. stockOf reads a
 * goods line's stock back from /repertory/list, so a test can confirm what a screen action saved.
 * The third argument to order is the quantity: one test shows 2件 for a quantity of 2, and another
 * reaches 7 from 4 in stock plus 3 ordered.
 */
package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbenex.glny.R;
import com.welbenex.glny.fragment.glxs.OperatingStatisticsFragment;
import com.welbenex.glny.fragment.glxs.OrderRecordFragment;
import com.welbenex.glny.fragment.glxs.PurchaseOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The shop's back office: settlement records, inventory and its sync, customers, order records, operating statistics. */
@RunWith(RobolectricTestRunner.class)
public class ShopManagementTest extends GlxsTestBase {

    @Test
    public void aReceivedOrderIsListedAsSettled() {
        String token = logInShopOwner();
        String id = PurchaseOrderTest.order(token, 1, 1);
        // Only the stored order whose id matches is edited. Status 2 is the value these tests use
        // for a paid order.
        for (JsonObject o : mine("shopOrder", token)) if (id.equals(o.get("id").getAsString())) o.addProperty("status", 2); // paid outside the app
        // Marking the paid order received is what makes it appear in the settlement list, which
        // must then hold exactly one row.
        post("/shopPurchaseOrder/done", "{\"orderId\":\"" + id + "\"}", token);
        SettlementRecordActivity records = Robolectric.buildActivity(SettlementRecordActivity.class).setup().get();
        waitFor(() -> rows(records.recycSettlement) == 1);
    }

    @Test
    public void inventoryShowsTheShopsStockAndKeepsAnEditedNumber() {
        logInShopOwner();
        // isWarn false opens the full stock list rather than a warning view. The shop has at least
        // two goods lines.
        InventoryManagementActivity stock = Robolectric.buildActivity(InventoryManagementActivity.class, new Intent().putExtra("isWarn", false)).setup().get();
        waitFor(() -> rows(stock.recycAim) >= 2);
        // The first row is a 25kg goods line that starts with no stock.
        assertEquals("规格：25kg", text(row(stock.recycAim, 0), R.id.qtv_inventory_specification));
        assertEquals("库存：0", text(row(stock.recycAim, 0), R.id.qtv_inventory_total));
        row(stock.recycAim, 0).findViewById(R.id.qtv_edit_inventory).performClick(); idle();
        // Two taps on add in the edit dialog raise the count from 0 to 2 before it is confirmed.
        stock.adapter.dialog.addButton.performClick();
        stock.adapter.dialog.addButton.performClick();
        assertEquals("2", stock.adapter.dialog.contentText.getText().toString());
        // The looper is idled before confirming so that the dialog's pending updates run first.
        idle();
        stock.adapter.dialog.confirmButton.performClick(); idle();
        waitFor(() -> "库存：2".equals(text(row(stock.recycAim, 0), R.id.qtv_inventory_total)));
        // the row's item keeps the new stock, so binding the rows again still shows it
        stock.adapter.notifyDataSetChanged();
        assertEquals("库存：2", text(row(stock.recycAim, 0), R.id.qtv_inventory_total));

        // A new screen built without the isWarn extra reloads from the backend. Seeing 2 there
        // shows that the edit was saved, not only shown.
        InventoryManagementActivity again = Robolectric.buildActivity(InventoryManagementActivity.class).setup().get();
        waitFor(() -> rows(again.recycAim) >= 2);
        assertEquals("库存：2", text(row(again.recycAim, 0), R.id.qtv_inventory_total));
    }

    @Test
    public void aReceivedOrderSyncedFromTheOrdersAddsToTheStock() {
        String token = logInShopOwner();
        // The stock of goods 2 is set to 4 first, so the sync has a known starting point.
        post("/repertory/update", "{\"goodsId\":\"2\",\"goodsNum\":\"4\"}", token);
        String id = PurchaseOrderTest.order(token, 2, 3);
        for (JsonObject o : mine("shopOrder", token)) if (id.equals(o.get("id").getAsString())) o.addProperty("status", 2); // paid outside the app
        // type 2 opens the orders screen on the to-receive tab, which holds the single paid order.
        PurchaseOrderActivity orders = Robolectric.buildActivity(PurchaseOrderActivity.class, new Intent().putExtra("type", 2)).setup().get();
        PurchaseOrderFragment toReceive = PurchaseOrderTest.tab(orders, 2);
        waitFor(() -> rows(toReceive.rvList) == 1);
        row(toReceive.rvList, 0).findViewById(R.id.tv_order_action).performClick(); idle();
        // The first dialog confirms receipt. Only after it answers does the fragment's own dialog
        // offer the stock sync.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes).performClick(); idle();
        waitFor(() -> "商品已收货，是否同步商品数量到库存".equals(toReceive.dialog.contentText.getText().toString()));
        toReceive.dialog.yesText.performClick(); idle();
        waitFor(() -> "同步成功".equals(toast()));
        // 4 already in stock plus the 3 received gives 7.
        assertEquals("7", stockOf(token, "2"));
        // Syncing the same order again is answered with 库存已同步. The stock stays at 7, so an order
        // adds to stock only once.
        assertEquals("库存已同步", post("/shopPurchaseOrder/syncInventory", "{\"orderId\":\"" + id + "\"}", token).get("message").getAsString());
        assertEquals("7", stockOf(token, "2"));
    }

    /**
     * Scans the shop's stock list for the first entry with the given goodsId and returns its
     * repertoryNum as a string, or null if no entry matches.
     */
    static String stockOf(String token, String goodsId) {
        for (JsonElement e : post("/repertory/list", "{}", token).getAsJsonObject("data").getAsJsonArray("list"))
            if (goodsId.equals(e.getAsJsonObject().get("goodsId").getAsString())) return e.getAsJsonObject().get("repertoryNum").getAsString();
        return null;
    }

    @Test
    public void customersAreListedOnlyForTheirShopAndOpenTheirDetail() {
        String token = logInShopOwner();
        // A second shop owner is logged in so the test can check that one shop's customers stay
        // out of another shop's list.
        String other = logInShopOwner();
        // ownerId of the first shop is the key that the customer record is stored under.
        String uid = post("/business/index", "{}", token).getAsJsonObject("data").get("ownerId").getAsString();
        JsonObject c = new JsonObject();
        c.addProperty("userName", "赵六"); c.addProperty("memberId", "m-1"); c.addProperty("consume", "120.00");
        store().add("customer", c, uid);                                  // customers buy outside the app
        // The phone returned by /business/index is used to make the second owner's session the
        // current one.
        logIn(post("/business/index", "{}", other).getAsJsonObject("data").get("phone").getAsString());
        GlxsCustomerManagementActivity none = Robolectric.buildActivity(GlxsCustomerManagementActivity.class).setup().get();
        // Nothing is expected to arrive, so the test lets pending work settle and then checks for
        // zero rows, rather than polling.
        settle();
        assertEquals(0, rows(none.recycGacm));
        logIn(post("/business/index", "{}", token).getAsJsonObject("data").get("phone").getAsString());
        GlxsCustomerManagementActivity list = Robolectric.buildActivity(GlxsCustomerManagementActivity.class).setup().get();
        waitFor(() -> rows(list.recycGacm) == 1);
        assertEquals("赵六", text(row(list.recycGacm, 0), R.id.customer_name));
        // Tapping the customer opens the detail screen with that customer's memberId.
        row(list.recycGacm, 0).performClick(); idle();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GlxsCustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m-1", detail.getStringExtra("memberId"));

        String id = PurchaseOrderTest.order(token, 1, 2);                 // the customer's order, paid outside the app
        // Status 3 together with memberId m-1 counts the order as this customer's purchase.
        for (JsonObject o : mine("shopOrder", token)) if (id.equals(o.get("id").getAsString())) { o.addProperty("status", 3); o.addProperty("memberId", "m-1"); }
        GlxsCustomerDetailActivity d = Robolectric.buildActivity(GlxsCustomerDetailActivity.class, detail).setup().get();
        waitFor(() -> "赵六".contentEquals(d.tvAgcdName.getText()));
        // 2 units of goods 1 at 120.00 each give the 240.00 total, from one order of 2件.
        assertEquals("240.00", d.tvAgcdAmount.getText().toString());
        assertEquals("1", d.tvAgcdOrdernum.getText().toString());
        assertEquals(1, rows(d.recycAgxsRecord));
        assertEquals("订单编号：" + id, text(row(d.recycAgxsRecord, 0), R.id.order_id));
        assertEquals(1, rows(d.recycAgxsCategory));
        assertEquals("2件", text(row(d.recycAgxsCategory, 0), R.id.amount_consumed));
    }

    @Test
    public void orderRecordsAndStatisticsShowThePaidOrders() {
        String token = logInShopOwner();
        PurchaseOrderTest.order(token, 1, 1);                              // unpaid: in neither
        String id = PurchaseOrderTest.order(token, 2, 1);
        for (JsonObject o : mine("shopOrder", token)) if (id.equals(o.get("id").getAsString())) o.addProperty("status", 2); // paid outside the app
        OrderRecordActivity records = Robolectric.buildActivity(OrderRecordActivity.class).setup().get();
        // The screen has two tabs. The first counts the single paid order: the unpaid one is left
        // out.
        waitFor(() -> records.titles != null && records.titles.size() == 2);
        assertEquals("待提货( 1 )", records.titles.get(0));
        OrderRecordFragment waiting = (OrderRecordFragment) records.fragments.get(0);
        waitFor(() -> rows(waiting.recycAor) == 1);
        assertEquals(id, text(row(waiting.recycAor, 0), R.id.li_ordercode));
        // The paid order is listed with the status text 待配送.
        assertEquals("待配送", text(row(waiting.recycAor, 0), R.id.li_dingdanstatus));

        OperatingStatisticsActivity stats = Robolectric.buildActivity(OperatingStatisticsActivity.class).setup().get();
        // Only the paid order of 1 unit of goods 2 counts, giving 560.00 from one payment by one
        // customer.
        waitFor(() -> "560.00".contentEquals(stats.tvLatPayment.getText()));
        assertEquals("1", stats.tvLatPaynum.getText().toString());
        assertEquals("1", stats.tvLatCustomer.getText().toString());
        OperatingStatisticsFragment sales = (OperatingStatisticsFragment) stats.fragments.get(0);
        waitFor(() -> rows(sales.recycFn) == 1);
        // The sales list shows the same paid order as a single + 560.00 entry.
        assertEquals("+ 560.00", text(row(sales.recycFn, 0), R.id.tv_consumer_price));
    }
}
