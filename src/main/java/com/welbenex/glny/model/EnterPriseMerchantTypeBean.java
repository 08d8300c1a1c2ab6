/*
 * Declares a list of entries, each with a selection flag, a numeric type and a type name, all
 * private.
 */
package com.welbenex.glny.model;

import java.util.List;

public class EnterPriseMerchantTypeBean {
    private List<ListBean> list;

    public static class ListBean {

        private boolean isSelect;
        private int type;
        private String typeName;
    }
}
