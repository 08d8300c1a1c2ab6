/*
 * Holds account balance, frozen and total figures, each as a raw string and a display string, plus
 * two payment accounts with QR code URLs. There are no setters or constructor, so code here only
 * reads it.
 */
package com.welbenex.glny.model;

public class AcccountInfoBean {
    private String accountBalance;
    private String accountBalanceStr;
    private String accountFrozen;
    private String accountFrozenStr;
    private String accountTotal;
    private String accountTotalStr;
    private String aliPayAccount;
    private String aliPayQrcodeUrl;
    private String wxAccount;
    private String wxQrcodeUrl;

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAccountBalanceStr() {
        return accountBalanceStr;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public String getWxAccount() {
        return wxAccount;
    }
}
