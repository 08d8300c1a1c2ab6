/*
 * Holds a user id plus page number, page size and type as ints that default to 0.
 */
package com.welbenex.glny.model.postParmarModel;

public class OrderListPostModel {
    private String uid;
    private int pageNumber;
    private int pageSize;
    private int type;
}
