/*
 * Tests BuyingDetailActivity, opened with a goodsId extra, against the backend. goods posts one
 * fixed record, child 21 from 中国, whose warehouse reads back as 北京北京市. One member stocks warehouse
 * goods and another posts a buying request with the same fields. The page then shows the request's
 * details and one matching listing. An id with no record instead shows the server's message and no
 * match.
 */
package com.welbenex.glny.activity.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welbenex.glny.activity.PublishSupplyActivityTest.tap;

import android.content.Intent;
import android.view.View;

import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The match page of a buying request: the wanted goods and the warehouse goods of other merchants that fit. */
@RunWith(RobolectricTestRunner.class)
public class BuyingDetailActivityTest extends AppTestBase {

    static String goods(String path, String token) {
        String json = "{\"productMainClass\":1,\"productChildClass\":21,\"countryId\":1,\"countryName\":\"中国\","
                + "\"warehouseProvinceId\":\"110000\",\"warehouseCityId\":\"110100\",\"stockStatus\":1,\"specs\":1,\"stock\":\"8\",\"price\":\"52\"}";
        return post(path, json, token).getAsJsonObject("data").get("id").getAsString();
    }

    static BuyingDetailActivity open(String goodsId) {
        Intent i = new Intent().putExtra("goodsId", goodsId);
        return Robolectric.buildActivity(BuyingDetailActivity.class, i).setup().get();
    }

    @Test
    public void aBuyingRequestIsMatchedWithAnotherMerchantsWarehouseGoods() {
        // The seller's token is used only for seeding; the second login is the member the page is
        // opened as.
        String seller = logIn("13900000601");
        goods("/marketWH/add", seller);
        String token = logIn("13900000602");
        String id = goods("/marketGoods/buy/offer", token);
        BuyingDetailActivity a = open(id);
        // detailBean being set means the detail has loaded, so the fields below can be read.
        waitFor(() -> a.detailBean != null);
        assertEquals("匹配成功", a.tvAbdMatchingSucess.getText().toString());
        assertEquals("牛肉", a.tvAbdName.getText().toString());
        assertEquals("价格： 52", a.tvAbdPrice.getText().toString());
        // The location line joins the province and city names after the label.
        assertEquals("库位： 北京北京市", a.tvAbdWashouse.getText().toString());
        assertEquals("状态： 现货", a.tvAbdStatus.getText().toString());
        assertEquals("规格： 定磅", a.tvAbdGuige.getText().toString());
        assertEquals(1, a.adapter.getData().size());
        // The loading gif is hidden once data has arrived; the second test waits on that same
        // change.
        assertEquals(View.GONE, a.ivAbdGif.getVisibility());
        // the details stay folded until "see more" opens them
        assertEquals(View.GONE, a.tvAbdStatus.getVisibility());
        tap(a.tvAbdSee);
        assertEquals(View.VISIBLE, a.tvAbdStatus.getVisibility());
        assertEquals(View.GONE, a.tvAbdSee.getVisibility());
        // the merchant has no real name: the listing stays closed, a tip dialog shows instead
        tap(a.recycAbd.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anUnknownRequestShowsTheServersMessageAndNoMatch() {
        logIn("13900000603");
        // 999999 is an id that no record has in this new account's data, so the page shows the
        // server's toast and leaves out the match text.
        BuyingDetailActivity a = open("999999");
        waitFor(() -> a.ivAbdGif.getVisibility() == View.GONE);
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
        assertNotEquals("匹配成功", a.tvAbdMatchingSucess.getText().toString());
    }
}
