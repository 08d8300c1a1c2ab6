/*
 * Holds a userSig string and a userid string, each read through its getter.
 */
package bean;

import model.BaseModel;

public class UserSigBean extends BaseModel {
    private String userSig;
    private String userid;

    public String getUserSig() {
        return userSig;
    }


    public String getUserid() {
        return userid;
    }

}
