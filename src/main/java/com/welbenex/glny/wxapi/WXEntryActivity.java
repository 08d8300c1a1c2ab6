package com.welbenex.glny.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.util.ShareHelper;

/**
 * The activity WeChat opens with its answer (sign-in, share): the intent goes through the api's
 * handleIntent to ShareHelper.onResp. The helper is used as the asking screen left it, since
 * getInstance would make this activity its context.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuse the helper the asking screen created, so it keeps that screen as its context. A
        // new helper is built here only when none exists.
        ShareHelper helper = ShareHelper.instance != null ? ShareHelper.instance : ShareHelper.getInstance(this);
        helper.getApi().handleIntent(getIntent(), this);
        // This screen sets no layout; it closes as soon as the intent has been handed on.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Hands the answer to the shared helper instance.
        ShareHelper.instance.onResp(resp);
    }
}
