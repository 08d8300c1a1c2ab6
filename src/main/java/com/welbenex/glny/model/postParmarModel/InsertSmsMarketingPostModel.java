package com.welbenex.glny.model.postParmarModel;

/**
 * SMS marketing request. Only msgNum and sendTime have getters; id, type and content can only be written.
 */
public class InsertSmsMarketingPostModel {


    /**
     * id : 0
     * msgNum : 10
     * type : 0
     * sendTime :
     */
    private int id;
    private int msgNum;
    private int type;
    /**
     * sendTime is a free-form String; its format is set by whatever consumes it.
     */
    private String sendTime;
    private String content;

    public int getMsgNum() {
        return msgNum;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
