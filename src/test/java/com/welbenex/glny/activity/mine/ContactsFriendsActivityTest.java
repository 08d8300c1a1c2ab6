/*
 * Checks the phone-book friends screen. Contacts who are registered members can be sent a friend
 * request, and the other contacts can be invited by SMS. A content provider registered under the
 * contacts authority answers with two rows: one matches a logged-in member and one does not. A
 * second test denies the contacts permission and expects a hint toast and an empty friend list.
 */
package com.welbenex.glny.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Phone-book friends: members among my contacts can be asked as friends, the others invited by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ContactsFriendsActivityTest extends AppTestBase {

    /** The phone's address book: two contacts. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection and sort order and returns two rows. Both rows have two
         * values, so the caller's projection must have exactly two columns (name, then number), or
         * MatrixCursor.addRow throws.
         */
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            // This formatted number belongs to the member logged in above, and the expected split
            // of one friend and one invitee depends on the screen matching it to that member.
            c.addRow(new Object[]{"老周", "+86 139-0005-7002"});
            c.addRow(new Object[]{"小吴", "13900057999"});
            return c;
        }
        /**
         * The remaining overrides report no type and change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static View row(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void membersAmongContactsCanBeAskedAndOthersInvited() {
        String other = logIn("13900057002");
        logIn("13900057001");
        // The provider is registered under ContactsContract.AUTHORITY and the permission is
        // granted before the screen is built, so its first load reads these contacts.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactsFriendsActivity screen = Robolectric.buildActivity(ContactsFriendsActivity.class).setup().get();
        // Both adapters fill asynchronously, so the wait covers both lists together.
        waitFor(() -> screen.friendAdapter.getData().size() == 1 && screen.inviteAdapter.getData().size() == 1);
        assertEquals("可添加的好友", screen.tvAcfFriendTitle.getText().toString());

        TextView ask = row(screen.recycAcfFriend, 0).findViewById(R.id.tv_friend_follow);
        assertEquals("+好友", ask.getText().toString());
        click(ask);
        // The button changes to the applied label, and the other account's new-friend list shows
        // the sender's phone.
        waitFor(() -> "已申请".equals(((TextView) row(screen.recycAcfFriend, 0).findViewById(R.id.tv_friend_follow)).getText().toString()));
        JsonArray asked = post("/memberFriend/getMemberFriendNewList", "{}", other).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals("13900057001", asked.get(0).getAsJsonObject().get("phone").getAsString());

        assertEquals("小吴", ((TextView) row(screen.recycAcfInvite, 0).findViewById(R.id.tv_invite_name)).getText().toString());
        // The invite starts ACTION_SENDTO with smsto: and the contact's number.
        click(row(screen.recycAcfInvite, 0).findViewById(R.id.tv_invite));
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900057999", sms.getDataString());
    }

    @Test
    public void refusedContactsPermissionShowsHowToAllowIt() {
        logIn("13900057003");
        ContactsFriendsActivity screen = Robolectric.buildActivity(ContactsFriendsActivity.class).setup().get();
        // No permission is granted and no provider is registered here; the denial result is
        // delivered directly with the screen's own request code.
        screen.onRequestPermissionsResult(ContactsFriendsActivity.REQUEST_CONTACTS,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请前往设置界面打开通讯录权限", ShadowToast.getTextOfLatestToast());
        // After settling, the friend list stays empty.
        settle();
        assertEquals(0, screen.friendAdapter.getData().size());
    }
}
