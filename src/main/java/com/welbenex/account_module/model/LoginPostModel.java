/*
 * Public-field request body for login: name, password, integer type, and a code with its id.
 */
package com.welbenex.account_module.model;

public class LoginPostModel {
    public String loginName;
    public String password;
    public int type;
    public String code;
    public String codeId;
}
