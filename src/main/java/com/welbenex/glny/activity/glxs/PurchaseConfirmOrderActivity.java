/*
 * Shows a purchase order summary handed over by the caller and submits it as an order. initData
 * reads the settlement order and the cart item ids from the intent, then loadData fills the
 * address block, one inflated row per cart item, and the fee and total labels. The chosen address
 * id is kept in addressId. It is first taken from the settlement order and is replaced by
 * onActivityResult when the address list returns one. submitOrder posts that id with the order
 * totals; on a reply with data it posts EventBus updates, opens the payment screen and closes this
 * one.
 */
package com.welbenex.glny.activity.glxs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.glxs.adress.AddressListActivity;
import com.welbenex.glny.model.GlxsAddressBean;
import com.welbenex.glny.model.GlxsConfirmOrderBean;
import com.welbenex.glny.model.GlxsSettlementOrderBean;
import com.welbenex.glny.model.postParmarModel.GlxsSubmitOrderPostModel;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.ToastUtils;

import app.session2.UserSession;

import app.http.JsonCallback;

/**
 * 界面描述：采购——确认订单界面
 */
public class PurchaseConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.ll_empty_address_layout)
    public LinearLayout llEmptyAddressLayout;
    @BindView(R.id.tv_default_label)
    public TextView tvDefaultLabel;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_exist_address_layout)
    public LinearLayout llExistAddressLayout;
    @BindView(R.id.tv_enterprise_name)
    public TextView tvEnterpriseName;
    @BindView(R.id.ll_goods_layout)
    public LinearLayout llGoodsLayout;
    @BindView(R.id.tv_goods_amount)
    public TextView tvGoodsAmount;
    @BindView(R.id.tv_distribution_fee)
    public TextView tvDistributionFee;
    @BindView(R.id.tv_goods_total)
    public TextView tvGoodsTotal;
    @BindView(R.id.tv_order_total)
    public TextView tvOrderTotal;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    /**
     * Order snapshot passed under the intent key confirmOrder; when it is null, loadData binds
     * nothing and submitOrder does nothing.
     */
    public GlxsSettlementOrderBean settlementOrder;
    /**
     * Address that came with the settlement order; onClick passes the current address id to the
     * picker only when this is non-null, even if another address was picked later.
     */
    public GlxsSettlementOrderBean.ShopPurchaseOrderAddrBoBean shippingAddress;
    /**
     * Cart item ids from the intent key ids, sent unchanged as the items of the submitted order.
     */
    public List<Integer> cartIds;
    /**
     * Id of the chosen receiving address; 0 means none is chosen, and submitOrder refuses to
     * submit while it is 0.
     */
    public int addressId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_confirm_order;
    }

    @Override
    public void initData() {
        titleBar.initTitle(true, getString(R.string.purchaseConfirmOrderTitle));

        // Both extras are read once here; a missing extra leaves its field null rather than
        // failing.
        settlementOrder = (GlxsSettlementOrderBean)getIntent().getSerializableExtra("confirmOrder");
        cartIds = getIntent().getIntegerArrayListExtra("ids");

        // 加载数据
        loadData();
    }

    /**
     * 加载数据
     */
    public final void loadData(){

        //提交订单
        btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The listener is attached before the null check below, so the button responds
                // even when no settlement order was passed, and submitOrder then does nothing;
                // taps go through DebouncedClickListener rather than a plain listener.
                submitOrder();
            }
        });

        // 检查数据源是否有效
        if (settlementOrder != null){

            // 收货地址
            shippingAddress = settlementOrder.getShopPurchaseOrderAddrBo();// 获取地址模型

            // 获取订单详情
            GlxsSettlementOrderBean.SettleOrderReturnBoDetailBean orderDetail =  settlementOrder.getSettleOrderReturnBoDetail();

            // 检查数据源是否有效
            if (shippingAddress != null){
                // Taking the id here lets the order be submitted without visiting the picker; the
                // two layouts are toggled so only one of the existing and empty address blocks
                // shows.
                addressId = shippingAddress.getId();
                llExistAddressLayout.setVisibility(View.VISIBLE);
                llEmptyAddressLayout.setVisibility(View.GONE);

                // 地址
                String address = shippingAddress.getProvince()
                        +shippingAddress.getCity()
                        +shippingAddress.getArea()
                        +shippingAddress.getAddress();
                // The four address parts are joined with no separator, e.g. parts P, C, A and S
                // display as PCAS.
                tvAddress.setText(address);
                // 联系人
                tvContact.setText(shippingAddress.getName());
                // 手机号码
                tvMobile.setText(shippingAddress.getPhoneStr());
                // 是否为默认地址
                tvDefaultLabel.setVisibility(shippingAddress.getType() == 1 ? View.VISIBLE : View.GONE);
            } else {
                // With no address, addressId stays at its initial 0 until one is picked, so
                // submitOrder will ask the user to choose one.
                llExistAddressLayout.setVisibility(View.GONE);
                llEmptyAddressLayout.setVisibility(View.VISIBLE);
            }

            // 订单商品
            if (orderDetail != null){

                // 店铺名称
                tvEnterpriseName.setText(orderDetail.getChainName());

                List<GlxsSettlementOrderBean.SettleOrderReturnBoDetailBean.ShopPurchaseCartItemListBean> itemList =  orderDetail.getShopPurchaseCartItemList();

                // Old rows are cleared first so a repeated call rebuilds the list instead of
                // appending duplicates.
                llGoodsLayout.removeAllViews();

                // 检查数据源是否有效
                if (itemList != null && itemList.size() > 0){

                    for (int i = 0; i < itemList.size(); i++){
                        // 加载商品
                        View goodsView = LayoutInflater.from(context).inflate(R.layout.item_order_goods, null);

                        // Each row is a fresh item_order_goods inflated with no parent, so its
                        // child views are looked up on the row itself.
                        ImageView ivGoodsIcon = (ImageView)goodsView.findViewById(R.id.iv_goods_icon);
                        TextView tvName = (TextView) goodsView.findViewById(R.id.tv_name);
                        TextView tvSpecInfo = (TextView) goodsView.findViewById(R.id.tv_spec_info);
                        TextView tvPrice = (TextView) goodsView.findViewById(R.id.tv_price);
                        TextView tvPurchase = (TextView) goodsView.findViewById(R.id.tv_purchase_number);

                        GlxsSettlementOrderBean.SettleOrderReturnBoDetailBean.ShopPurchaseCartItemListBean goodsModel = itemList.get(i);
                        tvName.setText(goodsModel.getGoodsName());                             // 名称
                        tvSpecInfo.setText("规格："+goodsModel.getUnitName());                 // 规格
                        tvPrice.setText(goodsModel.getOPriceStr());                            // 价格
                        // Quantity is shown with a multiplication sign prefix, e.g. a count of 3
                        // shows as ×3, and the spec label gets the 规格： prefix.
                        tvPurchase.setText("×"+goodsModel.getGoodsCount());                      // 采购量
                        // The cover image gets corners rounded by 8 dp, converted to pixels for
                        // the current screen density.
                        ImageLoader.loadRoundedImage(context, goodsModel.getThumbStr(), ivGoodsIcon, AppUtils.dpToPx(context,8));  // 商品封面图片

                        llGoodsLayout.addView(goodsView);
                    }
                }
            }

            // 配送费
            tvDistributionFee.setText(getString(R.string.chinese_yuan)+settlementOrder.getFreightStr());

            // 商品金额
            tvGoodsAmount.setText(getString(R.string.chinese_yuan)+settlementOrder.getProductAmountStr());

            // 合计
            tvGoodsTotal.setText(settlementOrder.getPayableTotalAmountStr());

            // 订单合计
            tvOrderTotal.setText(settlementOrder.getPayableTotalAmountStr());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode 9047 with non-null data is handled and requestCode is not checked, so
        // any child returning that code with an addressModel extra replaces the shown address.
        if (resultCode == 9047 && null != data){

            try {
                GlxsAddressBean.ListBean addressModel = (GlxsAddressBean.ListBean) data.getSerializableExtra("addressModel");

                if (addressModel != null){

                    llExistAddressLayout.setVisibility(View.VISIBLE);
                    llEmptyAddressLayout.setVisibility(View.GONE);

                    // The picker's id arrives as a string and is parsed to int; a non-numeric id
                    // throws into the catch below before any text is set, so addressId and the
                    // address texts keep their previous values.
                    addressId = Integer.parseInt(addressModel.getId());

                    // 地址
                    String address = addressModel.getProvince()
                            +addressModel.getCity()
                            +addressModel.getArea()
                            +addressModel.getAddress();
                    tvAddress.setText(address);
                    // 联系人
                    tvContact.setText(addressModel.getName());
                    // 手机号码
                    tvMobile.setText(AppUtils.encryptPhone(addressModel.getPhone()));
                    // 是否为默认地址
                    tvDefaultLabel.setVisibility(addressModel.getType() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    // Returning without an addressModel hides the address block but does not reset
                    // addressId, so a previously chosen address is still the one submitted.
                    llExistAddressLayout.setVisibility(View.GONE);
                    llEmptyAddressLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception error){
                error.printStackTrace();
            }
        }
    }

    @OnClick(R.id.ll_select_address_layout)
    public void onClick() {
        // The picker opens with isSelect true and, when the order came with an address, that id as
        // the string contactsId; its result comes back through onActivityResult.
        Bundle bundleCart = new Bundle();
        bundleCart.putBoolean("isSelect", true);

        if (shippingAddress != null){
            bundleCart.putString("contactsId",String.valueOf(addressId));
        }
        AppUtils.startActivityForResultWithBundle(this, AddressListActivity.class, bundleCart);
    }

    /**
     * 提交订单
     */
    public final void submitOrder(){

        if (settlementOrder != null){
            // 0 is the no-address value from the field declaration; the toast asks the user to
            // choose a receiving address.
            if (addressId == 0) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }

            // Total fee, freight and item count are copied from the settlement order as received,
            // not recomputed from the rows shown.
            GlxsSubmitOrderPostModel submitOrderPostModel = new GlxsSubmitOrderPostModel();
            submitOrderPostModel.setTotalFee(settlementOrder.getPayableTotalAmount());
            submitOrderPostModel.setFreight(settlementOrder.getFreight());
            submitOrderPostModel.setPurchaseTotalNum(settlementOrder.getPurchaseTotalNum());
            submitOrderPostModel.setShopPurchaseCartItemIds(cartIds);
            submitOrderPostModel.setShopReceiveAddrId(addressId);

            // The body is the post model serialized by Gson, and the user's token goes in the
            // Authorization header.
            OkGo.<BaseModel<GlxsConfirmOrderBean>>post("https://api.example/shopPurchaseOrder/addOrder")
                    .upJson(new Gson().toJson(submitOrderPostModel))
                    .headers("Authorization", UserSession.getToken())
                    .execute(new JsonCallback<BaseModel<GlxsConfirmOrderBean>>(context) {
                        @Override
                        public void onResultSuccess(com.lzy.okgo.model.Response<BaseModel<GlxsConfirmOrderBean>> response) {
                            super.onResultSuccess(response);
                            try {
                                // A reply with null data is ignored, leaving the user on this
                                // screen with no message from this code.
                                if (response.body().data != null){
                                    // 更新购物车数据
                                    EventMsgBaseModel eventBus = new EventMsgBaseModel(9049);
                                    // Three EventBus posts follow: code 9049 with no data, 9048
                                    // carrying the reply's cart item count, and 9050 with no data;
                                    // PurchaseGoodsDetailActivity reads the data of 9048 as an
                                    // Integer badge count.
                                    EventBus.getDefault().post(eventBus);
                                    // 刷新购物车角标
                                    EventMsgBaseModel eventBusBadge = new EventMsgBaseModel(9048);
                                    eventBusBadge.data = response.body().data.getItemCount();
                                    EventBus.getDefault().post(eventBusBadge);
                                    // 更新采购商品列表
                                    EventMsgBaseModel eventBusGoods = new EventMsgBaseModel(9050);
                                    EventBus.getDefault().post(eventBusGoods);

                                    // 打开支付界面
                                    AppUtils.startActivityWithExtra(context,PurchasePaymentActivity.class, "orderId", response.body().data.getOrderId());
                                    // Finishing right after starting the payment screen removes
                                    // this page from the back stack, so back navigation from
                                    // payment does not return here.
                                    finish();
                                }
                            }catch (Exception error){
                                // Failures inside the reply handling are only printed; no toast or
                                // retry follows.
                                error.printStackTrace();
                            }
                        }
                    });
        }
    }
}
