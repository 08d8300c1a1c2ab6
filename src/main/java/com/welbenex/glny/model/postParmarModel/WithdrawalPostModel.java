/*
 * Withdrawal request holder: a code and its codeId, the member, an amount and an int type, all set
 * through setters.
 */
package com.welbenex.glny.model.postParmarModel;

public class WithdrawalPostModel
{

    private String code;
    private String codeId;
    private String memberId;
    /**
     * A double, so an amount such as 0.1 is held as a binary approximation, not an exact decimal.
     */
    private double money;
    private int type;

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }

}
