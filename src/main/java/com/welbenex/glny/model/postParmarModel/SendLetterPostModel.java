/*
 * Pairs a client id with a member id, both Strings stored exactly as passed to their setters.
 */
package com.welbenex.glny.model.postParmarModel;

public class SendLetterPostModel {
    private String clientId;
    private String memberId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
