/** Stand-in for Tencent IM SDK's V2TIMSDKListener (com.tencent.imsdk.v2): connection events; here the in-process "server" is always reachable. */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
