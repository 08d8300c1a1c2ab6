/*
 * Pairs an int type with a String group id, defaulting to 0 and null.
 */
package com.welbenex.glny.model.postParmarModel;

public class LogoutGroupPostModel {


    /**
     * type : 2
     * groupId :
     */

    private int type;
    private String groupId;

}
