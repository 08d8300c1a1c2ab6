/*
 * Looks up a customer by one phone number String, null until set.
 */
package com.welbenex.glny.model.postParmarModel;

public class SelectCustomerPhonePostModel {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
