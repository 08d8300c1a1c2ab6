/*
 * Applies a fixed look to the conversation list inside a ConversationLayout: the item text sizes,
 * the date size and the avatar radius. It also passes false to disableItemUnreadDot.
 */
package ui.chatstyle;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class ConversationStyler {

    public static void applyListStyle(ConversationLayout layout) {
        ConversationListLayout listLayout = layout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.setItemAvatarRadius(5);
        listLayout.disableItemUnreadDot(false);
    }
}
