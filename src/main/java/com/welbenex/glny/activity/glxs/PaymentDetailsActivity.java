package com.welbenex.glny.activity.glxs;

import android.os.Bundle;

import com.welbenex.glny.R;

import libbase.BaseActivity;

/**
 * 账款详情
 */
public class PaymentDetailsActivity extends BaseActivity {

    /**
     * The layout is set here and is also returned by getLayoutId, so it may be inflated twice if
     * BaseActivity uses that id too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentdetails);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paymentdetails;
    }

    @Override
    public void initData() {

    }
}
