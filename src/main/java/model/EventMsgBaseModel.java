package model;

/**
 * EventBus payload: code says what happened (9001, 9007, 9027 ...); the other fields carry what
 * that code needs.
 */
public class EventMsgBaseModel<T> {
    public int code;
    public String message;
    public T data;
    /** the request tag of a failed call (JsonCallback) */
    public String tag;
    /** unread counts for the badges */
    public int allNum;
    public int buyNum;
    public int supplyNum;
    public boolean offerBoolean;
    public String offerDate;
    public boolean systemMsgBoolean;
    public String systemMsgDateStr;
    public String systemMsgLastTitle;

    /**
     * Only code is set here. The sender fills whatever that code needs, and the rest keep the
     * defaults 0, false and null.
     */
    public EventMsgBaseModel(int code) {
        this.code = code;
    }
}
