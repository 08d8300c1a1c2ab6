/*
 * Checks FriendProfileActivity on IM friend requests. One member adds another through the
 * friendship manager. Each side then opens the profile with the first request in its own
 * application list: the sender sees a disabled waiting button, and the receiver sees the asker's
 * account and a hidden send button until it accepts. Accounts are switched by calling
 * ChatActivityTest.signIn again, and the list is read afresh after each switch, so the order of
 * sign-ins decides whose view is checked.
 */
package com.welbenex.glny.activity.conferenceroom;

import static com.welbenex.glny.activity.conferenceroom.ChatActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.welbenex.glny.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.session2.UserSession;

/** 好友资料 of a friend request: accept one that came in, then chat; a sent one waits; none at all. */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileActivityTest extends AppTestBase {

    static V2TIMFriendApplication firstRequest() {
        // A one-element array lets the anonymous callback store its result, since a captured local
        // must be effectively final.
        V2TIMFriendApplication[] out = new V2TIMFriendApplication[1];
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            // Only element 0 is taken, so callers rely on the wanted request being first in the
            // list.
            @Override public void onSuccess(V2TIMFriendApplicationResult r) { out[0] = r.getFriendApplicationList().get(0); }
            // Errors are ignored, which leaves out[0] null for the wait below.
            @Override public void onError(int code, String desc) { }
        });
        waitFor(() -> out[0] != null);
        return out[0];
    }

    /** FriendApplicationAdapter opens the profile with the request as "content". */
    static FriendProfileActivity open(V2TIMFriendApplication request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendProfileActivity.class);
        intent.putExtra("content", request);
        return Robolectric.buildActivity(FriendProfileActivity.class, intent).setup().get();
    }

    @Test
    public void acceptingARequestThatCameInMakesFriendsAndOpensTheChat() {
        // The asker signs in first only to read its user id. The receiver follows, then the asker
        // signs in again to send the request.
        signIn("13900074001");
        String asker = UserSession.getUserId();
        signIn("13900074002");
        String me = UserSession.getUserId();
        signIn("13900074001");
        // The add callback is null, so completion is not awaited here. The wait inside
        // firstRequest covers it, because the request must be listed before the profile opens.
        V2TIMManager.getFriendshipManager().addFriend(new V2TIMFriendAddApplication(me), null);
        // the sender sees the request waiting
        FriendProfileActivity sent = open(firstRequest());
        assertEquals("等待验证", sent.btnAccept.getText().toString());
        assertFalse(sent.btnAccept.isEnabled());

        signIn("13900074002");
        FriendProfileActivity profile = open(firstRequest());
        assertEquals("账号：" + asker, profile.tvFriendAccount.getText().toString());
        assertEquals(View.GONE, profile.btnSendMessage.getVisibility());
        profile.btnAccept.performClick();
        // Acceptance is asynchronous, so the button's text change is awaited before checking that
        // the button is disabled.
        waitFor(() -> "已同意".contentEquals(profile.btnAccept.getText()));
        assertFalse(profile.btnAccept.isEnabled());
        profile.btnSendMessage.performClick();
        ChatActivity chat = next(profile, ChatActivity.class);
        // The chat opens with the asker's id in chatInfo.
        assertEquals(asker, ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void withoutARequestTheProfileSaysTheUserIsMissing() {
        // Without a "content" extra, the activity toasts that the user is missing and hides both
        // the accept and send buttons.
        FriendProfileActivity profile = Robolectric.buildActivity(FriendProfileActivity.class).setup().get();
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, profile.btnAccept.getVisibility());
        assertTrue(profile.btnSendMessage.getVisibility() == View.GONE);
    }
}
