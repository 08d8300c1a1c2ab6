/*
 * Carries a list of user id Strings and an int type. The setter keeps the caller's list by
 * reference, so later changes to it show here; the sample shows an empty list with type 1.
 */
package com.welbenex.glny.model.postParmarModel;

import java.util.List;

public class RecommendedAttentionPostModel {

    /**
     * fallowUserIdList : []
     * type : 1
     */

    private List<String> fallowUserIdList;
    private int type;

    public void setFallowUserIdList(List<String> fallowUserIdList) {
        this.fallowUserIdList = fallowUserIdList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
