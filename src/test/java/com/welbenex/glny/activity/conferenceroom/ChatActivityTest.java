/*
 * Exercises private chat between two members against the test backend and the IM SDK. signIn logs
 * the app in, then waits until the IM login user equals the session user; calling it again
 * switches accounts, and FriendProfileActivityTest imports it for that. The first test sends a
 * text from one side, signs the other side in, opens MesageActivity and follows the single
 * conversation into a ChatActivity whose message must not be self. The other tests cover an
 * unknown recipient and a chat built with no chatInfo.
 */
package com.welbenex.glny.activity.conferenceroom;

import static com.welbenex.glny.activity.conferenceroom.RoomFixtures.member;
import static com.welbenex.glny.activity.conferenceroom.RoomFixtures.tokenOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.welbenex.glny.AppTestBase;
import com.welbenex.glny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.helper.AppHelper;
import app.session.ImLoginManager;
import app.session2.UserSession;

/** Private chat (ChatActivity hosting ChatFragment) opened by a letter, and the conversation list (MesageActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AppTestBase {

    /**
     * Pops the next start recorded on the application, which is the context sendLetter is given
     * here. It returns null when nothing is queued.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in to the app and, as MainActivity.onStart does, to IM. */
    static void signIn(String phone) {
        logIn(phone);
        // IM login is keyed by the app's user id, so it must follow logIn.
        ImLoginManager.getShared().checkLoginStatus(UserSession.getUserId());
        // IM login completes asynchronously. Waiting until the SDK's login user equals the session
        // id keeps later sends from running before login.
        waitFor(() -> UserSession.getUserId().equals(V2TIMManager.getInstance().getLoginUser()));
    }

    static ChatLayout chat(ChatActivity activity) {
        return activity.chatFragment.chatLayout;
    }

    @Test
    public void aLetterOpensThePrivateChatWhereASentTextShowsAndTheOtherSideFindsItInMessages() {
        // The other member's user id is read from the backend by token before this side signs in,
        // so no account switch is needed to learn it.
        String other = member(tokenOf("13900073002")).get("userId").getAsString();
        signIn("13900073001");
        String me = UserSession.getUserId();
        AppHelper.sendLetter(RuntimeEnvironment.getApplication(), other, "李四");
        // peek leaves the start queued, so started() below can take it and build the chat from it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started()).setup().get();
        ChatLayout layout = chat(chat);
        layout.getInputLayout().getInputText().setText("你好，小麦还有货吗");
        layout.getInputLayout().getSendTextButton().performClick();
        // The send goes through the IM SDK, so the message list grows asynchronously. A fresh
        // conversation must end up with exactly one message.
        waitFor(() -> layout.getMessageLayout().getMessages().size() == 1);
        MessageInfo sent = layout.getMessageLayout().getMessages().get(0);
        assertTrue(sent.isSelf());
        assertEquals("你好，小麦还有货吗", sent.getExtra().toString());
        // A successful send empties the input box.
        assertEquals("", layout.getInputLayout().getInputText().getText().toString());

        // the other member signs in and finds the conversation in 消息
        chat.finish();
        signIn("13900073002");
        MesageActivity messages = Robolectric.buildActivity(MesageActivity.class).setup().get();
        ListView list = messages.conversationLayout.getConversationList();
        // The adapter is set and filled asynchronously, hence the wait on both its presence and a
        // count of one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // next yields the ChatActivity that the row click started from MesageActivity.
        ChatActivity reply = next(messages, ChatActivity.class);
        ChatInfo info = (ChatInfo) reply.getIntent().getSerializableExtra("chatInfo");
        // chatInfo carries the first member's id as the peer and type 1.
        assertEquals(me, info.getId());
        assertEquals(1, info.getType());
        waitFor(() -> chat(reply).getMessageLayout().getMessages().size() == 1);
        // On the receiving side, the same message is not marked self.
        assertFalse(chat(reply).getMessageLayout().getMessages().get(0).isSelf());
    }

    @Test
    public void aLetterToAnUnknownMemberOpensNoChat() {
        signIn("13900073004");
        AppHelper.sendLetter(RuntimeEnvironment.getApplication(), "999999", "王五");
        // The refusal appears only as a toast, so the wait is on its text.
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No chat start may be queued after a letter to an unknown id.
        assertTrue(started() == null);
    }

    @Test
    public void withoutChatInfoTheChatShowsItsBareLayout() {
        signIn("13900073003");
        // Built without an intent, so there is no chatInfo. The fragment's root view must exist
        // while chatLayout stays null.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertTrue(chat.chatFragment.rootView != null);
        assertTrue(chat.chatFragment.chatLayout == null);
        chat.finish();
    }
}
