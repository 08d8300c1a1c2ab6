/*
 * Pairs a member id with a time value, both Strings kept as given with no format check.
 */
package com.welbenex.glny.model.postParmarModel;

public class OperatingAnalyzePostModel {

    /**
     * memberId :
     * time :
     */

    private String memberId;
    private String time;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
