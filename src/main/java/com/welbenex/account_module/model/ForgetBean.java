/*
 * Holds a single public phone string, with no methods or checks.
 */
package com.welbenex.account_module.model;

public class ForgetBean {
    public String phone;
}
