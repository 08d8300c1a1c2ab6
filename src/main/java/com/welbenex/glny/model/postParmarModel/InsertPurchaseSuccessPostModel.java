/*
 * Carries the result of a purchase insert: a modify flag, false until set, and the theFirstId
 * String described below, null until set.
 */
package com.welbenex.glny.model.postParmarModel;

public class  InsertPurchaseSuccessPostModel {
    private boolean isModify;
    /**
     * 判断是为获取该类更新时间最新的一条数据的id
     */
    private String theFirstId;

    public String getTheFirstId() {
        return theFirstId;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setIsModify(boolean modify) {
        isModify = modify;
    }

    public void setTheFirstId(String theFirstId) {
        this.theFirstId = theFirstId;
    }
}
