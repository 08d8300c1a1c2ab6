/*
 * Robolectric tests that seed the backend through AppTestBase requests, then drive the
 * supply-order list and the order detail it opens. intention() logs in the owner, adds goods, logs
 * in the buyer, renames them and posts an intention, so the session ends as the buyer. open()
 * builds the list for a type and waits for its single order, and row() reads that order's view.
 * The received-order test logs back in as the owner; the sent-order test keeps the buyer session.
 */
package com.welbenex.glny.activity.supply;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static com.welbenex.glny.activity.purchase.MyPurchaseActivityTest.goods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** Intention orders received (type 1) and sent (type 2), and the order detail they open: data, resolve, the counterpart. */
@RunWith(RobolectricTestRunner.class)
public class MySupplyOrderActivityTest extends AppTestBase {

    /** The buyer (named buyerName) sends the owner an intention on one of the owner's goods; returns {ownerId, buyerId}. */
    static String[] intention(String owner, String buyer, String buyerName) {
        // The owner's id must be read here, because the buyer's logIn below replaces the session.
        String ownerToken = logIn(owner);
        String ownerId = UserSession.getUserId();
        String goodsId = goods("/marketWH/add", ownerToken, 21);
        String buyerToken = logIn(buyer);
        // The buyer is renamed before the intention is posted, so the owner's detail page shows
        // this name.
        post("/member/modifyMemberInfo", "{\"userName\":\"" + buyerName + "\"}", buyerToken);
        post("/intention/add", "{\"toMember\":\"" + ownerId + "\",\"goodsLists\":[{\"marketGoodsId\":\"" + goodsId
                + "\",\"stock\":\"4\"}]}", buyerToken);
        // The last logIn was the buyer's, so UserSession now yields the buyer's id.
        return new String[]{ownerId, UserSession.getUserId()};
    }

    static MySupplyOrderActivity open(int type) {
        MySupplyOrderActivity a = Robolectric.buildActivity(MySupplyOrderActivity.class, new Intent().putExtra("type", type)).setup().get();
        // The wait ends only when the list holds exactly one order, so each test needs its own
        // fresh pair of accounts.
        waitFor(() -> a.orderAdapter.getData().size() == 1);
        return a;
    }

    static View row(MySupplyOrderActivity a) {
        return a.rvSupplyOrder.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aReceivedOrderOpensItsDetailWhereItIsResolved() {
        intention("13900150001", "13900150002", "买家甲");
        // intention() left the buyer logged in, so the owner logs in again before viewing received
        // orders (type 1).
        logIn("13900150001");
        MySupplyOrderActivity a = open(1);
        tap(row(a));
        OrderDetailActivity d = next(a, OrderDetailActivity.class);
        waitFor(() -> d.detailBean != null);
        assertEquals("买家甲", d.tvPiodName.getText().toString());
        assertEquals("待处理", d.tvLodcTopbg.getText().toString());
        assertEquals(1, d.goodsAdapter.getData().size());
        // The goods list is measured and laid out by hand so its row 0 view holder exists before
        // it is looked up.
        d.recycPiod.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.recycPiod.layout(0, 0, 1080, 1920);
        View goods = d.recycPiod.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("产地： 巴西", ((TextView) goods.findViewById(R.id.tv_goods_land)).getText().toString());
        assertEquals("状态： 现货", ((TextView) goods.findViewById(R.id.tv_goods_status)).getText().toString());
        assertEquals("规格： 定磅", ((TextView) goods.findViewById(R.id.tv_goods_standard)).getText().toString());
        assertEquals("库位： 北京北京市", ((TextView) goods.findViewById(R.id.tv_goods_postion)).getText().toString());
        assertEquals(View.VISIBLE, d.tvAodResolve.getVisibility());

        tap(d.tvAodResolve);
        // Committing with no option chosen only shows a toast and changes nothing.
        tap(d.typeDialog.commitButton);
        assertEquals("请选择解决方式", ShadowToast.getTextOfLatestToast());
        ((RadioButton) d.typeDialog.typeGroup.getChildAt(0)).setChecked(true);
        tap(d.typeDialog.commitButton);
        // Resolving with the first option moves the order to status "2", which the page shows as
        // closed and which hides the resolve action.
        waitFor(() -> "2".equals(d.detailBean.getStatus()));
        assertEquals("已成交", d.tvLodcReson.getText().toString());
        assertEquals(View.GONE, d.tvAodResolve.getVisibility());
        // The list behind the detail page refreshes its own copy of the order as well.
        waitFor(() -> "2".equals(a.orderAdapter.getItem(0).getStatus()));
    }

    @Test
    public void aSentOrderNamesTheCounterpartAndADetailWithoutAnOrderSaysSo() {
        String[] ids = intention("13900150003", "13900150004", "买家乙");
        // No logIn is needed here, because the session is still the buyer's and type 2 lists the
        // buyer's sent orders.
        MySupplyOrderActivity a = open(2);
        // a pending sent order shows its actions, not the line that the other side has handled it
        assertEquals(View.VISIBLE, row(a).findViewById(R.id.mail_icon).getVisibility());
        assertEquals(View.GONE, row(a).findViewById(R.id.offer_status_text).getVisibility());
        tap(row(a).findViewById(R.id.user_name));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(EnterpriseInfoActivity.class.getName(), page.getComponent().getClassName());
        // The counterpart of a sent order is the owner, ids[0], whose page opens from the user
        // name.
        assertEquals(ids[0], page.getStringExtra("userId"));
        tap(row(a));
        OrderDetailActivity d = next(a, OrderDetailActivity.class);
        waitFor(() -> d.detailBean != null);
        assertEquals("对方已处理此意向订单", d.tvLodcReson.getText().toString());

        // Built with no extras, the detail page has no order to load and reports this in a toast.
        OrderDetailActivity none = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        // Pending work is let finish so that the check shows detailBean stays null, not merely
        // that it has not loaded yet.
        settle();
        assertNull(none.detailBean);
    }
}
