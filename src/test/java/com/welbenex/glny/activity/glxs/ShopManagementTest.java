package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop's back office: settlement records, inventory, customers, order records, operating statistics. */
@RunWith(RobolectricTestRunner.class)
public class ShopManagementTest extends GlxsTestBase {

    @Test
    public void aReceivedOrderIsListedAsSettled() {
        String token = logInShopOwner();
        String id = PurchaseOrderTest.order(token, 1, 1);
        for (JsonObject o : mine("shopOrder", token)) if (id.equals(o.get("id").getAsString())) o.addProperty("status", 2); // paid outside the app
        post("/shopPurchaseOrder/done", "{\"orderId\":\"" + id + "\"}", token);
        SettlementRecordActivity records = Robolectric.buildActivity(SettlementRecordActivity.class).setup().get();
        waitFor(() -> rows(records.recycSettlement) == 1);
    }

    @Test
    public void inventoryListsTheStock() {
        logInShopOwner();
        InventoryManagementActivity stock = Robolectric.buildActivity(InventoryManagementActivity.class, new Intent().putExtra("isWarn", false)).setup().get();
        waitFor(() -> rows(stock.recycAim) >= 2);
    }

    @Test
    public void customersAreListedOnlyForTheirShopAndOpenTheirDetail() {
        String token = logInShopOwner();
        String other = logInShopOwner();
        String uid = post("/business/index", "{}", token).getAsJsonObject("data").get("ownerId").getAsString();
        JsonObject c = new JsonObject();
        c.addProperty("userName", "赵六"); c.addProperty("memberId", "m-1"); c.addProperty("consume", "120.00");
        store().add("customer", c, uid);                                  // customers buy outside the app
        logIn(post("/business/index", "{}", other).getAsJsonObject("data").get("phone").getAsString());
        GlxsCustomerManagementActivity none = Robolectric.buildActivity(GlxsCustomerManagementActivity.class).setup().get();
        settle();
        assertEquals(0, rows(none.recycGacm));
        logIn(post("/business/index", "{}", token).getAsJsonObject("data").get("phone").getAsString());
        GlxsCustomerManagementActivity list = Robolectric.buildActivity(GlxsCustomerManagementActivity.class).setup().get();
        waitFor(() -> rows(list.recycGacm) == 1);
        assertEquals("赵六", text(row(list.recycGacm, 0), R.id.customer_name));
        row(list.recycGacm, 0).performClick(); idle();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GlxsCustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m-1", detail.getStringExtra("memberId"));
    }

    @Test
    public void orderRecordsShowTheirTabsAndStatisticsTheirHeader() {
        logInShopOwner();
        OrderRecordActivity records = Robolectric.buildActivity(OrderRecordActivity.class).setup().get();
        waitFor(() -> records.titles != null && records.titles.size() == 2);
        assertEquals("待提货( 0 )", records.titles.get(0));
        OperatingStatisticsActivity stats = Robolectric.buildActivity(OperatingStatisticsActivity.class).setup().get();
        waitFor(() -> stats.tvLatPayment.getText().length() > 0);
        assertEquals("0.00", stats.tvLatPayment.getText().toString());
        assertTrue(stats.tvLatCustomer.getText().length() > 0);
    }
}
