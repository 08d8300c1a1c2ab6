/** Stand-in for WeChat OpenSDK's IWXAPIEventHandler (com.tencent.mm.opensdk.openapi): receives what WeChat hands back through IWXAPI.handleIntent. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
