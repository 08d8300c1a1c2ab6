/*
 * Supplies only the account-details layout to the base activity; initData adds no setup.
 */
package com.welbenex.glny.activity.glxs;

import com.welbenex.glny.R;

import libbase.BaseActivity;

/**
 * 账款详情
 */
public class PaymentDetailsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_paymentdetails;
    }

    @Override
    public void initData() {

    }
}
