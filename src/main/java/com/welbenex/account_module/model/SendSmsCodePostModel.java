/*
 * Public-field request body holding a phone string and an integer action type.
 */
package com.welbenex.account_module.model;

public class SendSmsCodePostModel {
    public String phone;
    public int actType;
}
