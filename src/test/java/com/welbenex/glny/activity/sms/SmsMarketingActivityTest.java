/*
 * Tests SmsMarketingActivity's group counters and buttons, InsertSmsMarketingActivity's credit
 * check, and the links to the sent list, the buy page and customer service. credit writes the SMS
 * balance straight into the backend's member record, and SendSmsListActivityTest uses it too.
 * tokenOf logs in a second phone over HTTP and only returns its token, so another member can act
 * on the logged-in one. Each test waits for purchaseUrl to be set before reading the counters.
 */
package com.welbenex.glny.activity.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.gson.JsonObject;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.glxs.GlxsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;
import view.WebViewActivity;

/** SMS marketing: counters, the SMS credit check (buying credit happens outside the app), a batch with its text, and the links to the sent list and customer service. */
@RunWith(RobolectricTestRunner.class)
public class SmsMarketingActivityTest extends AppTestBase {

    static String tokenOf(String phone) {
        // Requests a login code with actType 2 and reads the code the backend recorded for the
        // phone. It then logs in with that code and its codeId and returns only the token.
        JsonObject sent = post("/msg/sendMessage", "{\"phone\":\"" + phone + "\",\"actType\":2}", null);
        String codeId = sent.getAsJsonObject("data").get("codeId").getAsString();
        return post("/auth/login", "{\"loginName\":\"" + phone + "\",\"code\":\"" + backend.lastSmsCode(phone)
                + "\",\"codeId\":\"" + codeId + "\",\"type\":2}", null).getAsJsonObject("data").get("token").getAsString();
    }

    /** SMS credit is bought outside the app: set on the logged-in member in the backend's store. */
    static void credit(int n) {
        // Keys on UserSession's user id, so a member must already be logged in; addProperty
        // replaces any earlier balance.
        GlxsTestBase.store().find("member", UserSession.getUserId()).addProperty("smsBalance", n);
    }

    @Test
    public void customersFillTheirGroupsAndABatchCarriesItsTextWithinTheCredit() {
        // Three customers share one phone number but are counted separately by type: two of type 1
        // as potential customers and one of type 2 as old customers.
        String token = logIn("13900071004");
        post("/customerModule/addCustomer", "{\"clientName\":\"王一\",\"clientPhone\":\"13900071999\",\"clientType\":1}", token);
        post("/customerModule/addCustomer", "{\"clientName\":\"王二\",\"clientPhone\":\"13900071999\",\"clientType\":1}", token);
        post("/customerModule/addCustomer", "{\"clientName\":\"王三\",\"clientPhone\":\"13900071999\",\"clientType\":2}", token);
        // Credit 2 exactly covers the first batch of count 2 and leaves nothing for the next.
        credit(2);
        SmsMarketingActivity sms = Robolectric.buildActivity(SmsMarketingActivity.class).setup().get();
        waitFor(() -> sms.purchaseUrl != null);
        assertEquals(sms.getString(R.string.potential_customers, 2), sms.tvPotentialCustomers.getText().toString());
        assertEquals(sms.getString(R.string.old_customer, 1), sms.tvOldCustomers.getText().toString());
        assertTrue(sms.btnPotentialCustomers.isEnabled());

        // the composer as the potential-customers group opens it
        InsertSmsMarketingActivity compose = Robolectric.buildActivity(InsertSmsMarketingActivity.class,
                new Intent().putExtra("type", 1).putExtra("count", 2)).setup().get();
        compose.etSmsContent.setText("新麦到货，欢迎订购");
        compose.btnSubmit.performClick();
        waitFor(compose::isFinishing);
        // The stored batch carries the text typed into the composer.
        assertEquals("新麦到货，欢迎订购", SendSmsListActivityTest.stored().get(0).getAsJsonObject().get("content").getAsString());

        // the credit is used up: a further batch is refused
        InsertSmsMarketingActivity more = Robolectric.buildActivity(InsertSmsMarketingActivity.class,
                new Intent().putExtra("type", 2).putExtra("count", 1)).setup().get();
        more.etSmsContent.setText("老客户回馈");
        more.btnSubmit.performClick();
        // The refusal toast arrives only after a wait; the composer then stays open and the server
        // still holds one batch.
        waitFor(() -> "短信余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(more.isFinishing());
        assertEquals(1, SendSmsListActivityTest.stored().size());
    }

    @Test
    public void withoutSmsCreditNoGroupCanBeSentAndTheBalanceLeadsToTheBuyPage() {
        logIn("13900071001");
        // A second member follows the logged-in one, which gives one fan. With a balance of 0,
        // every group button is disabled and the recharge hint shows.
        post("/fallow/fallowMember", "{\"fallowUserId\":\"" + UserSession.getUserId() + "\",\"type\":1}", tokenOf("13900071002"));
        SmsMarketingActivity sms = Robolectric.buildActivity(SmsMarketingActivity.class).setup().get();
        waitFor(() -> sms.purchaseUrl != null);
        assertEquals(sms.getString(R.string.fans, 1), sms.tvFans.getText().toString());
        assertEquals("0", sms.tvSmsSurplus.getText().toString());
        // a fan to write to, but no credit: the group stays disabled and the recharge hint shows
        assertFalse(sms.btnFans.isEnabled());
        assertFalse(sms.btnPotentialCustomers.isEnabled() || sms.btnOldCustomers.isEnabled());
        assertEquals(View.VISIBLE, sms.tv_sms_surplus_recharge.getVisibility());

        sms.tvSmsSurplus.performClick();
        Intent buy = shadowOf(sms).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("购买短信", buy.getStringExtra("title"));
        // The buy URL is purchaseUrl followed by the token and the current balance as
        // messageNumber, here 0.
        assertEquals(sms.purchaseUrl + "?token=" + UserSession.getToken() + "&messageNumber=0", buy.getStringExtra("url"));
    }

    @Test
    public void sentCountOpensTheSentListAndTheLinkOpensCustomerServiceWhichDials() {
        logIn("13900071003");
        credit(1);
        // One batch stored with credit 1 makes the sent counter read 1; the count goes into the
        // format string as a string.
        post("/message/insertMsg", "{\"type\":3,\"msgNum\":1,\"sendTime\":\"\"}", UserSession.getToken());
        SmsMarketingActivity sms = Robolectric.buildActivity(SmsMarketingActivity.class).setup().get();
        waitFor(() -> sms.purchaseUrl != null);
        assertEquals(sms.getString(R.string.my_send, "1"), sms.tvMySendCount.getText().toString());
        sms.tvMySendCount.performClick();
        assertEquals(SendSmsListActivity.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());

        Spanned link = (Spanned) sms.tvContactCustomer.getText();
        // The customer-service text holds exactly one clickable span, covering only 联系客服; the test
        // fires it by calling onClick directly.
        ClickableSpan[] spans = link.getSpans(0, link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals("联系客服", link.subSequence(link.getSpanStart(spans[0]), link.getSpanEnd(spans[0])).toString());
        spans[0].onClick(sms.tvContactCustomer);
        ContactCustomerActivity contact = next(sms, ContactCustomerActivity.class);
        contact.findViewById(R.id.btn_call).performClick();
        // The call button starts a dial intent with the service number, which dials nothing by
        // itself.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
