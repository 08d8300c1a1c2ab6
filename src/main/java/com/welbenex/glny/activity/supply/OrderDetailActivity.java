/*
 * Shows one supply order's detail screen. initData reads the order and a type flag from the
 * launching Intent and sets up the goods list. loadDetail then posts the order id, a request type
 * and the other member's id as JSON, with the session token as the Authorization header. When the
 * reply carries data, it is stored in detailBean, and refreshDetail fills the texts, picks a
 * background and button visibility from the status string, loads the member's avatar and name, and
 * hands the goods to the adapter. The avatar, name, chat and resolve clicks all read detailBean
 * and do nothing until a reply has arrived. The detail is fetched again on onRestart and on an
 * event with code 9027.
 */
package com.welbenex.glny.activity.supply;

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
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.OrderDtailBean;
import com.welbenex.glny.model.SupplyOrderBean;
import com.welbenex.glny.model.postParmarModel.OrderDetailPostModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.adapter.GoodsAdapter;
import app.helper.AppHelper;
import app.popup.ConfirmTypeDialog;

import app.http.JsonCallback;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.ToastUtils;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_lodc_topbg)
    public TextView tvLodcTopbg;
    @BindView(R.id.tv_lodc_reson)
    public TextView tvLodcReson;    //  confirmTypeName
    @BindView(R.id.lin_lodc_bg)
    public LinearLayout linLodcBg;
    @BindView(R.id.iv_piod_header)
    public RadiusImageView ivPiodHeader;     //  {memberInfo}headUrl
    @BindView(R.id.tv_piod_name)
    public TextView tvPiodName;       //  memberInfo.userName

    @BindView(R.id.recyc_piod)
    public RecyclerView recycPiod;
    @BindView(R.id.tv_lodc_place_order_time)
    public TextView tvLodcPlaceOrderTime;         //  下单时间：{publishTime}
    @BindView(R.id.tv_lodc_solve_time)
    public TextView tvLodcSolveTime;    //  解决时间：{confirmTime}

    @BindView(R.id.tv_lodc_num)
    public TextView tvLodcNum;           //  共{goodsCount}件
    @BindView(R.id.tv_lodc_stock_num)
    public TextView tvLodcStockNum;   //  {goodsStock}
    @BindView(R.id.tv_aod_chat)
    public TextView tvAodChat;            //  聊天
    @BindView(R.id.tv_aod_resolve)
    public TextView tvAodResolve;

    /**
     * Order handed in by the caller under the key "SupplyOrderBean.ListBean". Its orderId and
     * memberInfo userId form the request, so a null order or a null memberInfo stops loadDetail at
     * the toast.
     */
    public SupplyOrderBean.ListBean supplyOrder;
    public GoodsAdapter goodsAdapter;
    /**
     * A new dialog is built and stored here on each resolve click, replacing the previous
     * reference.
     */
    public ConfirmTypeDialog typeDialog;
    public int type; //为 1 时请求类型传 "2"，否则传 "3"
    /**
     * Stays null until the first reply with non-null data, and is replaced by each later reply;
     * every click handler checks it before use.
     */
    public OrderDtailBean detailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {
        // The cast gives null when the extra is absent, and loadDetail handles that case.
        supplyOrder = (SupplyOrderBean.ListBean) getIntent().getSerializableExtra("SupplyOrderBean.ListBean");
        // Defaults to 1 when the caller sends no "type", so such a caller gets request type "2"
        // and the server's confirm-type name as the reason text.
        type = getIntent().getIntExtra("type", 1);

        titleBar.setTitle(true, "订单详情");
        // The adapter must exist before loadDetail runs, because refreshDetail hands the goods
        // list to goodsAdapter.
        initRecycler();
        loadDetail();
    }

    public final void initRecycler() {
        // Starts with no data; refreshDetail fills it through setNewData after each reply.
        goodsAdapter = new GoodsAdapter(null);
        recycPiod.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycPiod.setNestedScrollingEnabled(false);
        recycPiod.setAdapter(goodsAdapter);
    }

    public final void loadDetail() {
        if (supplyOrder == null || supplyOrder.getMemberInfo() == null) {
            ToastUtils.showShort("订单不存在");
        } else {
            OrderDetailPostModel postModel = new OrderDetailPostModel();
            postModel.setId(supplyOrder.getOrderId());
            if (type == 1) {
                postModel.setType("2");
            } else {
                postModel.setType("3");
            }
            // The member id comes from the passed-in order, not from detailBean, so the first
            // request can be built before any reply exists.
            postModel.setFromMemberId(supplyOrder.getMemberInfo().getUserId());
            // The request body is postModel serialized by Gson and sent as raw JSON, and the reply
            // is parsed as BaseModel wrapping OrderDtailBean.
            OkGo.<BaseModel<OrderDtailBean>>post("https://app.example/intention/getOrderDetail")
                    .headers("Authorization", UserSession.getToken())
                    .upJson(new Gson().toJson(postModel))
                    .execute(new JsonCallback<BaseModel<OrderDtailBean>>(context) {
                        @Override
                        public void onSuccess(Response<BaseModel<OrderDtailBean>> response) {
                            super.onSuccess(response);
                            // Any exception thrown while filling the views is caught and printed,
                            // so a bad reply leaves the screen showing its previous values instead
                            // of closing it.
                            try {
                                if (response.body().data != null) {
                                    detailBean = response.body().data;
                                    if (detailBean != null) {
                                        refreshDetail();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    public final void refreshDetail() {
        // Both times are shown exactly as the server returns them, with no formatting.
        tvLodcPlaceOrderTime.setText("下单时间： " + detailBean.getPublishTime());
        tvLodcSolveTime.setText("解决时间： " + detailBean.getConfirmTime());
        tvLodcNum.setText("共 " + detailBean.getGoodsCount() + " 件");
        tvLodcStockNum.setText(detailBean.getGoodsStock());
        tvLodcTopbg.setText(detailBean.getStatusName());

        // With type 1 the reason comes from the server's confirm-type name; any other type shows a
        // fixed line of text instead.
        if (type == 1) {
            tvLodcReson.setText(detailBean.getConfirmTypeName());
        } else {
            tvLodcReson.setText("对方已处理此意向订单");
        }
        // For example, status "1" gives the blue background and shows both chat and resolve.
        // Status "2" gives the gray background, shows the reason and solve time, hides resolve and
        // restyles chat in a bordered gray look. Any other status leaves visibility and
        // backgrounds as the layout or an earlier refresh set them.
        if (detailBean.getStatus().equals("1")) {
            linLodcBg.setBackground(getResources().getDrawable(R.mipmap.bg_blue_orderdetail));
            tvAodResolve.setVisibility(View.VISIBLE);
            tvAodChat.setVisibility(View.VISIBLE);
        } else if (detailBean.getStatus().equals("2")) {
            linLodcBg.setBackground(getResources().getDrawable(R.mipmap.bg_gray_orderdetail));
            tvLodcReson.setVisibility(View.VISIBLE);
            tvLodcSolveTime.setVisibility(View.VISIBLE);
            tvAodChat.setVisibility(View.VISIBLE);
            tvAodResolve.setVisibility(View.GONE);
            tvAodChat.setBackground(getResources().getDrawable(R.drawable.bg_dddddd_radiu5_bian));
            tvAodChat.setTextColor(Color.parseColor("#333333"));
        }

        // The member shown here comes from the reply, not from the order passed in through the
        // Intent.
        OrderDtailBean.MemberInfoBean memberInfo = detailBean.getMemberInfo();
        // If the head image cannot be loaded, the default mine image is shown instead.
        ImageLoader.loadImageWithFallback(context, memberInfo.getHeadUrl(), ivPiodHeader, R.mipmap.iv_mine_default_image);
        tvPiodName.setText(memberInfo.getUserName());

        List<OrderDtailBean.GoodsListBean> data = detailBean.getGoodsList();
        // setNewData replaces the list on each reload instead of appending to it.
        goodsAdapter.setNewData(data);
    }

    /**
     * The avatar and the name share one case, so tapping either one opens the same enterprise
     * page.
     */
    @OnClick({R.id.tv_aod_chat, R.id.tv_aod_resolve, R.id.tv_piod_name, R.id.iv_piod_header})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_piod_header:
            case R.id.tv_piod_name: {//点击用户去该用户的企业简介界面
                if (detailBean != null) {
                    // The enterprise page gets the member's userId, as chat does.
                    AppUtils.startActivityWithExtra(context, EnterpriseInfoActivity.class, "userId", detailBean.getMemberInfo().getUserId());
                }
            } break;
            case R.id.tv_aod_chat: {
                if (detailBean != null) {
                    // Opens a letter to the member, using the reply's userId and userName.
                    AppHelper.sendLetter(context, detailBean.getMemberInfo().getUserId(), detailBean.getMemberInfo().getUserName());
                }

            }break;
            case R.id.tv_aod_resolve: {
                if (detailBean != null) {
                    //选择类型
                    List<OrderDtailBean.ConfirmTypeListBean> typeListBeans = detailBean.getConfirmTypeList();
                    // The dialog gets the confirm types and the order id from the latest reply, so
                    // the choices match what the server sent.
                    typeDialog = new ConfirmTypeDialog(context,  typeListBeans, detailBean.getOrderId());
                    typeDialog.showPopupWindow();
                }

            }break;
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads on return to the screen, so the status reflects changes made on other screens,
        // such as a resolve done elsewhere.
        loadDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel msgModel) {
        // Only code 9027 triggers a reload; every other event code is ignored.
        switch (msgModel.code){
            case 9027: {
                loadDetail();
            }
            break;
        }
    }

}
