package com.welbenex.glny.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.DetailSupplyActivity;
import com.welbenex.glny.model.HomeSupplyBean;
import com.welbenex.glny.model.postParmarModel.HomeSupplyListPostModel;

import app.adapter.HomeSupplyAdapter2;
import app.adapter.SupplyAdapter;

import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;

import app.http.JsonCallback;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.ToastUtils;

/**
 * One tab of ProvideInformationActivity: the session user's own supply (or purchase) posts of one
 * status, paged, with pull refresh and load more. "param1" is the tab index "0".."3"
 * (已发布/审核中/未通过/已下架), "param2" the screen title; the buying title means purchase posts
 * (type "1", HomeSupplyAdapter2), any other title supply posts (type "0", SupplyAdapter).
 */
public class SupplyInformationFragment extends BaseFragment {
    @BindView(R.id.refresh_fsi)
    public SmartRefreshLayout refreshFsi;
    @BindView(R.id.recyc_fsi)
    public RecyclerView recycFsi;

    /**
     * productStatus per tab index: published "1", under review "3", not passed "0", taken down
     * "2" (the values DetailSupplyActivity reads).
     */
    public static final String[] TAB_STATUS = {"1", "3", "0", "2"};

    /**
     * One post model is reused by every request; loadList sets each field again before sending.
     */
    public final HomeSupplyListPostModel postModel = new HomeSupplyListPostModel();
    public String tabIndex, title;
    public String type = "0";
    public int page = 1;
    /**
     * Turns true only after initData's first load, so onResume reloads only after that.
     */
    public boolean loaded;

    public BaseQuickAdapter<HomeSupplyBean.ListBean, ?> adapter;

    public SupplyInformationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tabIndex and title stay null, so loadList uses tab 0 and the list
        // shows supply posts.
        if (getArguments() != null) {
            tabIndex = getArguments().getString("param1");
            title = getArguments().getString("param2");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supply_information;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The buying title marks the purchase list; any other (or no) title is the supply list.
        type = getString(R.string.buying_title).equals(title) ? "1" : "0";

        // The adapter follows type; the same type is passed to DetailSupplyActivity as "supply".
        if ("1".equals(type))
            adapter = new HomeSupplyAdapter2(null);
        else
            adapter = new SupplyAdapter(null);

        recycFsi.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycFsi.setAdapter(adapter);

        View fview = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_supply, null);
        adapter.setEmptyView(fview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("supply", type);
                bundle.putBoolean("from", true);
                // The id of the tapped post comes from the adapter's data at the clicked position.
                bundle.putInt("id", adapter.getData().get(position).getId());
                AppUtils.startActivityWithBundle(getActivity(), DetailSupplyActivity.class, bundle);
            }
        });

        refreshFsi.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which the callback treats as replacing the list.
                page = 1;
                loadList();
            }
        });
        refreshFsi.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request. An empty or failed page steps it back,
                // e.g. 3 asked and empty gives 2.
                page++;
                loadList();
            }
        });
    }

    @Override
    public void initData() {
        page = 1;
        loadList();
        loaded = true;
    }

    /**
     * Back from the detail (edited, taken down), the first page is loaded again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The adapter check keeps a resume that comes before initView from loading.
        if (loaded && adapter != null) {
            page = 1;
            loadList();
        }
    }

    /**
     * Requests page `page` of the session user's posts of this tab's type and status.
     */
    public final void loadList() {
        int index = 0;
        // A null or non-numeric tabIndex makes parseInt throw, and the tab falls back to 0.
        try {
            index = Integer.parseInt(tabIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An out-of-range index such as 7 also falls back to tab 0.
        if (index < 0 || index >= TAB_STATUS.length) index = 0;

        postModel.setPageNumber(page);
        postModel.setPageSize(10);
        postModel.setType(type);
        postModel.setProductStatus(TAB_STATUS[index]);
        postModel.setScope(1);
        postModel.setUserId(UserSession.getUserId());

        OkGo.<BaseModel<HomeSupplyBean>>post("https://app.example/supply/getSupplyList")
                .tag(this)
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<HomeSupplyBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<HomeSupplyBean>> response) {
                super.onResultSuccess(response);
                // The spinners stop before the data is applied, so they stop even if applying
                // throws.
                finishLoading();
                try {
                    List<HomeSupplyBean.ListBean> datas = null;
                    if (response.body().data != null)
                        datas = response.body().data.getList();
                    // Page 1 replaces the list (an empty one shows the empty view); later pages
                    // are appended, and an empty later page steps the counter back.
                    if (page == 1) {
                        // Page 1 is set even when null; the adapter then holds an empty list and
                        // shows the empty view.
                        adapter.setNewData(datas);
                    } else if (datas != null && datas.size() > 0) {
                        adapter.addData(datas);
                    } else {
                        page--;
                        ToastUtils.showShort("没有更多数据了");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<HomeSupplyBean>> response) {
                super.onError(response);
                finishLoading();
                // A failed load more returns the counter to the last page shown; page 1 never goes
                // below 1.
                if (page > 1) page--;
            }
        });
    }

    public final void finishLoading() {
        // A reply can arrive after the view is gone, when refreshFsi may be null.
        if (refreshFsi != null) {
            refreshFsi.finishRefresh();
            refreshFsi.finishLoadMore();
        }
    }
}
