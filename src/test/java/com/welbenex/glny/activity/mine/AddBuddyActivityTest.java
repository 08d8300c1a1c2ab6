/*
 * Checks the add-friend screen: a search by phone number lists the matching user and sends a
 * friend request, an empty search is refused, the user's own number is not listed, and the two
 * entries open the QR-code and contacts screens. Searches fire through the editor's search action,
 * and results are read from the adapter and its bound rows. The sent request is confirmed on the
 * other account's new-friend list.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Add friend: search users by phone or nickname, send a friend request, open my QR code or contacts. */
@RunWith(RobolectricTestRunner.class)
public class AddBuddyActivityTest extends AppTestBase {

    /** Clicks as a user does, after the main loop has run (ButterKnife drops clicks within one loop pass). */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not bound, so callers
     * wait for the data before reading a row.
     */
    static View row(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void searchFindsUserAndSendsFriendRequest() {
        String other = logIn("13900051002");
        // The other user gets a nickname so that the search result can be checked by name.
        post("/member/modifyMemberInfo", "{\"userName\":\"老王农场\"}", other);
        logIn("13900051001");
        AddBuddyActivity screen = Robolectric.buildActivity(AddBuddyActivity.class).setup().get();
        screen.etAabSearch.setText("13900051002");
        screen.etAabSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> screen.adapter.getData().size() == 1);
        TextView name = row(screen.recycAab, 0).findViewById(R.id.tv_nick_name);
        assertEquals("老王农场", name.getText().toString());

        TextView add = row(screen.recycAab, 0).findViewById(R.id.tv_into_dbase);
        assertEquals("+好友", add.getText().toString());
        // The button text changes from the add label to the sent label. The other account's
        // new-friend list then holds exactly one request, carrying the sender's phone.
        click(add);
        waitFor(() -> "已发送".equals(((TextView) row(screen.recycAab, 0).findViewById(R.id.tv_into_dbase)).getText().toString()));
        JsonArray asked = post("/memberFriend/getMemberFriendNewList", "{}", other).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, asked.size());
        assertEquals("13900051001", asked.get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void emptySearchIsRefusedAndOwnNumberIsNotListed() {
        logIn("13900051003");
        AddBuddyActivity screen = Robolectric.buildActivity(AddBuddyActivity.class).setup().get();
        // The empty search is refused with a toast at once, without waiting on any request.
        screen.etAabSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入手机号或昵称", ShadowToast.getTextOfLatestToast());

        screen.etAabSearch.setText("13900051003");
        screen.etAabSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // settle lets the search request finish; without it, the empty-adapter check would pass
        // before any response arrived.
        settle();
        assertTrue(screen.adapter.getData().isEmpty());
    }

    @Test
    public void opensMyQrCodeAndContactsFriends() {
        logIn("13900051004");
        AddBuddyActivity screen = Robolectric.buildActivity(AddBuddyActivity.class).setup().get();
        // The QR-code entry is checked by the class name of the started intent, and the contacts
        // entry by next.
        click(screen.tvAabMyerqrcode);
        assertEquals(MyQrCodeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.tvAabContacts);
        next(screen, ContactsFriendsActivity.class);
    }
}
