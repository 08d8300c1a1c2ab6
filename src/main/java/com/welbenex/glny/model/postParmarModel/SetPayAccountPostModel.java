/*
 * Sets a member's payment account from the account text, the member id, an int type and the
 * qrcodeurl String, each stored as given. qrcodeurl can also be read back through its getter, and
 * type defaults to 0, as in the sample.
 */
package com.welbenex.glny.model.postParmarModel;

public class SetPayAccountPostModel {

    /**
     * account :
     * memberId :
     * type : 0
     */

    private String account;
    private String memberId;
    private String qrcodeurl;
    private int type;

    public String getQrcodeurl() {
        return qrcodeurl;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setQrcodeurl(String qrcodeurl) {
        this.qrcodeurl = qrcodeurl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
