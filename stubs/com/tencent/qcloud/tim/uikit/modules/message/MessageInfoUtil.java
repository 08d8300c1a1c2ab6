/** Stand-in for TUIKit's MessageInfoUtil (com.tencent.qcloud.tim.uikit.modules.message): builds MessageInfo objects for text messages. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfoUtil {

    /** A text message to send, from the signed-in user. */
    public static MessageInfo buildTextMessage(String message) {
        MessageInfo info = new MessageInfo();
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(message);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis());
        return info;
    }

    /** The UI form of a stored IM message. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage timMessage) {
        if (timMessage == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setFromUser(timMessage.getSender());
        info.setSelf(timMessage.isSelf());
        info.setGroup(timMessage.getGroupID() != null);
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setMsgTime(timMessage.getTimestamp() * 1000);
        info.setExtra(timMessage.getTextElem().getText());
        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        return info;
    }
}
