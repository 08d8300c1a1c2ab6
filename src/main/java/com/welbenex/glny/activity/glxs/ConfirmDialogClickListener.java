/*
 * Handles the confirm button of the cart dialog. It always dismisses the dialog first, then either
 * sends a delete request for one cart line or asks the activity to set that line's count to zero.
 * The fields hold what was captured when the dialog was built. DeleteCartCallback reads the
 * activity, position, amountView and previousCount back from this object once the delete request
 * completes.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.model.GlxsAddCartBean;
import com.welbenex.glny.model.postParmarModel.PurchaseGoodsDeleteCartPostModel;

import app.session2.UserSession;

import dialog.OperationAuthorityDialog;

import model.BaseModel;

import view.AmountView;

public class ConfirmDialogClickListener implements View.OnClickListener {

    public final PurchaseShoppingCartActivity activity;

    public final OperationAuthorityDialog dialog;

    /**
     * Chooses the branch in onClick: true calls the delete endpoint, while false reuses the
     * activity's update path with a count of 0.
     */
    public final boolean isDelete;

    public final int goodsRelationId;

    public final int position;

    public final AmountView amountView;

    /**
     * The count before the user's change, used to restore the amount view when a request fails.
     */
    public final int previousCount;

    public ConfirmDialogClickListener(PurchaseShoppingCartActivity activity, OperationAuthorityDialog dialog, boolean isDelete, int goodsRelationId, int position, AmountView amountView, int previousCount) {
        this.activity = activity;
        this.dialog = dialog;
        this.isDelete = isDelete;
        this.goodsRelationId = goodsRelationId;
        this.position = position;
        this.amountView = amountView;
        this.previousCount = previousCount;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (isDelete) {
            PurchaseGoodsDeleteCartPostModel model = new PurchaseGoodsDeleteCartPostModel();
            model.setId(goodsRelationId);
            PostRequest<BaseModel<GlxsAddCartBean>> cartRequest = OkGo.<BaseModel<GlxsAddCartBean>>post("https://api.shop.example/purchase/cart/delete").headers("Authorization", UserSession.getToken());
            cartRequest.upJson(new Gson().toJson(model)).execute(new DeleteCartCallback(this, activity.context));
        } else {
            // A count of 0 makes updateCartItem remove the row at position once the server accepts
            // it, so both branches end by dropping the line.
            activity.updateCartItem(goodsRelationId, 0, previousCount, amountView, position);
        }
    }
}
