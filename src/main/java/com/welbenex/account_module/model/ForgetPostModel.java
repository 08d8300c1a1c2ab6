/*
 * Public-field request body carrying a phone, a code with its code id, and three password strings.
 */
package com.welbenex.account_module.model;

public class ForgetPostModel {
    public String phone;
    public String code;
    public String codeId;
    public String setPwd;
    public String confirmPwd;
    public String oldPwd;

}
