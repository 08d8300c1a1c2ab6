/*
 * Holds the fields of a customer record to be added: address, company, name, phone, remark, a
 * numeric client type and a String id. Only the client type can be read back, through its getter.
 */
package com.welbenex.glny.model.postParmarModel;

public class AddCustomerPostModel {
    private String clientAddress;
    private String clientCompany;
    private String clientName;
    private String clientPhone;
    private String clientRemark;
    /**
     * Defaults to 0 when setClientType is never called. getClientType returns whatever was last
     * stored.
     */
    private int clientType;
    private String id;

    public int getClientType() {
        return clientType;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public void setClientCompany(String clientCompany) {
        this.clientCompany = clientCompany;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public void setClientRemark(String clientRemark) {
        this.clientRemark = clientRemark;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
