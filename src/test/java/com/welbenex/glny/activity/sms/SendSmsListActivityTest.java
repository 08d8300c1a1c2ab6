/*
 * Tests SendSmsListActivity and InsertSmsMarketingActivity against the backend. openWithTwoBatches
 * logs in, sets 7 SMS credit and stores two batches over HTTP. The first has 2 messages and is
 * sent at once; the second has 5 and is scheduled for a future time. It then opens the list and
 * waits for both rows. stored reads back the member's first page of sent batches. In the list, the
 * scheduled batch is row 0.
 */
package com.welbenex.glny.activity.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** Sent SMS batches: the list, deleting one, editing a scheduled one in InsertSmsMarketingActivity. */
@RunWith(RobolectricTestRunner.class)
public class SendSmsListActivityTest extends AppTestBase {

    static JsonArray stored() {
        // One page of 10 is enough here, since no test stores more than two batches.
        return post("/message/mySendMsg", "{\"pageNumber\":1,\"pageSize\":10}", UserSession.getToken())
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    static SendSmsListActivity openWithTwoBatches(String phone) {
        logIn(phone);
        // Credit 7 covers both batches, 2 plus 5 messages.
        SmsMarketingActivityTest.credit(7);
        // An empty sendTime means send at once; the second batch, type 3, shows in the composer as
        // 粉丝.
        post("/message/insertMsg", "{\"type\":1,\"msgNum\":2,\"sendTime\":\"\"}", UserSession.getToken());
        post("/message/insertMsg", "{\"type\":3,\"msgNum\":5,\"sendTime\":\"2099-01-01 10:00\"}", UserSession.getToken());
        SendSmsListActivity list = Robolectric.buildActivity(SendSmsListActivity.class).setup().get();
        waitFor(() -> list.smsAdapter.getData().size() == 2);
        return list;
    }

    static View row(SendSmsListActivity list, int i) {
        return list.rvSms.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void deletingABatchAsksThenRemovesItHereAndOnTheServer() {
        SendSmsListActivity list = openWithTwoBatches("13900072001");
        View scheduled = row(list, 0);
        assertEquals("待发送", ((TextView) scheduled.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("2099-01-01 10:00", ((TextView) scheduled.findViewById(R.id.tv_time)).getText().toString());
        // The batch sent at once, in row 1, hides btn1, the edit button.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.btn1).getVisibility());

        // btn2 deletes after a confirm dialog, leaving the 2-message batch both in the list and on
        // the server.
        scheduled.findViewById(R.id.btn2).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_dad_yes).performClick();
        waitFor(() -> list.smsAdapter.getData().size() == 1);
        assertEquals(list.getString(R.string.action_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().size());
        assertEquals(2, stored().get(0).getAsJsonObject().get("msgNum").getAsInt());
    }

    @Test
    public void editingAScheduledBatchOpensTheComposerFilledAndSavesIt() {
        SendSmsListActivity list = openWithTwoBatches("13900072002");
        row(list, 0).findViewById(R.id.btn1).performClick();
        // The composer opens filled from the row's batch: its group name, its count of 5 and its
        // scheduled time.
        InsertSmsMarketingActivity edit = next(list, InsertSmsMarketingActivity.class);
        assertEquals("粉丝", edit.tvSmsType.getText().toString());
        assertEquals("5", edit.tvSmsCount.getText().toString());
        assertEquals("2099-01-01 10:00", edit.tvSendTime.getText().toString());
        // Saving with nothing changed leaves two batches and the same time, so the edit updates
        // the batch instead of adding one.
        edit.btnSubmit.performClick();
        waitFor(edit::isFinishing);
        assertEquals(2, stored().size());
        assertEquals("2099-01-01 10:00", stored().get(0).getAsJsonObject().get("sendTime").getAsString());
        assertEquals(2, list.smsAdapter.getData().size());
    }

    @Test
    public void theComposerRefusesToSendWithNoRecipients() {
        logIn("13900072003");
        // Opened with no extras, the composer has no recipients and shows 立即发送 as its time.
        InsertSmsMarketingActivity compose = Robolectric.buildActivity(InsertSmsMarketingActivity.class).setup().get();
        assertEquals("立即发送", compose.tvSendTime.getText().toString());
        compose.btnSubmit.performClick();
        assertEquals("没有可发送的客户", ShadowToast.getTextOfLatestToast());
        // Lets pending work run before counting, so a batch stored asynchronously would still show
        // up in the check.
        settle();
        assertEquals(0, stored().size());
        assertTrue(!compose.isFinishing());
    }
}
