/*
 * Shows one tab of purchase orders, picked by pageType, as a paged list with pull-to-refresh and
 * load-more, and runs the actions offered on each order. initData builds the adapter and refresh
 * listeners, then loadOrders posts a status and page number to the list endpoint and passes the
 * rows to showOrders, which either replaces or appends them and advances pageNumber. Row buttons
 * pay, confirm receipt, buy again or cancel, depending on pageType, and most successful actions
 * reload page one. Confirming receipt leads to a second dialog that offers an inventory sync, and
 * all these steps share the single dialog field.
 */
package com.welbenex.glny.fragment.glxs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.activity.glxs.PurchaseOrderDetailsActivity;
import com.welbenex.glny.activity.glxs.PurchasePaymentActivity;
import com.welbenex.glny.activity.glxs.PurchaseShoppingCartActivity;
import com.welbenex.glny.model.GlxsPuraseOrderDetailBean;
import com.welbenex.glny.model.PurchaseOrderListBean;
import com.welbenex.glny.model.postParmarModel.GlxsConfirmDonePostModel;
import com.welbenex.glny.model.postParmarModel.GlxsPurchaseOrderPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.tuikit.live.R;

import app.adapter.PurchaseOrderAdapter;
import app.util.AppUtils;
import app.util.ToastUtils;

import app.http.JsonCallback;

import dialog.OperationAuthorityDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.session2.UserSession;

public class PurchaseOrderFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    /**
     * Decides the status sent by loadOrders, the action of the row button and the adapter's mode;
     * 1 and 2 act differently, while 3 and 4 both offer buy-again.
     */
    public int pageType = 1;//1,待付款 2,待收货 3、4,可再次购买

    public PurchaseOrderAdapter adapter;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * The next page to request on load-more; showOrders resets it to 1 on refresh and increments
     * it after every non-empty page.
     */
    public int pageNumber = 1;//当前分页页码

    /**
     * Holds whichever confirmation dialog was built most recently, so the network callbacks can
     * dismiss it or replace it.
     */
    public OperationAuthorityDialog dialog;

    /**
     * The no-argument form keeps the default pageType of 1.
     */
    public PurchaseOrderFragment() {
    }

    public PurchaseOrderFragment(int pageType) {
        this.pageType = pageType;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_order;
    }

    @Override
    public void initData() {
        // The adapter has to exist before any loadOrders response arrives, because showOrders
        // writes straight into it.
        initRecyclerView();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An argument of 1 means start over from the first page and replace the rows; 0
                // means request pageNumber and append.
                loadOrders(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadOrders(0);
            }


        });

        loadOrders(1);
    }

    /**
     * Runs on the main thread, so the reload can touch views; only event code 9052 triggers a
     * refresh, and any other code or a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel obj) {
        if (obj == null)
            return;
        if (9052 == obj.code)
            loadOrders(1);

    }

    /**
     * Keeps an adapter that already exists, so it is rebuilt only when the field is still null;
     * the empty view, layout manager and listeners are attached every time.
     */
    public final void initRecyclerView() {
        if (null == adapter) {
            adapter = new PurchaseOrderAdapter(null, pageType);
        }

        // Inflated without a parent, this view is what the adapter shows when it has no rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_layout, null);
        final ImageView img_empty = (ImageView) view.findViewById(R.id.img_empty);
        final TextView txt_title = (TextView) view.findViewById(R.id.txt_empty);
        final TextView txt_content = (TextView) view.findViewById(R.id.txt_empty_content);
        img_empty.setImageResource(R.drawable.img_empty_order);
        txt_title.setText("暂无订单");
        txt_content.setText("没有找到相关的订单");
        adapter.setEmptyView(view);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.bindToRecyclerView(rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A tap on the row itself opens the order details screen, passing the order id
                // under the key "orderid".
                PurchaseOrderListBean.ShopPurchaseOrderListBoListBean bean = (PurchaseOrderListBean.ShopPurchaseOrderListBoListBean) baseQuickAdapter.getItem(i);
                AppUtils.startActivityWithExtra(getContext(), PurchaseOrderDetailsActivity.class, "orderid", bean.getOrderId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Final, so the dialog click listeners created below can still read the order
                // after this method has returned.
                final PurchaseOrderListBean.ShopPurchaseOrderListBoListBean bean = (PurchaseOrderListBean.ShopPurchaseOrderListBoListBean) baseQuickAdapter.getItem(i);
                switch (view.getId()) {
                    case R.id.tv_order_action:

                        // On the unpaid tab the action button opens the payment screen, and that
                        // screen receives the id under "orderId" with a capital I.
                        if (pageType == 1)
                            AppUtils.startActivityWithExtra(getActivity(), PurchasePaymentActivity.class, "orderId", bean.getOrderId());
                        else if (pageType == 2) {
                            // Builds a dialog whose confirm button calls confirmReceipt; the
                            // cancel label is set here, but the cancel button gets no listener in
                            // this method.
                            dialog = new OperationAuthorityDialog(getActivity());
                            dialog.yesText.setText("确认收货");
                            dialog.yesText.setTextColor(Color.parseColor("#006D3E"));
                            dialog.cancelText.setText("取消");
                            dialog.contentText.setText("确认您是否收到货");
                            dialog.yesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    confirmReceipt(bean.getOrderId());
                                }
                            });
                        } else if (pageType == 4 || pageType == 3) {
                            buyAgain(bean.getOrderId());
                        }

                        break;
                    // Cancelling works on every tab and routes through a dialog whose confirm
                    // button calls cancelOrder.
                    case R.id.tv_order_cancel: {
                        dialog = new OperationAuthorityDialog(getActivity());
                        dialog.yesText.setText("取消订单");
                        dialog.yesText.setTextColor(Color.parseColor("#DC1A1A"));
                        dialog.contentText.setText("您确定取消订单吗");
                        dialog.yesText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cancelOrder(bean.getOrderId());
                            }
                        });

                    }
                    break;
                }
            }
        });

    }

    /**
     * Posts the order id as JSON with the session token, and on success opens the shopping cart
     * screen; the returned order detail body is not read.
     */
    public final void buyAgain(String orderId) {
        GlxsConfirmDonePostModel glxsConfirmDonePostModel = new GlxsConfirmDonePostModel();
        glxsConfirmDonePostModel.setOrderId(orderId);
        OkGo.<BaseModel<GlxsPuraseOrderDetailBean>>post("https://api.example/shopPurchaseOrder/buyAgain")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(glxsConfirmDonePostModel)).execute(new JsonCallback<BaseModel<GlxsPuraseOrderDetailBean>>(getActivity()){
            @Override
            public void onResultSuccess(Response<BaseModel<GlxsPuraseOrderDetailBean>> response) {
                super.onResultSuccess(response);
                try {
                    AppUtils.startActivitySimple(getActivity(), PurchaseShoppingCartActivity.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Posts a cancel request for the order; on success it dismisses the dialog and reloads page
     * one.
     */
    public final void cancelOrder(String orderId) {
        GlxsConfirmDonePostModel glxsConfirmDonePostModel = new GlxsConfirmDonePostModel();
        glxsConfirmDonePostModel.setOrderId(orderId);
        OkGo.<BaseModel<GlxsPuraseOrderDetailBean>>post("https://api.example/shopPurchaseOrder/cancel")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(glxsConfirmDonePostModel)).execute(new JsonCallback<BaseModel<GlxsPuraseOrderDetailBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<GlxsPuraseOrderDetailBean>> response) {
                super.onResultSuccess(response);
                try {
                    // Sends code 9052, the same code that updateData listens for, so that
                    // subscribers refresh their own lists.
                    EventBus.getDefault().post(new EventMsgBaseModel<>(9052));
                    if (dialog != null)
                        dialog.dismiss();
                    loadOrders(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Traces with pageSize 20: a refresh sends page 1, then showOrders sets pageNumber to 1 and
     * raises it to 2 if rows came back; a following load-more sends page 2 and, if that page is
     * not empty, moves pageNumber to 3.
     */
    public final void loadOrders(final int page) {
        final GlxsPurchaseOrderPostModel glxsPurchaseOrderPostModel = new GlxsPurchaseOrderPostModel();
        // A page of 1 always requests the first page, whatever pageNumber holds, and any other
        // value requests the stored pageNumber.
        glxsPurchaseOrderPostModel.setPageNumber(page == 1 ? 1 : pageNumber);//加载更多参数
        glxsPurchaseOrderPostModel.setPageSize(20);
        //3、4 对应的状态值需加1
        if (pageType == 1 || pageType == 2)
            glxsPurchaseOrderPostModel.setStatus(pageType);
        else if (pageType == 3 || pageType == 4)
            glxsPurchaseOrderPostModel.setStatus(pageType + 1);
        OkGo.<BaseModel<PurchaseOrderListBean>>post("https://api.example/shopPurchaseOrder/list")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(glxsPurchaseOrderPostModel)).execute(new JsonCallback<BaseModel<PurchaseOrderListBean>>(getContext()) {
            @Override
            public void onResultSuccess(Response<BaseModel<PurchaseOrderListBean>> response) {
                super.onResultSuccess(response);
                try {
                    // A null data payload skips showOrders, leaving the rows and the refresh
                    // indicator as they were.
                    if (null != response.body().data) {
                        showOrders(response.body().data.getShopPurchaseOrderListBoList(), page);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the named ReceiveCallback instead of an anonymous class, so the follow-up dialog can
     * hold the fragment and order id.
     */
    public final void confirmReceipt(String orderId) {
        final GlxsConfirmDonePostModel glxsConfirmDonePostModel = new GlxsConfirmDonePostModel();
        glxsConfirmDonePostModel.setOrderId(orderId);
        OkGo.<BaseModel<GlxsPuraseOrderDetailBean>>post("https://api.example/shopPurchaseOrder/done")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(glxsConfirmDonePostModel)).execute(new ReceiveCallback(this, getActivity(), orderId));
    }

    /**
     * Carries the fragment and order id forward to the sync and no-sync listeners, which reach
     * both through this callback.
     */
    private static class ReceiveCallback extends JsonCallback<BaseModel<GlxsPuraseOrderDetailBean>> {
        private final PurchaseOrderFragment fragment;
        private final String orderId;

        public ReceiveCallback(PurchaseOrderFragment fragment, Context context, String orderId) {
            super(context);
            this.fragment = fragment;
            this.orderId = orderId;
        }

        @Override
        public void onResultSuccess(Response<BaseModel<GlxsPuraseOrderDetailBean>> response) {
            super.onResultSuccess(response);
            try {
                // Closes the confirm-receipt dialog before the dialog field is pointed at the new
                // sync prompt.
                if (fragment.dialog != null) {
                    fragment.dialog.dismiss();
                }
                fragment.dialog = new OperationAuthorityDialog(fragment.getActivity());
                fragment.dialog.yesText.setText("同步库存");
                fragment.dialog.yesText.setTextColor(Color.parseColor("#006D3E"));
                fragment.dialog.cancelText.setText("不同步");
                fragment.dialog.contentText.setText("商品已收货，是否同步商品数量到库存");
                // Both buttons get listeners here: confirming calls syncInventory, while declining
                // shows a toast and reloads.
                fragment.dialog.yesText.setOnClickListener(new SyncClickListener(this));
                fragment.dialog.cancelText.setOnClickListener(new NotSyncClickListener(this));
                // Reloads at once, without waiting for the user to pick an option in the sync
                // dialog.
                fragment.loadOrders(1);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A page of 0 appends rows and ends the load-more animation; any other value replaces all rows
     * and ends the refresh animation.
     */
    public final void showOrders(List<PurchaseOrderListBean.ShopPurchaseOrderListBoListBean> list, int page) {
        try {
            if (page == 0) {
                adapter.addData(list);
                smartRefreshLayout.finishLoadMore();
            } else {
                // A refresh restarts paging, so the increment below leaves pageNumber at 2 when
                // the first page has rows.
                pageNumber = 1;
                adapter.setNewData(list);
                smartRefreshLayout.finishRefresh();
            }
            // Only an empty or null page turns on the no-more-data footer; a short but non-empty
            // page still allows another load-more.
            if (null != list && list.size() > 0) {
                pageNumber++;
                smartRefreshLayout.setNoMoreData(false);
            } else {
                smartRefreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler for the sync option; it runs syncInventory for the order that ReceiveCallback
     * holds.
     */
    private static class SyncClickListener implements View.OnClickListener {
        private final ReceiveCallback receiveCallback;

        @Override
        public void onClick(View view) {
            receiveCallback.fragment.syncInventory(receiveCallback.orderId);

        }

        public SyncClickListener(ReceiveCallback receiveCallback) {
            this.receiveCallback = receiveCallback;
        }
    }

    /**
     * Click handler for the decline option; it closes the dialog, tells the user the stock was not
     * synced, and reloads page one.
     */
    private static class NotSyncClickListener implements View.OnClickListener {
        private final ReceiveCallback receiveCallback;

        @Override
        public void onClick(View view) {
            receiveCallback.fragment.dialog.dismiss();
            ToastUtils.showShort("您未同步库存，请到库存管理收到添加");
            receiveCallback.fragment.loadOrders(1);
        }

        public NotSyncClickListener(ReceiveCallback receiveCallback) {
            this.receiveCallback = receiveCallback;
        }
    }

    /**
     * Posts the order id to the inventory sync endpoint; on success it closes the sync dialog,
     * shows a success toast and reloads page one.
     */
    public final void syncInventory(String orderId) {
        final GlxsConfirmDonePostModel glxsConfirmDonePostModel = new GlxsConfirmDonePostModel();
        glxsConfirmDonePostModel.setOrderId(orderId);
        OkGo.<BaseModel<GlxsPuraseOrderDetailBean>>post("https://api.example/shopPurchaseOrder/syncInventory")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(glxsConfirmDonePostModel)).execute(new JsonCallback<BaseModel<GlxsPuraseOrderDetailBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<GlxsPuraseOrderDetailBean>> response) {
                super.onResultSuccess(response);
                try {
                    dialog.dismiss();
                    ToastUtils.showShort("同步成功");
                    loadOrders(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
