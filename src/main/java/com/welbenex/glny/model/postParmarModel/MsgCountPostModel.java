/*
 * Holds one String account field named To_Account, with no accessors, null by default.
 */
package com.welbenex.glny.model.postParmarModel;

public class MsgCountPostModel {

    private String To_Account;

}
