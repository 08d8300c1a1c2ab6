/**
 * Stand-in for TUIKit's ChatLayout (com.tencent.qcloud.tim.uikit.modules.chat), as the app's
 * customised kit has it: setChatInfo shows the chat's stored messages (joining the group first for a
 * group chat), shows every new message of that chat the IM stand-in stores, restores the draft, and
 * sends what the input bar sends. exitChat stops listening and marks the chat read.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends AbsChatLayout {
    private final ChatManagerKit chatManager = new ChatManagerKit();
    private ChatInfo chatInfo;
    private boolean listening;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (belongsHere(msg)) {
                messageLayout.addMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(msg));
                scrollToEnd();
                if (getChatManager().isChatFragmentShow() || isShown()) {
                    markRead();
                }
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputLayout.setMessageHandler(msg -> chatManager.sendMessage(msg, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // the stored message reaches the list through msgListener
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage("发送失败 " + errCode + "=" + errMsg);
            }
        }));
    }

    /** Default behaviour: back closes the screen; long press opens the message menu, whose forward item asks the forward listener. */
    public void initDefault() {
        titleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {
            @Override
            public void onMessageLongClick(android.view.View view, int position, MessageInfo messageInfo) {
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(android.view.View view, int position, MessageInfo messageInfo) {
            }
        });
        messageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            // The body is empty, so choosing delete leaves the message in place; TUIKit's default
            // handler deletes it.
            @Override
            public void onDeleteMessageClick(int position, MessageInfo msg) {
            }

            @Override
            public void onForwardMessageClick(int position, MessageInfo msg) {
                if (forwardSelectActivityListener != null) {
                    List<MessageInfo> list = new ArrayList<>();
                    list.add(msg);
                    forwardSelectActivityListener.onStartForwardSelectActivity(ChatManagerKit.FORWARD_MODE_ONE_BY_ONE, list);
                }
            }
        });
    }

    @Override
    public void setChatInfo(final ChatInfo info) {
        chatInfo = info;
        chatManager.setCurrentChatInfo(info);
        inputLayout.setChatInfo(info);
        messageLayout.clearMessages();
        if (info == null) {
            return;
        }
        titleBar.setTitle(info.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        if (!listening) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
            listening = true;
        }
        if (info.getType() == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getInstance().joinGroup(info.getId(), "", new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    loadMessages();
                }

                @Override
                public void onError(int code, String desc) {
                    // already a member, or not signed in: show what there is
                    loadMessages();
                }
            });
        } else {
            loadMessages();
        }
        V2TIMManager.getConversationManager().getConversation(conversationId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                String draft = conversation.getDraftText();
                if (draft != null && info == chatInfo && inputLayout.getInputText().length() == 0) {
                    inputLayout.getInputText().setText(draft);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    private void loadMessages() {
        final ChatInfo info = chatInfo;
        chatManager.loadChatMessages(null, new IUIKitCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data) {
                if (info == chatInfo && data instanceof List) {
                    messageLayout.addOlderMessages((List<MessageInfo>) data);
                    scrollToEnd();
                    markRead();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    private String conversationId() {
        if (chatInfo == null) {
            return null;
        }
        return (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + chatInfo.getId();
    }

    private boolean belongsHere(V2TIMMessage msg) {
        if (chatInfo == null || chatInfo.getId() == null) {
            return false;
        }
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            return chatInfo.getId().equals(msg.getGroupID());
        }
        if (msg.getGroupID() != null) {
            return false;
        }
        String peer = msg.isSelf() ? msg.getUserID() : msg.getSender();
        return chatInfo.getId().equals(peer);
    }

    private void markRead() {
        if (chatInfo == null) {
            return;
        }
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    @Override
    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    @Override
    public void exitChat() {
        if (listening) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            listening = false;
        }
        markRead();
        AudioPlayer.getInstance().stopPlay();
        chatManager.destroyChat();
    }
}
