/*
 * Write-only request body of six private strings: each has its own setter that stores the value
 * unchanged, and no getters are declared, so other code can only fill the fields.
 */
package com.welbenex.account_module.model;

public class WxLoginPostModel {
    private String openId;
    private String unionId;
    private String nickName;
    private String userImg;
    private String phone;
    private String ip;

    /**
     * The parameter is named token, but the value is stored as openId; setUnionId below does the
     * same.
     */
    public void setOpenId(String token) {
        this.openId = token;
    }

    public void setUnionId(String token) {
        this.unionId = token;
    }

    public void setNickName(String nick_name) {
        this.nickName = nick_name;
    }

    public void setUserImg(String headimgurl) {
        this.userImg = headimgurl;
    }

    public void setPhone(String phoneNumber) {
        this.phone = phoneNumber;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
