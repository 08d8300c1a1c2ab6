/*
 * Tests MyPurchaseActivity in each of its four types against the backend. It also supplies helpers
 * that the other purchase tests import: goods seeds a record and returns its id, list reads the
 * data.list array of a response, and confirm accepts the showing confirm dialog. Each test logs in
 * with its own number, seeds records over HTTP, opens the activity and waits for the exact row
 * count, then taps views found through row. The seeded data shows each type listing one kind of
 * record: a buying request stays out of the warehouse view, and warehouse goods stay out of the
 * buying-request view.
 */
package com.welbenex.glny.activity.purchase;

import static com.welbenex.glny.activity.PublishSupplyActivityTest.find;
import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.SaveLongPicActivity;
import com.welbenex.glny.activity.supply.BuyingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的求购 (type 1), 我的仓库 (2), 回复报盘 (3), 发送报盘 (4): the lists, their row actions and the publish gate. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchaseActivityTest extends AppTestBase {

    /** A buying request (/marketGoods/buy/offer) or warehouse goods (/marketWH/add) of category child; its id. */
    public static String goods(String path, String token, int child) {
        // Every field except productChildClass is fixed, including stock 8 and price 52. In the
        // assertions, child 21 reads back as 牛肉 and 22 as 猪肉.
        String json = "{\"productMainClass\":2,\"productChildClass\":" + child + ",\"countryId\":2,\"countryName\":\"巴西\","
                + "\"factoryNo\":\"SIF 1234\",\"warehouseProvinceId\":\"110000\",\"warehouseCityId\":\"110100\","
                + "\"stockStatus\":1,\"specs\":1,\"stock\":\"8\",\"price\":\"52\",\"description\":\"冷冻\"}";
        // The response must carry data.id; without it this line throws, and the test fails at the
        // seeding step instead of at an assertion.
        return post(path, json, token).getAsJsonObject("data").get("id").getAsString();
    }

    public static JsonArray list(String path, String body, String token) {
        return post(path, body, token).getAsJsonObject("data").getAsJsonArray("list");
    }

    static MyPurchaseActivity open(int type, int rows) {
        MyPurchaseActivity a = Robolectric.buildActivity(MyPurchaseActivity.class, new Intent().putExtra("type", type)).setup().get();
        // open waits for exactly rows entries, so it must be given what the seeded account lists
        // for that type, including 0 for an empty list.
        waitFor(() -> a.adapter.getData().size() == rows);
        return a;
    }

    static View row(MyPurchaseActivity a, int pos, int id) {
        // Returns the view with the given id inside row pos; the row must be laid out, or the
        // holder lookup gives nothing.
        return a.rvPurchase.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Presses the yes button of the confirm dialog (OperationAuthorityDialog) that is showing. */
    public static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dad_yes));
    }

    @Test
    public void myBuyingRequestsAreListedTakenDownOpenedAndEdited() {
        // A buying request and a warehouse good are both seeded, and type 1 lists only the
        // request, so the poster counts 共1条.
        String token = logIn("13900110001");
        String id = goods("/marketGoods/buy/offer", token, 21);
        goods("/marketWH/add", token, 22);
        MyPurchaseActivity a = open(1, 1);
        assertEquals(a.getString(R.string.my_buying), a.tvCenter.getText().toString());
        tap(a.ivShare);
        View poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> "共1条".contentEquals(((TextView) poster.findViewById(R.id.tv_lhs_offernum)).getText()));
        assertEquals("求购", ((TextView) poster.findViewById(R.id.tv_lhs_offertype)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals("牛肉", ((TextView) row(a, 0, R.id.qmtv_pro_name)).getText().toString());
        // The second line joins the country name and the factory number with a hyphen.
        assertEquals("巴西-SIF 1234", ((TextView) row(a, 0, R.id.qmtv_advance_time)).getText().toString());

        // In type 1 the in/out button takes the request down once confirmed. isUp becomes "0" both
        // in the adapter and in the server's supply list, and the button then reads the
        // warehousing string.
        tap(row(a, 0, R.id.btn_house_office_in_out));
        confirm();
        waitFor(() -> "0".equals(a.adapter.getItem(0).getIsUp()));
        assertEquals("0", list("/marketWH/getSupplyList", "{\"type\":2}", token).get(0).getAsJsonObject().get("isUp").getAsString());
        assertEquals(a.getString(R.string.warehousing), ((TextView) row(a, 0, R.id.btn_house_office_in_out)).getText().toString());

        // Tapping the row body opens the match page with the request's id as goodsId, and the edit
        // button opens the form with isModify true.
        tap(row(a, 0, R.id.qcv_content));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("goodsId"));
        tap(row(a, 0, R.id.btn_edit_purchase));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(InsertPurchaseActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isModify", false));
        // After these taps the latest dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void warehouseGoodsAreOfferedFromTheRowAndDeleted() {
        // In warehouse view the item added last (22, 猪肉) is row 0, and the buying request with
        // child 11 is not listed.
        String token = logIn("13900110002");
        goods("/marketWH/add", token, 21);
        String pork = goods("/marketWH/add", token, 22);
        goods("/marketGoods/buy/offer", token, 11);
        MyPurchaseActivity a = open(2, 2);
        assertEquals(a.getString(R.string.my_purchase), a.tvCenter.getText().toString());
        assertEquals("猪肉", a.adapter.getItem(0).getProductChildClassStr());

        // In type 2 the same button offers the row's goods. togoodsFlag turns true, a success
        // toast shows, and exactly one offer exists, whose whId is the pork item's id.
        tap(row(a, 0, R.id.btn_house_office_in_out));
        waitFor(() -> a.adapter.getItem(0).isTogoodsFlag());
        assertEquals(a.getString(R.string.toast_success_operation), ShadowToast.getTextOfLatestToast());
        JsonArray offers = list("/marketGoods/offer/list", "{}", token);
        assertEquals(1, offers.size());
        assertEquals(pork, offers.get(0).getAsJsonObject().get("whId").getAsString());

        // Deleting row 1, the 牛肉 item, leaves only the pork item, both in the adapter and in
        // /marketWH/getList.
        tap(row(a, 1, R.id.btn_delete_purchase));
        confirm();
        waitFor(() -> a.adapter.getData().size() == 1);
        assertEquals("猪肉", a.adapter.getItem(0).getProductChildClassStr());
        assertEquals(1, list("/marketWH/getList", "{}", token).size());
    }

    @Test
    public void repliesPublishTheCheckedWarehouseGoodsAsOffers() {
        // In type 3 publishing needs checked rows. With none checked it only toasts. Tapping a row
        // body checks it, and the button then shows the count in parentheses. A confirmed publish
        // finishes the activity with one offer stored.
        String token = logIn("13900110003");
        goods("/marketWH/add", token, 21);
        MyPurchaseActivity a = open(3, 1);
        assertEquals(a.getString(R.string.reply_purchase), a.tvCenter.getText().toString());
        tap(a.btnPublish);
        assertEquals("请先勾选产品", ShadowToast.getTextOfLatestToast());
        tap(row(a, 0, R.id.qcv_content));
        assertEquals(a.getString(R.string.btn_sure_order) + "(1)", a.btnPublish.getText().toString());
        tap(a.btnPublish);
        confirm();
        waitFor(a::isFinishing);
        assertEquals(1, list("/marketGoods/offer/list", "{}", token).size());
    }

    @Test
    public void checkedOffersAreSentAsALongPicture() {
        String token = logIn("13900110004");
        // Type 4 lists offers, so a warehouse item is added and offered first. Sending the checked
        // row finishes the activity and opens SaveLongPicActivity with type 1 and a postId.
        post("/marketGoods/sell/offer", "{\"ids\":[" + goods("/marketWH/add", token, 21) + "]}", token);
        MyPurchaseActivity a = open(4, 1);
        assertEquals("发送报盘", a.tvCenter.getText().toString());
        tap(row(a, 0, R.id.qcv_content));
        tap(a.btnPublish);
        waitFor(a::isFinishing);
        Intent pic = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveLongPicActivity.class.getName(), pic.getComponent().getClassName());
        assertEquals(1, pic.getIntExtra("type", 0));
        assertNotNull(pic.getStringExtra("postId"));
    }

    @Test
    public void publishingNeedsARealNameAndBackLeavesTheSearchFirst() {
        String token = logIn("13900110005");
        MyPurchaseActivity a = open(1, 0);
        // Without a real name, ivInsert shows a dialog containing 实名认证 and starts nothing. After
        // the name is stored and the dialog dismissed, the same tap starts the form with type 1.
        tap(a.ivInsert);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实名认证") != null);
        assertNull(shadowOf(a).getNextStartedActivity());
        post("/auth/nameReal", "{\"realName\":\"张三\",\"cardNo\":\"11010519491231002X\"}", token);
        ShadowDialog.getLatestDialog().dismiss();
        tap(a.ivInsert);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("type", 0));

        goods("/marketWH/add", token, 21);
        goods("/marketWH/add", token, 22);
        MyPurchaseActivity w = open(2, 2);
        tap(w.ivRight);
        // The search box is reached through the ivRight dialog's btn_copy button, and "牛" narrows
        // the two items to one.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy));
        w.etSearch.setText("牛");
        assertEquals(1, w.adapter.getData().size());
        // The first back clears the search and restores both rows without finishing; only the
        // second back finishes.
        w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(w.isFinishing());
        assertEquals(2, w.adapter.getData().size());
        w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(w.isFinishing());
    }
}
