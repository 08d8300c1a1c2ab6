/*
 * Shows a paged list of intention orders for one direction, chosen by the type extra. That type
 * sets the title, the adapter mode, the request's orderType and the extra passed to the detail
 * screen. Every load goes through loadPage, whose callback hands the rows to applyList. applyList
 * alone moves pageNumber and the no-more flag, while onFinish closes the refresh controls. Pull
 * refresh, onRestart and event 9027 all reload from page 1.
 */
package com.welbenex.glny.activity.supply;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.SupplyOrderBean;
import com.welbenex.glny.model.postParmarModel.SupplyOrderListPostModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SupplyOrderAdapter;
import app.util.AppHelper;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 意向订单 list. Extra "type": 1 = intention orders other members sent to me (from the
 * negotiation statistics and the mine page), 2 = the ones I sent. Pull to refresh, load more (10 a
 * page); a row opens OrderDetailActivity with the row and the type; avatar or name opens the
 * member's enterprise page. Reloads on event 9027 (an order was resolved) and when shown again.
 */
public class MySupplyOrderActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_supply_order)
    public RecyclerView rvSupplyOrder;

    public SupplyOrderAdapter orderAdapter;
    /**
     * The backing list handed to the adapter. applyList clears it on a reload and appends to it
     * otherwise.
     */
    public List<SupplyOrderBean.ListBean> orderList = new ArrayList<>();
    public int type;
    /**
     * The page that load more requests next. It starts at 1 and advances only when a page returns
     * rows.
     */
    public int pageNumber = 1;
    public static final int PAGE_SIZE = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_supply_order;
    }

    @Override
    public void initData() {
        // A missing extra defaults to 1, and any value other than 1 gives the title 我的意向.
        type = getIntent().getIntExtra("type", 1);
        titleBar.setTitle(true, type == 1 ? "意向订单" : "我的意向");
        initList();
        // initList must run before the first load, because applyList uses orderAdapter and the
        // refresh layout's listeners.
        loadPage(1);
    }

    public final void initList() {
        // listType follows the screen's type; viewMode 2 shows the unread-order icon for sent
        // orders.
        orderAdapter = new SupplyOrderAdapter(context, type, 2);
        rvSupplyOrder.setLayoutManager(new LinearLayoutManager(context));
        rvSupplyOrder.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(AppHelper.createEmptyView(context, false, 100, "暂无意向订单", "", false, null));
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can give null, for example for a stale position, so a missing row opens
                // nothing.
                SupplyOrderBean.ListBean bean = orderAdapter.getItem(position);
                if (bean != null) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("SupplyOrderBean.ListBean", bean);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SupplyOrderBean.ListBean bean = orderAdapter.getItem(position);
                // The enterprise page needs the member's userId, so a row without memberInfo opens
                // nothing.
                if (bean != null && bean.getMemberInfo() != null) {
                    AppUtils.startActivityWithExtra(context, EnterpriseInfoActivity.class, "userId", bean.getMemberInfo().getUserId());
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPage(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Mode 0 uses the stored pageNumber; for example, after two full pages it asks for
                // page 3.
                loadPage(0);
            }
        });
    }

    /**
     * Mode 1 reloads from the first page, mode 0 appends the next one.
     */
    public final void loadPage(final int mode) {
        SupplyOrderListPostModel postModel = new SupplyOrderListPostModel();
        postModel.setOrderType(type);
        // Mode 1 always asks for page 1 whatever pageNumber holds; applyList then resets the
        // counter.
        postModel.setPageNumber(mode == 1 ? 1 : pageNumber);
        postModel.setPageSize(PAGE_SIZE);
        OkGo.<BaseModel<SupplyOrderBean>>post("https://api.example/intention/getOrderList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<SupplyOrderBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SupplyOrderBean>> response) {
                        super.onResultSuccess(response);
                        // A missing data object and a missing list both become an empty list, so
                        // applyList never gets null.
                        List<SupplyOrderBean.ListBean> list = response.body().data == null ? null : response.body().data.getList();
                        applyList(list == null ? new ArrayList<SupplyOrderBean.ListBean>() : list, mode);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    public final void applyList(List<SupplyOrderBean.ListBean> list, int mode) {
        // Trace: a refresh that returns 10 rows gives pageNumber 2 and more data allowed. A load
        // more of 4 rows appends, gives pageNumber 3 and sets no more data. An empty page leaves
        // pageNumber unchanged and also sets no more data.
        if (mode == 1) {
            pageNumber = 1;
            orderList.clear();
        }
        orderList.addAll(list);
        // The same list object is passed each time, so the adapter shows the accumulated rows.
        orderAdapter.setNewData(orderList);
        if (list.size() > 0) {
            pageNumber++;
        }
        refreshLayout.setNoMoreData(list.size() < PAGE_SIZE);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        loadPage(1);
    }

    /**
     * Event 9027: an intention order was resolved (ConfirmTypeDialog).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel eventModel) {
        // A null event and every other code are ignored.
        if (null != eventModel && 9027 == eventModel.code) {
            loadPage(1);
        }
    }
}
