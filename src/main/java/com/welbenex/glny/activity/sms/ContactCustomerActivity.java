package com.welbenex.glny.activity.sms;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welbenex.glny.R;

import app.util.ToastUtils;

import libbase.BaseActivity;

/**
 * 联系客服, opened from the link on SmsMarketingActivity: shows the service hotline (the same
 * number the withdrawal settings name) and opens the dialer with it.
 */
public class ContactCustomerActivity extends BaseActivity {

    /**
     * Shown with spaces and dialled without them: "400 000 0000" becomes "tel:4000000000".
     */
    public static final String SERVICE_PHONE = "400 000 0000";

    @BindView(R.id.tv_customer_phone)
    public TextView tvCustomerPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_customer;
    }

    @Override
    public void initData() {
        titleBar.setTitle(true, "联系客服");
        tvCustomerPhone.setText(SERVICE_PHONE);
    }

    @OnClick({R.id.tv_customer_phone, R.id.btn_call})
    public void onClick(View view) {
        // The dialer only gets the number; the user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE.replace(" ", "")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app can handle ACTION_DIAL, startActivity throws. A toast is shown instead of
        // the screen crashing.
        try {
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("无法拨打电话");
        }
    }
}
