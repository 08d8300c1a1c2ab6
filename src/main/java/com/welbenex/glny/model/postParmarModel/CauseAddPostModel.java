/*
 * Carries a name and an int count. The count stays 0 when never set.
 */
package com.welbenex.glny.model.postParmarModel;

public class CauseAddPostModel {
    private String name;
    private int num;

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
