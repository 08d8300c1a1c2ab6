/** Stand-in for TUIKit's ConversationManagerKit (com.tencent.qcloud.tim.uikit.modules.conversation): passes conversation changes to the conversation lists on screen. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<ConversationListLayout> lists = new CopyOnWriteArrayList<>();
    private long unreadTotal;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Called with changed or new conversations: every list on screen reloads. */
    public void onRefreshConversation(List<V2TIMConversation> v2TIMConversationList) {
        for (ConversationListLayout list : lists) {
            list.loadConversation();
        }
    }

    public void setUnreadTotal(long unreadTotal) {
        this.unreadTotal = unreadTotal;
    }

    public long getUnreadTotal() {
        return unreadTotal;
    }

    void attach(ConversationListLayout list) {
        if (!lists.contains(list)) {
            lists.add(list);
        }
    }

    void detach(ConversationListLayout list) {
        lists.remove(list);
    }
}
