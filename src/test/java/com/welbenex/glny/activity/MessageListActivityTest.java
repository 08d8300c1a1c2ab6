/*
 * Drives MessageListActivity against the backend that post writes to, for the system list (type 1)
 * and the offer list (type 2). Each test logs in, seeds records through post with the returned
 * token, opens the list, and polls with waitFor until the adapter holds data, because the list
 * fills after setup returns. The offer test follows a click into QuotationMsgDetailActivity
 * through next and checks the goods labels and offers it loads. The last test clears the session
 * and expects nothing to load.
 */
package com.welbenex.glny.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.model.SystemMsgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.session2.UserSession;

/** MessageListActivity (system or offer messages) and the offer detail it opens, QuotationMsgDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest extends AppTestBase {

    /**
     * Builds the activity with the int extra type and runs setup, which takes it through creation
     * to resume; type 1 shows the system title and type 2 the offer title, as the assertions below
     * check.
     */
    private MessageListActivity open(int type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MessageListActivity.class, i).setup().get();
    }

    @Test
    public void listsSystemMessages() {
        String token = logIn("13900000811");
        post("/sysMsg/add", "{\"title\":\"系统维护通知\",\"content\":\"今晚维护\",\"isRead\":\"0\"}", token);
        MessageListActivity a = open(1);
        // Polls until the first load has arrived; asserting straight after setup could see the
        // adapter still empty.
        waitFor(() -> a.adapter.getData().size() > 0);
        assertEquals("系统消息", a.titleCommonBar.getTitleBarCenterTv().getText().toString());
        assertTrue(a.adapter.getData().stream().anyMatch(m -> "系统维护通知".equals(m.getTitle())));
        // a system message does not open anything
        a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, 0);
        // Robolectric's getNextStartedActivity returns null when no Intent was started, so this
        // proves a click on a type 1 row starts nothing.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void comingBackReloadsTheSystemMessages() {
        String token = logIn("13900000815");
        post("/sysMsg/add", "{\"title\":\"第一条通知\",\"content\":\"一\",\"isRead\":\"0\"}", token);
        // A controller is kept here, unlike in open, so the same activity can be taken through its
        // lifecycle again below.
        ActivityController<MessageListActivity> c = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("type", 1)).setup();
        MessageListActivity a = c.get();
        waitFor(() -> a.adapter.getData().size() > 0);
        // The count before the second message is posted; after coming back the list must be
        // exactly one longer.
        int shown = a.adapter.getData().size();
        post("/sysMsg/add", "{\"title\":\"第二条通知\",\"content\":\"二\",\"isRead\":\"0\"}", token);
        // Pause, stop, restart, start and resume is the sequence of leaving the screen and
        // returning to it; the second message only shows if one of these callbacks reloads the
        // list.
        c.pause().stop().restart().start().resume();
        waitFor(() -> a.adapter.getData().stream().anyMatch(m -> "第二条通知".equals(m.getTitle())));
        // With one message shown before, the list must now hold two; a reload that kept the old
        // rows and added the full list again would give three and fail.
        assertEquals(shown + 1, a.adapter.getData().size());
    }

    @Test
    public void anOfferOnMyGoodsOpensItsDetailWithAllOffers() {
        String buyer = logIn("13900000812");
        // The seller logs in last, so the session belongs to the seller and the offer list opened
        // below is the seller's.
        String seller = logIn("13900000813");
        // The new goods id is read from data.id of the response; it is compared later with the
        // extra handed to the detail screen.
        String goodsId = post("/marketGoods/add", "{\"countryName\":\"巴西\",\"factoryNo\":\"SIF123\",\"price\":\"38\",\"stock\":\"25\",\"stockStatus\":2,\"specs\":2,"
                + "\"warehouseProvinceId\":\"440000\",\"warehouseCityId\":\"440300\"}",
                seller).getAsJsonObject("data").get("id").getAsString();
        // The goods id is joined in without quotes, so it is sent as a JSON number.
        post("/marketGoodsOffer/addGoodsOffer", "{\"marketGoodsId\":" + goodsId + ",\"price\":\"36.5\",\"remark\":\"现货\"}", buyer);

        MessageListActivity a = open(2);
        waitFor(() -> a.adapter.getData().size() > 0);
        assertEquals("报价消息", a.titleCommonBar.getTitleBarCenterTv().getText().toString());
        // The first entry is taken as the offer just made, and its content must carry the offered
        // price 36.5.
        SystemMsgBean.ListBean msg = a.adapter.getData().get(0);
        assertTrue(msg.getContent().contains("36.5"));
        a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, 0);
        // The click marks the same bean object as read, so the held reference itself now reports
        // 1.
        assertEquals("1", msg.getIsRead());

        // next returns the activity the click started; its string extra marketGoodsId must equal
        // the posted goods id.
        QuotationMsgDetailActivity d = next(a, QuotationMsgDetailActivity.class);
        assertEquals(goodsId, d.getIntent().getStringExtra("marketGoodsId"));
        waitFor(() -> d.adapter.getData().size() > 0);
        // The labels come from the posted goods: the country and factory number as sent, the
        // province and city ids 440000 and 440300 as the warehouse text, stockStatus 2 as 期货 and
        // specs 2 as 抄码.
        assertEquals("国家： 巴西", d.tvAbdCountry.getText().toString());
        assertEquals("厂号： SIF123", d.tvAbdFacostr.getText().toString());
        assertEquals("库位： 广东深圳市", d.tvAbdWashouse.getText().toString());
        assertEquals("状态： 期货", d.tvAbdStatus.getText().toString());
        assertEquals("规格： 抄码", d.tvAbdGuige.getText().toString());
        // The first offer on the detail screen is the buyer's, at 36.5.
        assertEquals("36.5", d.adapter.getData().get(0).getPrice());
        assertEquals(View.VISIBLE, d.lin_lbdt.getVisibility());
    }

    @Test
    public void loggedOutTheListStaysEmpty() {
        // With no session user, nothing is requested for anyone.
        UserSession.clearSession();
        MessageListActivity a = open(2);
        // There is no data to wait for, so settle is used and the size is checked once after it.
        settle();
        assertEquals(0, a.adapter.getData().size());
    }
}
