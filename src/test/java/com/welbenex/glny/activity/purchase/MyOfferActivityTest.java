/*
 * Tests MyOfferActivity against the backend: the offer list, the share poster popup, text search,
 * removing a row, the two bottom buttons, and the empty view's verify link. Records are seeded
 * over HTTP with helpers from MyPurchaseActivityTest before the activity opens. open waits until
 * the adapter holds exactly the expected number of rows. started takes the next started intent off
 * the queue and checks its target, so each call must match exactly one start, in order.
 */
package com.welbenex.glny.activity.purchase;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.find;
import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static com.welbenex.glny.activity.purchase.MyPurchaseActivityTest.confirm;
import static com.welbenex.glny.activity.purchase.MyPurchaseActivityTest.goods;
import static com.welbenex.glny.activity.purchase.MyPurchaseActivityTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的报盘: the offers made from the warehouse, search, delete, re-offer and publish, and the empty view's checks. */
@RunWith(RobolectricTestRunner.class)
public class MyOfferActivityTest extends AppTestBase {

    static MyOfferActivity open(int rows) {
        MyOfferActivity a = Robolectric.buildActivity(MyOfferActivity.class).setup().get();
        // The wait compares with ==, so rows must equal what the seeded account returns or the
        // wait never passes.
        waitFor(() -> a.adapter.getData().size() == rows);
        return a;
    }

    static Intent started(MyOfferActivity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Waits for a dialog showing the text, and returns it. */
    static Dialog dialogWith(String text) {
        // The text is looked for in the latest dialog's decor view only, so an older dialog with
        // the same text does not satisfy the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void offersAreListedSearchedDeletedAndLeadToReofferAndPublish() {
        String token = logIn("13900120001");
        // Two warehouse goods, children 21 and 22, are added and both ids are offered in one call,
        // so the list opens with these two rows.
        post("/marketGoods/sell/offer", "{\"ids\":[" + goods("/marketWH/add", token, 21) + "," + goods("/marketWH/add", token, 22) + "]}", token);
        MyOfferActivity a = open(2);
        assertEquals(a.getString(R.string.my_offer), a.tvCenter.getText().toString());
        tap(a.ivShare);
        // The share icon opens a poster in a popup window, read through the application's latest
        // popup; its count text fills in later, hence the wait.
        View poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> "共2条".contentEquals(((TextView) poster.findViewById(R.id.tv_lhs_offernum)).getText()));
        assertEquals("报盘", ((TextView) poster.findViewById(R.id.tv_lhs_offertype)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // The search filters with no wait: "牛" keeps only the 牛肉 row.
        a.etSearch.setText("牛");
        assertEquals(1, a.adapter.getData().size());
        assertEquals("牛肉", a.adapter.getItem(0).getProductChildClassStr());

        // In this row layout btn_edit_purchase removes the offer, once confirmed through the
        // confirm dialog's yes button.
        View del = a.rvPurchase.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit_purchase);
        tap(del);
        confirm();
        waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, a.adapter.getData().size());
        assertEquals("猪肉", a.adapter.getItem(0).getProductChildClassStr());
        // After the removal the search box is cleared and the list shows the one 猪肉 offer left,
        // which matches the single offer on the server.
        assertEquals("", a.etSearch.getText().toString());
        assertEquals(1, list("/marketGoods/offer/list", "{}", token).size());

        tap(a.btnDelete);
        // btnDelete starts MyPurchaseActivity with type 3, and btnPublish starts
        // InsertPurchaseActivity with type 2.
        assertEquals(3, started(a, MyPurchaseActivity.class).getIntExtra("type", 0));
        tap(a.btnPublish);
        assertEquals(2, started(a, InsertPurchaseActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void verifyNowAsksForARealNameThenForWarehouseGoods() {
        // With no offers the publish button is hidden, and the empty view's link goes through
        // three states. Without a real name it shows a dialog and starts nothing. With a real name
        // but no goods it offers the warehouse (type 2). With warehouse goods it goes straight to
        // type 3.
        String token = logIn("13900120002");
        MyOfferActivity a = open(0);
        assertEquals(View.GONE, a.btnPublish.getVisibility());
        View verify = a.tipView.findViewById(R.id.tv_leb_goto);
        tap(verify);
        dialogWith("实名认证").dismiss();
        assertNull(shadowOf(a).getNextStartedActivity());

        // Stores a real name for this member on the backend, so the next tap passes the first
        // check.
        post("/auth/nameReal", "{\"realName\":\"李四\",\"cardNo\":\"11010519491231002X\"}", token);
        tap(verify);
        tap(dialogWith("去仓库").findViewById(R.id.tv_dp_yes));
        assertEquals(2, started(a, MyPurchaseActivity.class).getIntExtra("type", 0));

        goods("/marketWH/add", token, 21);
        tap(verify);
        // peek leaves the intent in the queue so that started can take and check it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(3, started(a, MyPurchaseActivity.class).getIntExtra("type", 0));
    }
}
