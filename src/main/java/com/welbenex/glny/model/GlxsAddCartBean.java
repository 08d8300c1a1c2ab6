/*
 * Holds a single int item count, which reads 0 if never assigned.
 */
package com.welbenex.glny.model;

public class GlxsAddCartBean {
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }
}
