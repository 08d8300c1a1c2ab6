/*
 * Serializable login result: four profile strings readable through Lombok-generated getters, plus
 * public user info, a type, a token, three integer counters and a new-user flag.
 */
package com.welbenex.account_module.model;

import java.io.Serializable;

import lombok.Getter;
import model.UserInfoModel;

public class WxLoginModel  implements Serializable {
    @Getter
    private String nickname;
    @Getter
    private String unionid;
    @Getter
    private String openid;
    @Getter
    private String headimgurl;

    public UserInfoModel userInfo;
    public int type;

    public String token;
    public int buyNum;
    public int allNum;
    public int supplyNum;
    public boolean isNewUser;

}
