/*
 * Tests a visitor in another member's room. The owner's room is created under the owner's token,
 * the visitor logs in, and join opens OtherConferenceRoomActivity as the group-chat button does,
 * waiting for the owner's name in the header. Tests then follow the owner, share the room, send an
 * intention through the input layout and its popups, and report the room. Checks cover toasts,
 * popups read through getLatestPopupWindow, and the owner's data read back from the backend.
 */
package com.welbenex.glny.activity.conferenceroom;

import static com.welbenex.glny.activity.conferenceroom.RoomFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.helper.AppHelper;

/** Another member's room: joining it, following the owner, sending an intention, reporting the room. */
@RunWith(RobolectricTestRunner.class)
public class OtherConferenceRoomActivityTest extends AppTestBase {

    /**
     * Only the latest popup is returned, so callers re-read it after clicks that replace it.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Joins as DistMemberAdapter's group-chat button does and waits for the room detail. */
    static OtherConferenceRoomActivity join(String groupId) {
        AppHelper.joinGroupChat(RuntimeEnvironment.getApplication(), groupId, groupId, null);
        // peek leaves the start queued, so the next line can build the activity from it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OtherConferenceRoomActivity room = Robolectric.buildActivity(OtherConferenceRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The owner's name appearing is the signal that the room detail has loaded.
        waitFor(() -> room.tvLatName.getText().length() > 0);
        return room;
    }

    @Test
    public void joiningShowsTheOwnerAndGoodsAndFollowingCountsAFan() {
        String owner = tokenOf("13900076001");
        String groupId = room(owner);
        logIn("13900076002");
        OtherConferenceRoomActivity room = join(groupId);
        assertEquals("张三", room.tvLatName.getText().toString());
        // A fresh owner shows the unverified-merchant text, one listed good and a visible follow
        // button.
        assertEquals("未认证商户", room.tvLatCompany.getText().toString());
        assertEquals(1, room.contentRlv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, room.tvLatAttention.getVisibility());

        room.tvLatAttention.performClick();
        // the fans count may come by the room's socket before the follow's own answer
        waitFor(() -> "粉丝 1".contentEquals(room.tvLatFans.getText()) && "已关注".equals(ShadowToast.getTextOfLatestToast()));
        // Once the follow succeeds, the button hides and the backend counts one fan for the owner.
        assertEquals(View.GONE, room.tvLatAttention.getVisibility());
        assertEquals("1", member(owner).get("fans").getAsString());
    }

    @Test
    public void sharingTheRoomSendsItsTitleAndItsPosterCarriesTheRoomsCode() {
        String owner = tokenOf("13900076031");
        String groupId = room(owner);
        String name = member(owner).get("name").getAsString();
        logIn("13900076032");
        OtherConferenceRoomActivity room = join(groupId);
        // The visitor's moments share carries the owner's name, an offer count of 1 and the room's
        // link by groupId.
        SendMessageToWX.Req req = RoomFixtures.shareToMoments(room.mChatLayout);
        assertEquals(name + "的洽谈室-报盘1条，欢迎进入洽谈", req.message.title);
        assertEquals(backend.getBaseUrl() + "/web/room?groupId=" + groupId, ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        // The next share tap comes after 1100 ms of later time.
        later(1100);
        room.mChatLayout.getInputLayout().getShareImageView().performClick();
        popup().getContentView().findViewById(R.id.tv_dsl_poster).performClick();
        settle();
        // Once settled, the poster's code image is a bitmap.
        assertTrue(((ImageView) popup().getContentView().findViewById(R.id.iv_loos_erQcode)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void anIntentionNeedsRealNameAndAChosenOfferThenReachesTheOwner() {
        String owner = tokenOf("13900076003");
        String groupId = room(owner);
        String visitor = logIn("13900076004");
        OtherConferenceRoomActivity room = join(groupId);
        View send = room.mChatLayout.getInputLayout().getSend_yixiang_btn();
        // For an unverified visitor, send shows the real-name prompt instead of the intention
        // form.
        send.performClick();
        TextView yes = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dp_yes);
        assertEquals("实名认证", yes.getText().toString());
        room.finish();

        // After verification, the visitor logs in again and joins anew, so the next send is
        // checked against the new state.
        verify(visitor);
        logIn("13900076004");
        OtherConferenceRoomActivity again = join(groupId);
        send = again.mChatLayout.getInputLayout().getSend_yixiang_btn();
        send.performClick();
        // With no good chosen, the send is refused with a toast.
        assertEquals("请选择意向产品", ShadowToast.getTextOfLatestToast());
        // Tapping the first good selects it, so the second send opens the form popup.
        again.contentRlv.findViewHolderForAdapterPosition(0).itemView.performClick();
        send.performClick();
        View form = popup().getContentView();
        // The form lists the chosen goods, and the first row's quantity is set to 8.
        RecyclerView goods = form.findViewById(R.id.id_viewpager_content);
        ((EditText) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_quantity)).setText("8");
        form.findViewById(R.id.id_two_button).performClick();
        // The popup closing marks the submission as answered.
        waitFor(() -> !popup().isShowing());
        // Read with the owner's token, the owner's order list holds the intention with stock 8 for
        // one good.
        JsonObject order = post("/intention/getOrderList", "{\"orderType\":1}", owner)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("8", order.get("goodsStock").getAsString());
        assertEquals("1", order.get("goodsCount").getAsString());
    }

    @Test
    public void reportingTheRoomNeedsADescription() {
        String groupId = room(tokenOf("13900076005"));
        logIn("13900076006");
        OtherConferenceRoomActivity room = join(groupId);
        room.mChatLayout.getInputLayout().getReportImageView().performClick();
        // The report types load asynchronously, so the list is awaited before its first row is
        // tapped, which replaces the popup with the form.
        RecyclerView types = popup().getContentView().findViewById(R.id.recyc_psrt);
        waitFor(() -> types.getAdapter().getItemCount() > 0);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        View form = popup().getContentView();
        View commit = form.findViewById(R.id.tv_prc_commit);
        // A commit with an empty description is refused with a toast.
        commit.performClick();
        assertEquals("请详述你要举报的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.cet_prc)).setText("虚假报价");
        // The second commit comes after 6000 ms of later time.
        later(6000);
        commit.performClick();
        // Success shows its toast and closes the form popup.
        waitFor(() -> "举报成功，我们将第一时间处理您的消息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!popup().isShowing());
    }
}
