/*
 * Carries a single public codeId string, with no behavior.
 */
package com.welbenex.account_module.model;

public class SmsCodeModel {
    public String codeId;
}
