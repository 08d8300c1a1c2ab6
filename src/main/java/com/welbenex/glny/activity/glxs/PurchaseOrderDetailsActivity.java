/*
 * Loads one purchase order by the ID in the orderid extra and fills the detail screen. initData
 * reads the ID, sets up an empty goods list and calls loadDetail, which posts the ID with the
 * session token. A reply that carries data goes to showDetail. showDetail fills the address block
 * and the store with its goods only when those parts are present. It always fills the status,
 * amounts, order number and times from the bean's string fields.
 */
package com.welbenex.glny.activity.glxs;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsPuraseOrderDetailBean;
import com.welbenex.glny.model.postParmarModel.GlxsConfirmDonePostModel;

import app.adapter.PurchaseOrderDetailAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 采购订单详情: status, receiver address, the store and its goods, amounts and times of the order
 * in the "orderid" extra (opened from PurchaseOrderFragment).
 */
public class PurchaseOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_enterprise_name)
    public TextView tvEnterpriseName;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.tv_product_amount)
    public TextView tvProductAmount;
    @BindView(R.id.tv_freight)
    public TextView tvFreight;
    @BindView(R.id.tv_pay_amount)
    public TextView tvPayAmount;
    @BindView(R.id.tv_order_id)
    public TextView tvOrderId;
    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    public TextView tvPayTime;

    public String orderId;
    public PurchaseOrderDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_details;
    }

    @Override
    public void initData() {
        titleCommonBar.setTitle(true, "订单详情");
        // May be null if the extra is missing. Gson leaves null fields out of the JSON by default,
        // so then no orderId is sent.
        orderId = getIntent().getStringExtra("orderid");
        // Empty until showDetail hands it the goods list.
        adapter = new PurchaseOrderDetailAdapter(null);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setAdapter(adapter);
        loadDetail();
    }

    public final void loadDetail() {
        GlxsConfirmDonePostModel postModel = new GlxsConfirmDonePostModel();
        postModel.setOrderId(orderId);
        OkGo.<BaseModel<GlxsPuraseOrderDetailBean>>post("https://api.example/shopPurchaseOrder/detail")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<GlxsPuraseOrderDetailBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<GlxsPuraseOrderDetailBean>> response) {
                        super.onResultSuccess(response);
                        // The body and its data are both checked. A reply without them leaves the
                        // views as the layout set them.
                        if (response.body() != null && response.body().data != null) {
                            showDetail(response.body().data);
                        }
                    }
                });
    }

    public final void showDetail(GlxsPuraseOrderDetailBean bean) {
        tvOrderStatus.setText(bean.getStatusStr());
        GlxsPuraseOrderDetailBean.ShopPurchaseOrderAddrBoBean addr = bean.getShopPurchaseOrderAddrBo();
        // Without an address the contact, phone and address views keep their layout text.
        if (addr != null) {
            tvContact.setText(addr.getName());
            tvMobile.setText(addr.getPhoneStr());
            // Each part goes through nonNull because concatenating a null String would insert the
            // word null. For example, a province and city with no area and no street give just the
            // two joined together.
            tvAddress.setText(nonNull(addr.getProvince()) + nonNull(addr.getCity()) + nonNull(addr.getArea()) + nonNull(addr.getAddress()));
        }
        GlxsPuraseOrderDetailBean.ShopPurchaseOrderGoodsInfoBoBean goods = bean.getShopPurchaseOrderGoodsInfoBo();
        // The store name and goods list come from the same block and are set together or not at
        // all.
        if (goods != null) {
            tvEnterpriseName.setText(goods.getChainName());
            adapter.setNewData(goods.getShopPurchaseOrderGoodsDetailBoList());
        }
        // Amounts and times are shown exactly as the bean's string getters return them; nothing is
        // formatted here.
        tvProductAmount.setText(bean.getProductAmountStr());
        tvFreight.setText(bean.getFreightStr());
        tvPayAmount.setText(bean.getPayAbleAmountStr());
        tvOrderId.setText(bean.getOrderId());
        tvCreateTime.setText(bean.getCreateTimeStr());
        tvPayTime.setText(bean.getPayTimeStr());
    }

    /**
     * Maps null to the empty string and returns any other value unchanged.
     */
    public static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
