/*
 * Shows a supply list of one of two kinds, chosen by type: "0" uses SupplyAdapter and "1" uses
 * HomeSupplyAdapter2, and each kind has its own page counter and a page size of 5. setupViews runs
 * from initView, builds the adapter for the current type and makes the first request. Later pages
 * and refreshes come from events 9011 (type "0") and 9012 (type "1") whose PageNoticeModel page id
 * equals this fragment's tag. loadList reuses one post model and picks the home endpoint or the
 * user-scoped endpoint by homeSupply. It replaces the adapter data on page 1 and appends on later
 * pages, closing the refresh layout passed in by the host.
 */
package com.welbenex.glny.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.mine.DetailSupplyActivity;
import com.welbenex.glny.model.HomeSupplyBean;
import com.welbenex.glny.model.InformationNewsModel;
import com.welbenex.glny.model.PageNoticeModel;
import com.welbenex.glny.model.postParmarModel.HomeSupplyListPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.HomeSupplyAdapter2;
import app.adapter.SupplyAdapter;
import app.module.main.helper.SupplyCallback;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;
import model.EventMsgBaseModel;

import app.http.JsonCallback;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.session2.UserSession;

import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class EntInformationFragment extends BaseFragment {
    @BindView(R.id.recyc_fn)
    public RecyclerView recycFn;
    @BindView(R.id.btn_more)
    public Button btnMore;
    /**
     * Shared by every request, so values set once, such as scope and userId in the user-scoped
     * branch, stay set for later calls.
     */
    public final HomeSupplyListPostModel postModel = new HomeSupplyListPostModel();
    /**
     * Page to request for each type. The event handler moves these before a request is made, not
     * after a response arrives.
     */
    public int typeZeroPage = 1, typeOnePage = 1;
    /**
     * Chooses the home endpoint and shows the more button; as a public field it is false unless a
     * caller sets it.
     */
    public boolean homeSupply;
    /**
     * type comes from the arguments and can be switched by updateViewStatus; an empty or null
     * userId falls back to the session user's id.
     */
    public String type, userId;
    /**
     * A tap on the more button calls showMore(1) for type "0" and showMore(2) otherwise; while
     * this is null the tap does nothing.
     */
    public SupplyCallback callback = null;

    public SupplyAdapter adapterZero;
    public HomeSupplyAdapter2 adapterOne;

    /**
     * Set only by the three-argument constructor and may be null; responses then skip closing it.
     */
    public SmartRefreshLayout refreshLayout;
    public boolean fromMine;

    public EntInformationFragment() {
    }

    /**
     * Arguments still have to be set separately for onCreate to read type.
     */
    public EntInformationFragment(String userId, boolean fromMine, SmartRefreshLayout refreshLayout) {
        this.userId = userId;
        this.fromMine = fromMine;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_entinformation;
    }

    /**
     * Loading starts from setupViews, called in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        setupViews();
    }

    /**
     * Pages are driven from outside. With tag "a", an event 9012 that carries page id "a" and
     * isRefresh false moves typeOnePage from 1 to 2 and requests page 2 of type "1". A failed cast
     * or null data is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void updateViewStatus(EventMsgBaseModel eventMsgBaseModel) {
        if (eventMsgBaseModel == null) return;

        try {
            final int code = eventMsgBaseModel.code;
            // A fragment without a tag cannot be matched to a page id, so it ignores these events.
            if ((code != 9011 && code != 9012) || getTag() == null) return;

            PageNoticeModel pmodel = (PageNoticeModel) eventMsgBaseModel.data;
            if (getTag().equals(pmodel.getPageId())) {
                // A refresh restarts at the first page, otherwise the next page is requested
                if (pmodel.isRefresh()) {
                    if (code == 9011) {
                        // Each event also sets type, so the request below uses the kind named by
                        // the code instead of the one from the arguments.
                        type = "0";
                        typeZeroPage = 1;
                    } else {
                        type = "1";
                        typeOnePage = 1;
                    }
                } else {
                    if (code == 9011) {
                        type = "0";
                        typeZeroPage++;
                    } else {
                        type = "1";
                        typeOnePage++;
                    }
                }

                loadList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-null type and reads the counters as they are, so callers set the page before
     * calling.
     */
    public final void loadList() {
        postModel.setPageSize(5);
        if (type.equals("0")) {
            postModel.setPageNumber(typeZeroPage);
            postModel.setType("0");
        } else {
            postModel.setPageNumber(typeOnePage);
            postModel.setType("1");
        }

        String service;
        if (homeSupply) {
            service = "getHomeSupplyList";
        } else {
            service = "getSupplyList";
            // Only the user-scoped endpoint sends scope 1 and a user id; a userId from the
            // constructor takes precedence over the session user's.
            postModel.setScope(1);

            if (StringUtils.isEmptyOrNull(userId))
                postModel.setUserId(UserSession.getUserId());
            else
                postModel.setUserId(userId);
        }

        // The path ends in the service name chosen above.
        OkGo.<BaseModel<HomeSupplyBean>>post("https://app.example/supply/" + service)
                // the list needs the session token (without it the server ends the session)
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(postModel))
                .execute(new JsonCallback<BaseModel<HomeSupplyBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<HomeSupplyBean>> response) {
                super.onResultSuccess(response);
                try {
                    // Closed before parsing so the header or footer stops even if handling the
                    // body throws.
                    if (refreshLayout != null)
                        refreshLayout.closeHeaderOrFooter();

                    if (response.body().data != null) {
                        HomeSupplyBean bean = response.body().data;
                        List<HomeSupplyBean.ListBean> datas = bean.getList();
                        if (datas != null && datas.size() > 0) {

                            // Page 1 replaces the rows and any higher page appends them. For
                            // example, with full pages typeZeroPage 3 adds five rows after the ten
                            // from pages 1 and 2.
                            if (type.equals("0")) {
                                if (typeZeroPage == 1)
                                    adapterZero.setNewData(datas);
                                else if (typeZeroPage > 1)
                                    adapterZero.addData(datas);
                            } else if (type.equals("1")) {
                                if (typeOnePage == 1)
                                    adapterOne.setNewData(datas);
                                else if (typeOnePage > 1)
                                    adapterOne.addData(datas);
                            }

                        } else if (datas.size() == 0 && typeZeroPage > 1 || datas.size() == 0 && typeOnePage > 1) {
                            ToastUtils.showShort("没有更多数据了");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<HomeSupplyBean>> response) {
                super.onError(response);
                // Checked because the no-argument constructor leaves refreshLayout null.
                if (refreshLayout != null)
                    refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Creates only the adapter that matches the current type, so type has to be known before this
     * runs; exceptions while building are printed.
     */
    public final void setupViews() {
        if (homeSupply)
            btnMore.setVisibility(View.VISIBLE);
        else
            btnMore.setVisibility(View.GONE);

        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    if (type.equals("0"))
                        callback.showMore(1);
                    else
                        callback.showMore(2);
                }
            }
        });

        List<String> mineTitles = new ArrayList<>();
        List<InformationNewsModel> models = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            mineTitles.add(i + "");
            models.add(new InformationNewsModel(1));
            models.add(new InformationNewsModel(2));
        }

        try {
            if (this.type.equals("0")) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                adapterZero = new SupplyAdapter(null);

                recycFn.setLayoutManager(layoutManager);
                recycFn.setNestedScrollingEnabled(false);
                recycFn.setAdapter(adapterZero);

                // The adapter shows this view while it has no rows.
                View fview = (View) LayoutInflater.from(getContext()).inflate(R.layout.view_empty_supply, null);
                adapterZero.setEmptyView(fview);

                adapterZero.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the kind, the fromMine flag and the id of the
                        // tapped row.
                        bundle.putString("supply", "0");
                        bundle.putBoolean("from", fromMine);
                        bundle.putInt("id", adapterZero.getData().get(position).getId());
                        AppUtils.startActivityWithBundle(getActivity(), DetailSupplyActivity.class, bundle);
                    }
                });
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                adapterOne = new HomeSupplyAdapter2(null);

                recycFn.setLayoutManager(layoutManager);
                recycFn.setNestedScrollingEnabled(false);
                recycFn.setAdapter(adapterOne);

                View fview = (View) LayoutInflater.from(getContext()).inflate(R.layout.view_empty_supply, null);
                adapterOne.setEmptyView(fview);

                adapterOne.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("supply", "1");
                        bundle.putBoolean("from", fromMine);
                        bundle.putInt("id", adapterOne.getData().get(position).getId());
                        AppUtils.startActivityWithBundle(getActivity(), DetailSupplyActivity.class, bundle);
                    }
                });
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The first request uses the current counters, which are 1 on a new fragment.
        loadList();
    }
}
