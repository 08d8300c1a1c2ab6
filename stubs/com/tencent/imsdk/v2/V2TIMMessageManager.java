/** Stand-in for Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2): message history and read marks from the in-process store. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !V2TIMManager.advancedListeners.contains(listener)) {
            V2TIMManager.advancedListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.advancedListeners.remove(listener);
    }

    /** Messages with the user older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    /** Messages of the group older than lastMsg (all when null), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            String me = V2TIMManager.loginUser;
            if (me == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            // The messages come only from this process's store; the real SDK can also fetch
            // history that is kept on the IM server.
            List<V2TIMMessage> list = V2TIMManager.messagesOf(me, conversationID);
            for (int i = list.size() - 1; i >= 0 && (count <= 0 || out.size() < count); i--) {
                V2TIMMessage m = list.get(i);
                if (lastMsg == null || m.seq < lastMsg.seq) {
                    out.add(m);
                }
            }
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(out));
        }
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String me;
        synchronized (V2TIMManager.LOCK) {
            me = V2TIMManager.loginUser;
            if (me == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMMessage> list = V2TIMManager.messagesOf(me, conversationID);
            if (!list.isEmpty()) {
                V2TIMManager.readSeq.put(me + "|" + conversationID, list.get(list.size() - 1).seq);
            }
        }
        if (callback != null) {
            V2TIMManager.post(callback::onSuccess);
        }
        V2TIMManager.notifyConversation(me, conversationID, false);
    }
}
