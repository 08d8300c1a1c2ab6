package com.welbenex.glny.model;

/**
 * Reply to publishing a purchase: the new record's id.
 */
public class InsertPurchaseResultBean {
    /**
     * The id comes back as text, while HomeSupplyBean.ListBean.id is an int.
     */
    private String id;

    public String getId() {
        return id;
    }
}
