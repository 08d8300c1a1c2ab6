/*
 * Carries a single client record as read-only fields: text for contact details, plus paired int
 * codes and display names for state and type. It has no setter or constructor, so every field
 * keeps its Java default (null or 0) unless written from outside its methods. Being Serializable,
 * it can be passed whole through Java serialization.
 */
package com.welbenex.glny.model;

import java.io.Serializable;

public class SelectCustomerBean implements Serializable {

    private String clientAddress;

    public String getClientAddress() {
        return clientAddress;
    }

    public String getClientCompany() {
        return clientCompany;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientImg() {
        return clientImg;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getClientRemark() {
        return clientRemark;
    }

    public int getClientState() {
        return clientState;
    }

    public String getClientStateName() {
        return clientStateName;
    }

    public int getClientType() {
        return clientType;
    }

    public String getClientTypeName() {
        return clientTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    private String clientCompany;
    private String clientId;
    private String clientImg;
    private String clientName;
    private String clientPhone;
    private String clientRemark;
    /**
     * clientState and clientStateName are separate fields; nothing here keeps the name consistent
     * with the code.
     */
    private int clientState;
    private String clientStateName;
    private int clientType;
    private String clientTypeName;
    private String createTime;
    private String id;
    private String states;
}
