/*
 * Sends the scanned code from the "code" extra to the write-off endpoint, then shows the outcome
 * and the order behind it. initData hides the order block and shows a pending text before calling
 * writeOff. A response without data, or an error response, goes to showFailure. Otherwise
 * bindResult sets the result from the payload's own code, and when the payload carries an order id
 * it reveals and fills the order fields and the goods list. The back button only closes the
 * screen.
 */
package com.welbenex.glny.activity.glxs;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OrderScanCodeBean;
import com.welbenex.glny.model.postParmarModel.OrderScanCodePostModel;

import app.adapter.OrderScanCodeAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 核销结果：把扫到的订单二维码（extra "code"）交给服务端核销，显示结果和订单信息
 */
public class WriteOffResultsActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;
    @BindView(R.id.tv_order_id)
    public TextView tvOrderId;
    @BindView(R.id.tv_member_name)
    public TextView tvMemberName;
    @BindView(R.id.tv_member_phone)
    public TextView tvMemberPhone;
    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    public TextView tvPayTime;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_sum_price)
    public TextView tvSumPrice;
    @BindView(R.id.tv_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R.id.tv_pay_price)
    public TextView tvPayPrice;
    @BindView(R.id.recyc_goods)
    public RecyclerView recycGoods;

    public OrderScanCodeAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_off_results;
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "核销结果");
        goodsAdapter = new OrderScanCodeAdapter(null);
        recycGoods.setLayoutManager(new LinearLayoutManager(this));
        recycGoods.setNestedScrollingEnabled(false);
        recycGoods.setAdapter(goodsAdapter);
        // Hidden until bindResult sees an order id, so a failure shows only the result text.
        llOrderInfo.setVisibility(View.GONE);
        tvResult.setText("核销中…");
        writeOff(getIntent().getStringExtra("code"));
    }

    //核销订单
    public final void writeOff(String code) {
        OrderScanCodePostModel postModel = new OrderScanCodePostModel();
        postModel.setQrcode(code);
        OkGo.<BaseModel<OrderScanCodeBean>>post("https://api.example/shopOrder/writeOff")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<OrderScanCodeBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<OrderScanCodeBean>> response) {
                        super.onResultSuccess(response);
                        OrderScanCodeBean data = response.body().data;
                        // A successful call without a payload is treated as a failure, and uses
                        // the response message when there is one.
                        if (data == null) {
                            showFailure(response.body().message);
                        } else {
                            bindResult(data);
                        }
                    }

                    @Override
                    public void onResultError(Response<BaseModel<OrderScanCodeBean>> response) {
                        super.onResultError(response);
                        // The body can be null on this path, so the message is read only when the
                        // body exists.
                        showFailure(response.body() == null ? null : response.body().message);
                    }
                });
    }

    public final void showFailure(String message) {
        tvResult.setTextColor(Color.parseColor("#E90235"));
        // A null or empty message shows the default failure text.
        tvResult.setText(message == null || message.isEmpty() ? "核销失败" : message);
    }

    //显示核销结果；code 为 0 表示核销成功，其它值时 message 说明原因
    public final void bindResult(OrderScanCodeBean data) {
        // The payload's own code decides success, not the request status. Any non-zero code goes
        // through showFailure with the payload's message.
        if (data.getCode() == 0) {
            tvResult.setTextColor(Color.parseColor("#006D3E"));
            tvResult.setText(data.getMessage() == null || data.getMessage().isEmpty() ? "核销成功" : data.getMessage());
        } else {
            showFailure(data.getMessage());
        }
        // Without an order id the order block stays hidden, even when the write-off succeeded.
        if (data.getOrderId() == null) {
            return;
        }
        llOrderInfo.setVisibility(View.VISIBLE);
        tvOrderId.setText(data.getOrderId());
        tvMemberName.setText(data.getShopMemberName());
        tvMemberPhone.setText(data.getShopMemberPhone());
        tvCreateTime.setText(data.getCreateTime());
        tvPayTime.setText(data.getPayTime());
        tvNum.setText(data.getNum());
        tvSumPrice.setText("¥ " + data.getSumPriceStr());
        tvCouponPrice.setText("¥ " + data.getCouponPriceStr());
        tvPayPrice.setText("¥ " + data.getPayPriceStr());
        // Replaces the goods list; a null list empties it.
        goodsAdapter.setNewData(data.getOrderBoList());
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        finish();
    }
}
