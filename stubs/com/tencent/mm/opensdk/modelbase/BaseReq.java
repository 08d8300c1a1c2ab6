/** Stand-in for WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk.modelbase): a request to WeChat. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
