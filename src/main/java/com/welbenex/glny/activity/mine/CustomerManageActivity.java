/*
 * Shows the customer list, grouped by the server, inside a pull-to-refresh RecyclerView. The list
 * is fetched by loadCustomers on start, on each pull, and whenever event 9038 arrives. Each fetch
 * posts an empty JSON body and replaces the adapter's data with the returned list. The search
 * label opens SerchCustomerActivity.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welbenex.glny.R;
import com.welbenex.glny.model.CuntomerListBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.CustomerListAdapter;
import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.AppHelper;
import app.util.AppUtils;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import view.TitleCommonLayout;

/**
 * 客户管理：按客户类型分组的客户列表（CustomerListAdapter，每组可展开，行内可删除、点开详情），
 * 搜索框打开 SerchCustomerActivity。删除客户后（事件 9038）重新加载。
 */
public class CustomerManageActivity extends BaseActivity {

    @BindView(R.id.title_common_layout)
    public TitleCommonLayout titleCommonLayout;
    @BindView(R.id.tv_acm_search)
    public TextView tvAcmSearch;
    @BindView(R.id.refresh_acm)
    public SmartRefreshLayout refreshAcm;
    @BindView(R.id.recyc_acm)
    public RecyclerView recycAcm;

    public CustomerListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_manage;
    }

    @Override
    public void initData() {
        titleCommonLayout.setTitle(true, "客户管理");
        adapter = new CustomerListAdapter(null);
        recycAcm.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to the RecyclerView, and its empty view appears whenever the data
        // is null or empty.
        adapter.bindToRecyclerView(recycAcm);
        adapter.setEmptyView(AppHelper.createEmptyView(context, true, 0, "暂无客户", "", false, null));
        // Load-more is off because one request returns the whole list; only pull-to-refresh stays
        // active.
        refreshAcm.setEnableLoadMore(false);
        refreshAcm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCustomers();
            }
        });
        loadCustomers();
    }

    @OnClick(R.id.tv_acm_search)
    public void onClick(View view) {
        AppUtils.startActivitySimple(this, SerchCustomerActivity.class);
    }

    /**
     * 分组客户列表
     */
    public final void loadCustomers() {
        OkGo.<BaseModel<CuntomerListBean>>post("https://api.example/customerModule/getCustomerList")
                .headers("Authorization", UserSession.getToken())
                .upJson("{}")
                .execute(new JsonCallback<BaseModel<CuntomerListBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<CuntomerListBean>> response) {
                        super.onResultSuccess(response);
                        // When data is null, the adapter is cleared and the "暂无客户" empty view
                        // shows.
                        adapter.setNewData(response.body().data == null ? null : response.body().data.getList());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and after failure alike, so the refresh
                        // indicator always stops.
                        refreshAcm.finishRefresh();
                    }
                });
    }

    /**
     * Delivered on the main thread because the handler touches the adapter through loadCustomers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsgBaseModel event) {
        // 9038: a customer was deleted (list row or detail page).
        if (event.code == 9038) {
            loadCustomers();
        }
    }
}
