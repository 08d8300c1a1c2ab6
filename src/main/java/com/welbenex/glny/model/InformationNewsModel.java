package com.welbenex.glny.model;

/**
 * A row of the information list; type picks its layout.
 */
public class InformationNewsModel {
    /**
     * Fixed at construction; there is no setter. It picks the row's layout.
     */
    private int type;

    public int getType() {
        return type;
    }

    public InformationNewsModel(int type) {
        this.type = type;
    }
}
