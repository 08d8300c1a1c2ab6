/**
 * Stand-in for WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk.openapi). Whether WeChat is
 * installed is the system property wechat.installed (default false). Every request sent (share,
 * sign-in, mini program) is recorded in SENT_REQUESTS; sendReq answers whether WeChat took it. With
 * WeChat installed, a sign-in is answered as WeChat does: it starts the app's
 * <package>.wxapi.WXEntryActivity with the response (a fresh one-time code) in the intent, which
 * handleIntent reads back into a SendAuth.Resp for the handler. REGISTERED_APP_IDS records
 * registerApp calls. Both lists are for tests to read.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class WXAPIFactory {
    public static final List<BaseReq> SENT_REQUESTS = Collections.synchronizedList(new ArrayList<>());
    /** The WeChat account signed in on this device: each sign-in code carries it, as WeChat's codes stand for one user. */
    static final String ACCOUNT = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    public static final List<String> REGISTERED_APP_IDS = Collections.synchronizedList(new ArrayList<>());

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                REGISTERED_APP_IDS.add(id);
                return true;
            }

            @Override
            public void unregisterApp() {
            }

            @Override
            public boolean isWXAppInstalled() {
                // Read from the wechat.installed system property here; the real SDK checks the
                // device for WeChat.
                return Boolean.getBoolean("wechat.installed");
            }

            @Override
            public int getWXAppSupportAPI() {
                // Always 0 here; the real SDK reports the installed WeChat's supported API level.
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req != null) {
                    SENT_REQUESTS.add(req);
                }
                if (req == null || !isWXAppInstalled()) {
                    return false;
                }
                if (req instanceof SendAuth.Req) {
                    // WeChat, another app, opens the entry activity: started from the running application
                    Context app = null;
                    try {
                        app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                    } catch (ReflectiveOperationException ignored) {
                    }
                    if (app == null) {
                        app = context.getApplicationContext();
                    }
                    app.startActivity(new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXEntryActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
                            .putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK)
                            .putExtra("_wxapi_baseresp_transaction", req.transaction)
                            .putExtra("_wxapi_sendauth_resp_token", ACCOUNT + "." + UUID.randomUUID().toString().replace("-", ""))
                            .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state));
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only sign-in responses are handled here; the real SDK also dispatches other
                // responses and requests.
                if (intent == null || intent.getIntExtra("_wxapi_command_type", ConstantsAPI.COMMAND_UNKNOWN) != ConstantsAPI.COMMAND_SENDAUTH) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_COMM);
                resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
                resp.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                resp.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                handler.onResp(resp);
                return true;
            }

            @Override
            public void detach() {
            }
        };
    }
}
