/*
 * Records a member position as latitude and longitude Strings plus an int trajectory type.
 * Coordinates are kept as given, with no parsing or range check, and the type defaults to 0.
 */
package com.welbenex.glny.model.postParmarModel;

public class MemberTrajectoryPostModel {

    /**
     * memberLat :
     * memberLng :
     * trajectoryType : 1
     */


    private String memberLat;
    private String memberLng;
    private int trajectoryType;

    public void setMemberLat(String memberLat) {
        this.memberLat = memberLat;
    }

    public void setMemberLng(String memberLng) {
        this.memberLng = memberLng;
    }

    public void setTrajectoryType(int trajectoryType) {
        this.trajectoryType = trajectoryType;
    }
}
