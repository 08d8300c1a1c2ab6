/*
 * Handles the server's reply to a delete request. After the base JsonCallback has processed the
 * success, it shows a success toast and posts event code 9036 on the default EventBus, which
 * SmsMarketingActivity answers by reloading its figures. Finally it removes the row at the
 * listener's position from the activity's adapter.
 */
package com.welbenex.glny.activity.sms;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.PurchaseBean;

import app.util.ToastUtils;

import model.BaseModel;
import model.EventMsgBaseModel;

import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

class DeleteResponseCallback extends JsonCallback<BaseModel<PurchaseBean>> {

    private final DeleteClickListener listener;

    DeleteResponseCallback(DeleteClickListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onResultSuccess(Response<BaseModel<PurchaseBean>> response) {
        super.onResultSuccess(response);
        // Exceptions from these steps are printed and dropped, so a failure at one step skips the
        // steps after it.
        try {
            ToastUtils.showShort(listener.activity.getString(R.string.action_success));
            EventBus.getDefault().post(new EventMsgBaseModel(9036));
            listener.activity.smsAdapter.remove(listener.position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
