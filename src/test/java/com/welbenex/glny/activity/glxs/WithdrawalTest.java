/*
 * Checks the payout-account screen and the withdrawal screen against the backend. The first test
 * stores a WeChat account only after two matching entries, then shows that a second attempt is
 * refused. The second test opens the withdrawal screen from the shop's /business/index data and
 * walks its checks in order: payout method, zero amount, then balance. It then settles one order
 * to create balance, withdraws part of it with an SMS code, and posts a direct withdrawal that
 * exceeds what is left.
 */
package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsSettledApplyInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Payout accounts (set once) and withdrawal within the balance of the settled orders. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends GlxsTestBase {

    @Test
    public void aWeChatAccountIsSetOnceAfterTypingItTwice() {
        String token = logInShopOwner();
        // The type extra vx selects the WeChat account. A mismatched confirmation is refused with
        // a toast, and the screen stays open.
        SetPayAccountActivity set = Robolectric.buildActivity(SetPayAccountActivity.class, new Intent().putExtra("type", "vx")).setup().get();
        set.etAccount.setText("wx_green");
        set.etAccountConfirm.setText("wx_other");
        set.btnConfirm.performClick(); idle();
        assertEquals("两次输入的账号不一致", toast());
        set.etAccountConfirm.setText("wx_green");
        set.btnConfirm.performClick(); idle();
        // Success shows as the screen finishing, and the stored value is read back from the
        // wxAccount field of /business/account/info.
        waitFor(set::isFinishing);
        assertEquals("wx_green", post("/business/account/info", "{}", token).getAsJsonObject("data").get("wxAccount").getAsString());

        // Once an account exists, a fresh screen with a different matching pair is refused by the
        // server message and does not finish.
        SetPayAccountActivity again = Robolectric.buildActivity(SetPayAccountActivity.class, new Intent().putExtra("type", "vx")).setup().get();
        again.etAccount.setText("wx_new");
        again.etAccountConfirm.setText("wx_new");
        again.btnConfirm.performClick(); idle();
        waitFor(() -> "提现账户已设置，不可修改".equals(toast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void anAccountSetShowsOnTheWithdrawalScreenAndAWithdrawalWithinTheBalanceIsRecorded() {
        String token = logInShopOwner();
        JsonObject shop = post("/business/index", "{}", token).getAsJsonObject("data");
        // Gson converts the shop JSON into GlxsSettledApplyInfoBean, the extra the withdrawal
        // screen opens with; the same intent opens the second screen later.
        Intent open = new Intent().putExtra("glxsSettledApplyInfoBean", new Gson().fromJson(shop, GlxsSettledApplyInfoBean.class));
        WithdrawalActivity w = Robolectric.buildActivity(WithdrawalActivity.class, open).setup().get();
        settle();
        w.etPrice.setText("10");
        w.findViewById(R.id.btn_withdraw).performClick(); idle();
        // With no account set, the payout-method check fails before the amount is considered.
        assertEquals("请选择提现方式", toast());

        SetPayAccountActivity set = Robolectric.buildActivity(SetPayAccountActivity.class, new Intent().putExtra("type", "vx")).setup().get();
        set.etAccount.setText("wx_green");
        set.etAccountConfirm.setText("wx_green");
        set.btnConfirm.performClick(); idle();
        // The withdrawal screen already open sets payType to 2 after the WeChat account is saved,
        // without being rebuilt; 2 is also the type used in the direct request below.
        waitFor(() -> w.payType == 2);                                     // the open screen picks the account up
        w.etPrice.setText("0");
        w.findViewById(R.id.btn_withdraw).performClick(); idle();
        // An amount of 0 fails the non-zero check. 10 then fails the balance check, because no
        // order has settled yet.
        assertEquals("提现金额不能为零", toast());
        w.etPrice.setText("10");
        w.findViewById(R.id.btn_withdraw).performClick(); idle();
        assertEquals("提现金额不能超过账户余额", toast());

        // The order is marked paid in the backend records, then finished through
        // /shopPurchaseOrder/done; the new screen then reads a balance of 120.0.
        String id = PurchaseOrderTest.order(token, 1, 1);                  // settled: paid outside the app, then received
        for (JsonObject o : mine("shopOrder", token)) if (id.equals(o.get("id").getAsString())) o.addProperty("status", 2);
        post("/shopPurchaseOrder/done", "{\"orderId\":\"" + id + "\"}", token);
        WithdrawalActivity w2 = Robolectric.buildActivity(WithdrawalActivity.class, open).setup().get();
        waitFor(() -> w2.balance == 120.0);
        // Withdrawing 100 from 120.0 opens the SMS-code dialog; after confirmation, a screen with
        // type 5 starts and the stored balance reads 20.00 (120 - 100).
        w2.etPrice.setText("100");
        idle();
        w2.findViewById(R.id.btn_withdraw).performClick(); idle();
        Dialog code = ShadowDialog.getLatestDialog();
        // The dialog's cancel-id button requests the code. smsCodeId is set once that request
        // returns, and the code is then read from the backend for the shop's phone.
        code.findViewById(R.id.btn_cancel).performClick(); idle();         // sends the SMS code
        waitFor(() -> w2.smsCodeId != null);
        ((EditText) code.findViewById(R.id.edt_value)).setText(backend.lastSmsCode(shop.get("phone").getAsString()));
        code.findViewById(R.id.btn_confirm).performClick(); idle();
        waitFor(() -> shadowOf(w2).peekNextStartedActivity() != null);
        assertEquals(5, shadowOf(w2).getNextStartedActivity().getIntExtra("type", 0));
        assertEquals("20.00", post("/business/account/info", "{}", token).getAsJsonObject("data").get("accountBalanceStr").getAsString());

        // A fresh code is requested without a token (actType 9). A direct withdrawal of 30 against
        // the remaining 20.00 is then refused with the insufficient-balance message.
        String codeId = post("/msg/sendMessage", "{\"phone\":\"" + shop.get("phone").getAsString() + "\",\"actType\":9}", null).getAsJsonObject("data").get("codeId").getAsString();
        JsonObject over = post("/business/account/withdrawal", "{\"type\":2,\"money\":30,\"codeId\":\"" + codeId + "\",\"code\":\""
                + backend.lastSmsCode(shop.get("phone").getAsString()) + "\"}", token);
        assertEquals("可提现余额不足", over.get("message").getAsString());
    }
}
