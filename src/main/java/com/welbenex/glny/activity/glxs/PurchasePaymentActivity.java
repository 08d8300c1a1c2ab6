/*
 * Shows an order's payable amount and remaining pay time, lets the user pick a payment channel,
 * submits the payment, and then decides the outcome by reading the order again. initData reads the
 * order id from the intent and calls loadOrder(false). That call fills orderDetail and enables the
 * pay button only while the status is 1. The pay click needs orderDetail, converts its payable
 * amount to cents with toCents and posts it. Both the success and the error callback call
 * loadOrder(true), so the screen moves to the success page only when the refreshed status is
 * neither 1 nor 0.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsPuraseOrderDetailBean;
import com.welbenex.glny.model.postParmarModel.GlxsPaymentPostModel;
import com.welbenex.glny.model.postParmarModel.GlxsPurchaseOrderDetailPostModel;
import com.welbenex.glny.model.postParmarModel.WxAndAliPayPostModel;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;
import app.util.ToastUtils;

import java.math.BigDecimal;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 采购订单支付：显示待付金额与剩余支付时间，选择微信或支付宝后下单支付。
 * 订单是否已付以服务端的订单状态为准：只有状态不再是待付款（1）时才进入支付成功页。
 */
public class PurchasePaymentActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_pay_amount)
    public TextView tvPayAmount;
    @BindView(R.id.tv_order_id)
    public TextView tvOrderId;
    @BindView(R.id.tv_remaining_time)
    public TextView tvRemainingTime;
    @BindView(R.id.rb_wx_pay)
    public RadioButton rbWxPay;
    @BindView(R.id.rb_ali_pay)
    public RadioButton rbAliPay;
    @BindView(R.id.btn_pay)
    public Button btnPay;

    /**
     * Read from the "orderId" intent extra and sent with both the detail request and the pay
     * request.
     */
    public String orderId;
    /**
     * The last detail returned by loadOrder. It stays null until the first response arrives, and
     * while it is null onClick does nothing.
     */
    public GlxsPuraseOrderDetailBean orderDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_payment;
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "订单支付");
        orderId = getIntent().getStringExtra("orderId");
        tvOrderId.setText(orderId);
        rbWxPay.setChecked(true);
        // Stays disabled until loadOrder sees status 1, so no payment can be posted before the
        // amount is known.
        btnPay.setEnabled(false);
        loadOrder(false);
    }

    /**
     * 查询订单；afterPay 为 true 时据此判断支付结果
     */
    public final void loadOrder(final boolean afterPay) {
        GlxsPurchaseOrderDetailPostModel postModel = new GlxsPurchaseOrderDetailPostModel();
        postModel.setOrderId(orderId);
        OkGo.<BaseModel<GlxsPuraseOrderDetailBean>>post("https://api.example/shopPurchaseOrder/detail")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<GlxsPuraseOrderDetailBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<GlxsPuraseOrderDetailBean>> response) {
                        super.onResultSuccess(response);
                        // Replaced on every load, so onClick always prices the payment from the
                        // latest response.
                        orderDetail = response.body().data;
                        if (orderDetail == null) {
                            // A response without data leaves the amount, the time text and the
                            // button as they were.
                            return;
                        }
                        tvPayAmount.setText(getString(R.string.chinese_yuan) + orderDetail.getPayAbleAmountStr());
                        boolean unpaid = orderDetail.getStatus() == 1;
                        if (unpaid) {
                            // Clamped at zero and cut to whole minutes: 150000 ms gives 2. 59999
                            // ms gives 0 minutes but is still shown, because the text test below
                            // uses the raw value above 0.
                            long minutes = Math.max(0, orderDetail.getSurplusTimeStamp()) / 60000;
                            tvRemainingTime.setText(orderDetail.getSurplusTimeStamp() > 0 ? "剩余支付时间：" + minutes + "分钟" : "");
                        } else {
                            // Any other status shows the server's own status text instead of a
                            // countdown.
                            tvRemainingTime.setText(orderDetail.getStatusStr());
                        }
                        btnPay.setEnabled(unpaid);
                        // Only a check that follows a payment attempt reports a result; the first
                        // load never shows a toast or navigates.
                        if (afterPay) {
                            if (unpaid) {
                                ToastUtils.showShort("支付未完成，订单仍为待付款");
                            } else if (orderDetail.getStatus() != 0) {
                                AppUtils.startActivitySimple(context, PaymentSuccessActivity.class);
                                // Closes the payment page, so going back from the success page
                                // skips it.
                                finish();
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.btn_pay)
    public void onClick(View view) {
        if (orderDetail == null) {
            return;
        }
        GlxsPaymentPostModel postModel = new GlxsPaymentPostModel();
        postModel.setOrderId(orderId);
        // 2 微信，1 支付宝（与提现的 payType 一致）
        postModel.setPayType(rbAliPay.isChecked() ? 1 : 2);
        // Example: "12.34" is sent as 1234, and an amount that cannot be parsed is sent as 0.
        postModel.setTotalFee(toCents(orderDetail.getPayAbleAmountStr()));
        OkGo.<BaseModel<WxAndAliPayPostModel>>post("https://api.example/shopPurchaseOrder/pay")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<WxAndAliPayPostModel>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<WxAndAliPayPostModel>> response) {
                        super.onResultSuccess(response);
                        // No payment app runs here to act on the returned parameters; the order's
                        // own status decides the result.
                        loadOrder(true);
                    }

                    @Override
                    public void onResultError(Response<BaseModel<WxAndAliPayPostModel>> response) {
                        super.onResultError(response);
                        // A failed pay request still refreshes the order, because the order
                        // status, not the request result, decides what the user sees.
                        loadOrder(true);
                    }
                });
    }

    /**
     * "12.34" → 1234（分）
     */
    public static int toCents(String amount) {
        try {
            // movePointRight shifts the decimal point without rounding, and intValue drops any
            // fraction left over: "12.345" becomes 1234.
            return new BigDecimal(amount).movePointRight(2).intValue();
        } catch (Exception e) {
            // Null or non-numeric input lands here and yields 0.
            return 0;
        }
    }
}
