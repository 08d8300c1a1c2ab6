/*
 * Holds a card number and real name for a verification request, both written only through setters.
 */
package com.welbenex.glny.model.postParmarModel;

public class VerifiedPostModel
{

    private String cardNo;
    private String realName;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

}
