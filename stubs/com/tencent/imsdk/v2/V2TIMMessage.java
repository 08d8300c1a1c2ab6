/** Stand-in for Tencent IM SDK's V2TIMMessage (com.tencent.imsdk.v2): a stored text message (C2C when groupID is null). */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID;
    String sender;
    /** C2C receiver; null for group messages. */
    String userID;
    String groupID;
    long timestamp;
    long seq;
    int status = V2TIM_MSG_STATUS_SEND_SUCC;
    final V2TIMTextElem textElem = new V2TIMTextElem();

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /**
     * Gives the sender's ID in this stub, where the real SDK gives the sender's nickname.
     */
    public String getNickName() {
        return sender;
    }

    public String getFaceUrl() {
        return null;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** True when the signed-in user sent it. */
    public boolean isSelf() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return me != null && me.equals(sender);
    }
}
