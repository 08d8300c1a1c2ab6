/*
 * Receives the result of a cart-line delete request. On success it posts EventBus events with
 * codes 9050, 9051 and 9048, the last carrying the returned item count when present, and then
 * removes the row from the activity's list. On error it puts the amount view back to the count it
 * had before.
 */
package com.welbenex.glny.activity.glxs;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.welbenex.glny.model.GlxsAddCartBean;

import model.BaseModel;
import model.EventMsgBaseModel;

import app.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

public class DeleteCartCallback extends JsonCallback<BaseModel<GlxsAddCartBean>> {

    public final ConfirmDialogClickListener listener;

    public DeleteCartCallback(ConfirmDialogClickListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onResultSuccess(Response<BaseModel<GlxsAddCartBean>> response) {
        super.onResultSuccess(response);
        try {
            //发送购物车变更事件
            EventBus.getDefault().post(new EventMsgBaseModel(9050));
            EventBus.getDefault().post(new EventMsgBaseModel(9051));
            EventMsgBaseModel shoppingCartMsgBaseModel = new EventMsgBaseModel(9048);
            // With no data in the body, the 9048 event is still posted, only without a count.
            if (response.body().data != null) {
                shoppingCartMsgBaseModel.data = response.body().data.getItemCount();
            }
            EventBus.getDefault().post(shoppingCartMsgBaseModel);
            // Removal comes after the events are posted, and any exception in this block is caught
            // and printed, so a failure before this line leaves the row in place.
            listener.activity.removeItem(listener.position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResultError(Response<BaseModel<GlxsAddCartBean>> response) {
        super.onResultError(response);
        if (listener.amountView != null) {
            listener.amountView.setAmount(listener.previousCount);
        }
    }
}
