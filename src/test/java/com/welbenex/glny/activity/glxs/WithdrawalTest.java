package com.welbenex.glny.activity.glxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Payout accounts (set once) and withdrawal, which a zero balance refuses. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends GlxsTestBase {

    @Test
    public void aWeChatAccountIsSetOnceAfterTypingItTwice() {
        String token = logInShopOwner();
        SetPayAccountActivity set = Robolectric.buildActivity(SetPayAccountActivity.class, new Intent().putExtra("type", "vx")).setup().get();
        set.etAccount.setText("wx_green");
        set.etAccountConfirm.setText("wx_other");
        set.btnConfirm.performClick(); idle();
        assertEquals("两次输入的账号不一致", toast());
        set.etAccountConfirm.setText("wx_green");
        set.btnConfirm.performClick(); idle();
        waitFor(set::isFinishing);
        assertEquals("wx_green", post("/business/account/info", "{}", token).getAsJsonObject("data").get("wxAccount").getAsString());

        SetPayAccountActivity again = Robolectric.buildActivity(SetPayAccountActivity.class, new Intent().putExtra("type", "vx")).setup().get();
        again.etAccount.setText("wx_new");
        again.etAccountConfirm.setText("wx_new");
        again.btnConfirm.performClick(); idle();
        waitFor(() -> "提现账户已设置，不可修改".equals(toast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void withdrawingIsRefusedWithoutAnAccountAndWithAZeroBalance() {
        String token = logInShopOwner();
        WithdrawalActivity w = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        settle();
        w.etPrice.setText("10");
        w.findViewById(R.id.btn_withdraw).performClick(); idle();
        assertEquals("请选择提现方式", toast());

        post("/business/account/setAccount", "{\"type\":2,\"account\":\"wx_green\"}", token);
        WithdrawalActivity w2 = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        waitFor(() -> w2.payType == 2);
        w2.etPrice.setText("0");
        w2.findViewById(R.id.btn_withdraw).performClick(); idle();
        assertEquals("提现金额不能为零", toast());
        w2.etPrice.setText("10");
        w2.findViewById(R.id.btn_withdraw).performClick(); idle();
        assertEquals("提现金额不能超过账户余额", toast());
    }
}
