/**
 * Stand-in for TUIKit's ChatManagerKit (com.tencent.qcloud.tim.uikit.modules.chat.base): sends,
 * loads and forwards the messages of the current chat through the IM SDK stand-in.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatManagerKit {
    protected static final String TAG = "ChatManagerKit";
    /** forwardMessage mode: each message on its own. */
    public static final int FORWARD_MODE_ONE_BY_ONE = 0;
    /** forwardMessage mode: all messages merged into one. */
    public static final int FORWARD_MODE_MERGE = 1;

    private ChatInfo currentChatInfo;
    private boolean chatFragmentShow;

    public void setCurrentChatInfo(ChatInfo info) {
        currentChatInfo = info;
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public void setChatFragmentShow(boolean isChatFragmentShow) {
        chatFragmentShow = isChatFragmentShow;
    }

    public boolean isChatFragmentShow() {
        return chatFragmentShow;
    }

    public boolean isGroup() {
        return currentChatInfo != null && currentChatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /** Sends a text message to the current chat; onSuccess gets the sent MessageInfo. */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        if (currentChatInfo == null || message == null) {
            if (callBack != null) {
                callBack.onError(TAG, -1, "no chat");
            }
            return;
        }
        // This stub ignores retry and sends only the message's extra, as plain text; the kit sends
        // the MessageInfo's own V2TIMMessage, whatever its type, and uses retry to resend a failed
        // message.
        send(String.valueOf(message.getExtra()), isGroup(), currentChatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                message.setTimMessage(v2TIMMessage);
                message.setId(v2TIMMessage.getMsgID());
                message.setGroup(isGroup());
                message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                if (callBack != null) {
                    callBack.onSuccess(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        });
    }

    /** Loads the current chat's messages older than lastMessage (all when null); onSuccess gets a List of MessageInfo, oldest first. */
    public void loadChatMessages(MessageInfo lastMessage, final IUIKitCallBack callBack) {
        if (currentChatInfo == null) {
            if (callBack != null) {
                callBack.onError(TAG, -1, "no chat");
            }
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<MessageInfo> out = new ArrayList<>();
                for (V2TIMMessage m : list) {
                    out.add(MessageInfoUtil.TIMMessage2MessageInfo(m));
                }
                Collections.reverse(out);
                if (callBack != null) {
                    callBack.onSuccess(out);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        };
        V2TIMMessage last = lastMessage == null ? null : lastMessage.getTimMessage();
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(currentChatInfo.getId(), 0, last, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(currentChatInfo.getId(), 0, last, cb);
        }
    }

    /**
     * Forwards messages to the chat with the given user or group id (a "c2c_"/"group_" conversation id
     * is accepted too). Mode FORWARD_MODE_ONE_BY_ONE sends each text again; FORWARD_MODE_MERGE sends one
     * text: the title, then one "sender: text" line per message. onSuccess comes after the last send.
     */
    public void forwardMessage(List<MessageInfo> messageInfos, boolean isGroup, String id, String offlineTitle, int forwardMode,
                               boolean selfConversation, boolean retry, final IUIKitCallBack callBack) {
        if (messageInfos == null || messageInfos.isEmpty() || id == null) {
            if (callBack != null) {
                callBack.onError(TAG, -1, "nothing to forward");
            }
            return;
        }
        if (id.startsWith("c2c_")) {
            id = id.substring(4);
        } else if (id.startsWith("group_")) {
            id = id.substring(6);
        }
        final List<String> texts = new ArrayList<>();
        // Both modes become plain text messages in this stub, and selfConversation and retry are
        // ignored; the kit builds forward messages with createForwardMessage and a merger message
        // with createMergerMessage, so any message type keeps its form.
        if (forwardMode == FORWARD_MODE_MERGE) {
            StringBuilder sb = new StringBuilder(offlineTitle == null ? "" : offlineTitle);
            for (MessageInfo m : messageInfos) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(m.getFromUser()).append(": ").append(m.getExtra());
            }
            texts.add(sb.toString());
        } else {
            for (MessageInfo m : messageInfos) {
                texts.add(String.valueOf(m.getExtra()));
            }
        }
        sendAll(texts, 0, isGroup, id, callBack);
    }

    private void sendAll(final List<String> texts, final int index, final boolean isGroup, final String id, final IUIKitCallBack callBack) {
        if (index >= texts.size()) {
            if (callBack != null) {
                callBack.onSuccess(null);
            }
            return;
        }
        send(texts.get(index), isGroup, id, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                sendAll(texts, index + 1, isGroup, id, callBack);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        });
    }

    private static void send(String text, boolean isGroup, String id, V2TIMValueCallback<V2TIMMessage> cb) {
        if (isGroup) {
            V2TIMManager.getInstance().sendGroupTextMessage(text, id, V2TIMManager.V2TIM_PRIORITY_DEFAULT, cb);
        } else {
            V2TIMManager.getInstance().sendC2CTextMessage(text, id, cb);
        }
    }

    public void destroyChat() {
        currentChatInfo = null;
        chatFragmentShow = false;
    }
}
