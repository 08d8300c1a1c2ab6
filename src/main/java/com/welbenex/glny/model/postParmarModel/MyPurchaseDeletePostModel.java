/*
 * Names purchase entries either by one String id or by a list of Integer ids, plus an isUp String
 * that can also be read back through its getter.
 */
package com.welbenex.glny.model.postParmarModel;

import java.util.List;

public class MyPurchaseDeletePostModel {

    private String id;
    private List<Integer> ids;
    private String isUp;

    public String getIsUp() {
        return isUp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
    }
}
