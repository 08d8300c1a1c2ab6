/*
 * Exercises the shop's buying screens under Robolectric: goods list and detail, the cart, the
 * confirm screen with an address, and payment. The screens are checked against the backend's cart
 * list and order detail. Each test starts from a fresh approved owner, so its cart starts empty.
 * Goods 1 is the 25 kg flour at 120.00 and goods 2 the 10 kg beef at 560.00; every total below
 * follows from these two prices. cartCount reads the backend's cart, rowOf finds a cart row by
 * goods id, and waitNext waits for an activity that an asynchronous call starts.
 */
package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.glxs.adress.AddressListActivity;
import com.welbenex.glny.fragment.glxs.PurchaseGoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import view.AmountView;

/** Buying for the shop: goods list and detail, the cart, confirming an order with an address, payment (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCartTest extends GlxsTestBase {

    @Test
    public void goodsListAddsToTheCartAndOpensTheDetail() {
        String token = logInShopOwner();
        PurchaseGoodsListActivity list = Robolectric.buildActivity(PurchaseGoodsListActivity.class).setup().get();
        // The tabbed list holds several PurchaseGoodsFragment pages, and the one with pageIndex 1
        // is picked. It is copied into the effectively final tab because goods is reassigned, and
        // a lambda cannot capture it.
        PurchaseGoodsFragment goods = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments())
            if (f instanceof PurchaseGoodsFragment && ((PurchaseGoodsFragment) f).pageIndex == 1) goods = (PurchaseGoodsFragment) f;
        PurchaseGoodsFragment tab = goods;
        // At least two rows must be loaded before the first one is laid out and read.
        waitFor(() -> rows(tab.rvList) >= 2);
        View first = row(tab.rvList, 0);
        assertEquals("精品小麦粉 25kg", text(first, R.id.tv_name));
        ((AmountView) first.findViewById(R.id.av_quantity)).increaseButton.performClick(); idle();
        // The stepper's increase updates the cart badge and also adds one unit of goods 1 to the
        // backend's cart.
        waitFor(() -> "1".equals(list.tvShoppingCartNum.getText().toString()));
        assertEquals(1, cartCount(token, 1));
        // Tapping the row body, not the stepper, opens the detail screen with the goods id as an
        // int extra.
        first.findViewById(R.id.ll_item).performClick(); idle();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PurchaseGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndItsStepperChangesTheCart() {
        String token = logInShopOwner();
        // The detail screen reads the goods id from the int extra id. Goods 2 has a single
        // picture, so the banner counter reads 1/1.
        PurchaseGoodsDetailActivity d = Robolectric.buildActivity(PurchaseGoodsDetailActivity.class,
                new Intent().putExtra("id", 2)).setup().get();
        waitFor(() -> d.tvName.getText().length() > 0);
        assertEquals("冷冻牛肉 10kg", d.tvName.getText().toString());
        assertEquals("库存：20件", d.tvStock.getText().toString());
        assertEquals("1/1", d.tvBannerCount.getText().toString());                 // its picture
        // Each stepper press is mirrored in the backend's cart, going 0 → 1 → 2 → 1. The update is
        // asynchronous, so the test waits on the backend after every press.
        d.amountView.increaseButton.performClick(); idle();
        waitFor(() -> cartCount(token, 2) == 1);
        d.amountView.increaseButton.performClick(); idle();
        waitFor(() -> cartCount(token, 2) == 2);
        d.amountView.decreaseButton.performClick(); idle();
        waitFor(() -> cartCount(token, 2) == 1);
        d.findViewById(R.id.ll_shopping_cart).performClick(); idle();
        next(d, PurchaseShoppingCartActivity.class);
    }

    @Test
    public void cartChangesAndRemovesLinesKeepsTheTotalAndSettlesTheSelection() {
        String token = logInShopOwner();
        // Both goods go into the cart through the backend before the screen opens. The cart
        // therefore loads two lines, both counted in the total: 120.00 + 560.00 = 680.00.
        post("/purchase/cart/add", "{\"goodsRelationId\":1,\"goodsCount\":1}", token);
        post("/purchase/cart/add", "{\"goodsRelationId\":2,\"goodsCount\":1}", token);
        PurchaseShoppingCartActivity cart = Robolectric.buildActivity(PurchaseShoppingCartActivity.class).setup().get();
        waitFor(() -> rows(cart.rvList) == 2);
        assertEquals("680.00", cart.tvTotal.getText().toString());
        ((AmountView) rowOf(cart, 1).findViewById(R.id.av_quantity)).increaseButton.performClick(); idle();
        waitFor(() -> cartCount(token, 1) == 2);
        // Raising the flour to 2 gives 2 × 120.00 + 560.00 = 800.00, once the backend update has
        // come back.
        waitFor(() -> "800.00".equals(cart.tvTotal.getText().toString()));
        rowOf(cart, 2).findViewById(R.id.cb_is_select).performClick(); idle();          // leave the beef out
        // With the beef unticked, only 2 × 120.00 = 240.00 remains. Since one line is no longer
        // selected, the select-all box clears.
        assertEquals("240.00", cart.tvTotal.getText().toString());
        assertTrue(!cart.checkBoxSelectAll.isChecked());
        // Only selected lines go on to the confirm screen: one cart id, with the same 240.00
        // total.
        cart.btnConfirm.performClick(); idle();
        PurchaseConfirmOrderActivity confirm = waitNext(cart, PurchaseConfirmOrderActivity.class);
        assertEquals(1, confirm.cartIds.size());
        assertEquals("240.00", confirm.tvOrderTotal.getText().toString());

        ((AmountView) rowOf(cart, 2).findViewById(R.id.av_quantity)).decreaseButton.performClick(); idle();
        Dialog ask = ShadowDialog.getLatestDialog();                              // dropping to 0 asks first
        assertTrue(ask.isShowing());
        // Confirming the dialog removes the beef line from the backend's cart, after which the
        // list holds only the flour row.
        ask.findViewById(R.id.tv_dad_yes).performClick(); idle();
        waitFor(() -> cartCount(token, 2) == 0);
        waitFor(() -> rows(cart.rvList) == 1);
    }

    @Test
    public void confirmingNeedsAnAddressThenTheOrderIsPlacedAndStaysUnpaid() {
        String token = logInShopOwner();
        post("/purchase/cart/add", "{\"goodsRelationId\":1,\"goodsCount\":3}", token);
        PurchaseShoppingCartActivity cart = Robolectric.buildActivity(PurchaseShoppingCartActivity.class).setup().get();
        waitFor(() -> rows(cart.rvList) == 1);
        // With no address saved, the confirm screen shows its empty-address layout and refuses to
        // place the order, giving a toast.
        cart.btnConfirm.performClick(); idle();
        PurchaseConfirmOrderActivity confirm = waitNext(cart, PurchaseConfirmOrderActivity.class);
        assertEquals(View.VISIBLE, confirm.llEmptyAddressLayout.getVisibility());
        confirm.btnConfirm.performClick(); idle();
        assertEquals("请选择收货地址", toast());

        // Two addresses are added after the confirm screen has opened: the first of type 1, the
        // second of type 0.
        post("/shopAddress/addressAdd", "{\"name\":\"李四\",\"phone\":\"13800138000\",\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"朝阳区\",\"address\":\"幸福路9号\",\"type\":1}", token);
        post("/shopAddress/addressAdd", "{\"name\":\"王五\",\"phone\":\"13800138001\",\"province\":\"上海市\",\"city\":\"上海市\",\"area\":\"浦东新区\",\"address\":\"世纪大道1号\",\"type\":0}", token);
        confirm.findViewById(R.id.ll_select_address_layout).performClick(); idle();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        // The address list is built from the very intent the confirm screen started, so it
        // receives the same extras.
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        waitFor(() -> rows(addresses.rvAddressList) == 2);
        assertEquals("李四", addresses.adapter.getData().get(1).getName());              // the older one, not the newest
        row(addresses.rvAddressList, 1).findViewById(R.id.ll_address).performClick(); idle();
        // Picking an address sets result code 9047 and puts the choice in the result intent. The
        // test passes both back to the confirm screen, the way an activity result would reach it.
        assertEquals(9047, shadowOf(addresses).getResultCode());
        shadowOf(confirm).receiveResult(pick, 9047, shadowOf(addresses).getResultIntent());
        assertEquals("李四", confirm.tvContact.getText().toString());
        // Placing the order opens payment for 3 × 120.00 = ¥360.00 and takes the ordered goods out
        // of the backend's cart.
        confirm.btnConfirm.performClick(); idle();
        PurchasePaymentActivity pay = waitNext(confirm, PurchasePaymentActivity.class);
        waitFor(() -> pay.btnPay.isEnabled());
        assertEquals("¥360.00", pay.tvPayAmount.getText().toString());
        assertEquals(0, cartCount(token, 1));
        // Paying does not complete: the page toasts and stays open. The order keeps status 1, with
        // the picked address stored on it.
        pay.btnPay.performClick(); idle();
        waitFor(() -> "支付未完成，订单仍为待付款".equals(toast()));
        assertTrue(!pay.isFinishing());
        JsonObject order = post("/shopPurchaseOrder/detail", "{\"orderId\":\"" + pay.orderId + "\"}", token).getAsJsonObject("data");
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("李四", order.getAsJsonObject("shopPurchaseOrderAddrBo").get("name").getAsString());   // the address picked
    }

    /** The cart row of a goods id. */
    static View rowOf(PurchaseShoppingCartActivity cart, int goodsId) {
        // Searches the adapter data by goods relation id and lays out that position. A goods id
        // that is not in the cart fails the test.
        for (int i = 0; i < cart.goodsAdapter.getData().size(); i++)
            if (cart.goodsAdapter.getData().get(i).getGoodsRelationId() == goodsId) return row(cart.rvList, i);
        throw new AssertionError("goods " + goodsId + " not in the cart");
    }

    /**
     * Returns the count of a goods in the backend's cart, or 0 when no line has that goods id; a
     * removed line reads as 0 too.
     */
    static int cartCount(String token, int goodsId) {
        for (JsonElement e : post("/purchase/cart/list", "{}", token).getAsJsonObject("data").getAsJsonArray("list"))
            if (e.getAsJsonObject().get("goodsRelationId").getAsInt() == goodsId) return e.getAsJsonObject().get("goodsCount").getAsInt();
        return 0;
    }

    /**
     * The next screen is started after an asynchronous call. So this polls until one is queued,
     * and only then lets next take it.
     */
    static <T extends Activity> T waitNext(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }
}
