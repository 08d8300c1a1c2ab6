/*
 * Shows the payment-success screen. When the back-to-order button is tapped, it opens
 * PurchaseOrderActivity with extra "type" set to 2, but only if the activity manager reports no
 * open instance. It then finishes itself.
 */
package com.welbenex.glny.activity.glxs;

import butterknife.OnClick;

import com.welbenex.glny.R;

import libbase.BaseActivity;

import uitls.FinishActivityManager;

import app.util.AppUtils;

/**
 * 支付成功
 */
public class PaymentSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_paymentsuccess;
    }

    @Override
    public void initData() {
        commonTitleBar.initTitle(true,  getString( R.string.str_payment_success));
    }

    @OnClick(R.id.btn_back_order)
    public void onClick() {
        // Starting a new PurchaseOrderActivity only when none is tracked avoids putting a second
        // copy on the back stack.
        if (!FinishActivityManager.getInstance().hasActivity(PurchaseOrderActivity.class)) {
            AppUtils.startActivityWithExtra(context, PurchaseOrderActivity.class, "type", 2);
        }
        finish();
    }
}
