/**
 * Stand-in for WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk.openapi). WeChat is not
 * installed here (isWXAppInstalled answers the system property wechat.installed, default false):
 * every request sent (share, sign-in, mini program) is recorded in SENT_REQUESTS and sendReq answers
 * false; nothing ever answers back. REGISTERED_APP_IDS records registerApp calls.
 * Both lists are for tests to read.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {
    public static final List<BaseReq> SENT_REQUESTS = Collections.synchronizedList(new ArrayList<>());
    public static final List<String> REGISTERED_APP_IDS = Collections.synchronizedList(new ArrayList<>());

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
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
                return Boolean.getBoolean("wechat.installed");
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req != null) {
                    SENT_REQUESTS.add(req);
                }
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }

            @Override
            public void detach() {
            }
        };
    }
}
