/*
 * Public-field registration body: phone, password, code and code id, integer action type, ip and
 * invite code.
 */
package com.welbenex.account_module.model;

public class RegPostModel {
    public String phone;
    public String password;
    public String code;
    public String codeId;
    public int actType;
    public String ip;
    public String inviteCode;
}
