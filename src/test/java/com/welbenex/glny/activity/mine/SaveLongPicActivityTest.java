/*
 * Builds a share of checked market offers through the backend, then opens SaveLongPicActivity on
 * the returned postId. It checks the owner texts, the offer count, the first row's product name,
 * the QR drawable and the save toast. The second test opens an unknown postId, waits for the
 * server's error toast, and checks that a save tap afterwards shows no toast at all.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** Long share picture of the offers checked on MyPurchaseActivity: owner, rows, QR code, save to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class SaveLongPicActivityTest extends AppTestBase {

    /** A tap as the user makes it: ButterKnife lets one click through per looper turn. */
    static void click(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The intent carries type 1, the current session's user id and the share id.
     * UserSession.getUserId is read here, so this must be called after logIn.
     */
    static SaveLongPicActivity open(String postId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SaveLongPicActivity.class)
                .putExtra("type", 1).putExtra("userId", UserSession.getUserId()).putExtra("postId", postId);
        return Robolectric.buildActivity(SaveLongPicActivity.class, i).setup().get();
    }

    @Test
    public void showsTheCheckedOffersAndSavesThePicture() {
        String token = logIn("13900111041");
        // Two offers are added but only the first id goes into checkedShareList. The page must
        // therefore show 共1条 and one row even though the account holds two offers.
        String id = post("/marketWH/add", "{\"productMainClass\":1,\"productChildClass\":11,\"stockStatus\":1,\"price\":\"3200\"}", token)
                .getAsJsonObject("data").get("id").getAsString();
        post("/marketWH/add", "{\"productMainClass\":2,\"productChildClass\":21,\"stockStatus\":2}", token);
        String postId = post("/marketGoods/checkedShareList", "{\"type\":\"1\",\"ids\":[\"" + id + "\"]}", token)
                .getAsJsonObject("data").get("postId").getAsString();
        SaveLongPicActivity a = open(postId);
        waitFor(() -> a.loaded);
        assertEquals("用户1041", a.tvAslpNickname.getText().toString());
        assertEquals("未认证商户", a.tvAslpCompany.getText().toString());
        assertEquals("共1条", a.tvAslpOffernum.getText().toString());
        assertEquals(1, a.adapter.getItemCount());
        // Measuring and laying out the list at 1080×1920 binds its view holders; without it
        // findViewHolderForAdapterPosition(0) would return null.
        a.recycAslp.measure(0, 0); a.recycAslp.layout(0, 0, 1080, 1920);
        TextView name = a.recycAslp.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ios_name);
        assertEquals("谷物-小麦", name.getText().toString());
        assertNotNull(a.ivAslpQrcode.getDrawable());
        click(a.tvAslpSave);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownShareShowsTheServersMessageAndSavesNothing() {
        logIn("13900111042");
        SaveLongPicActivity a = open("999999");
        waitFor(() -> "分享内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the recorded toasts removes the error message, so shownToastCount then counts
        // only what the save tap produces, which must be 0.
        ShadowToast.reset();
        click(a.tvAslpSave);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
