/** Stand-in for NetEase QuickLogin's QuickLoginListener (com.netease.nis.quicklogin.listener): the callbacks of number prefetch and one-pass, all empty by default. */
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

public abstract class QuickLoginListener {
    public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
    }

    public void onGetMobileNumberError(String YDToken, String msg) {
    }

    public void onGetTokenSuccess(String YDToken, String accessCode) {
    }

    public void onGetTokenError(String YDToken, String msg) {
    }

    public void onCancelGetToken() {
    }

    public boolean onExtendMsg(JSONObject extendMsg) {
        return false;
    }
}
