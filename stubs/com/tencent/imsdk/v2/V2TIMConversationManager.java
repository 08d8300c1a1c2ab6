/** Stand-in for Tencent IM SDK's V2TIMConversationManager (com.tencent.imsdk.v2): the signed-in user's conversations, built from the in-process store. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.conversationListener = listener;
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = V2TIMManager.conversationsOf(me);
        // Here nextSeq is a plain index into the list. The SDK treats it as a cursor, so callers
        // should pass the previous page's getNextSeq and not compute offsets.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        V2TIMConversationResult result = new V2TIMConversationResult();
        result.conversationList = new ArrayList<>(all.subList(from, to));
        result.nextSeq = to;
        result.finished = to >= all.size();
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(result));
        }
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (conversationID == null || !(conversationID.startsWith("c2c_") || conversationID.startsWith("group_"))) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        V2TIMConversation c;
        synchronized (V2TIMManager.LOCK) {
            c = V2TIMManager.buildConversation(me, conversationID);
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(c));
        }
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMManager.LOCK) {
            if (draftText == null || draftText.isEmpty()) {
                V2TIMManager.drafts.remove(me + "|" + conversationID);
            } else {
                V2TIMManager.drafts.put(me + "|" + conversationID, draftText);
            }
        }
        if (callback != null) {
            V2TIMManager.post(callback::onSuccess);
        }
        V2TIMManager.notifyConversation(me, conversationID, false);
    }
}
