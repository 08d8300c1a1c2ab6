/*
 * Lists supply entries that match a keyword for one selected type, with refresh and page-by-page
 * loading. initData calls setupViews, which creates the adapter, wires item taps and refresh
 * listeners and requests page 1. loadPage posts the page number, a size of 15, the type and the
 * keyword. updateItems then merges the answer into items and moves page on. selectedType is shared
 * by the request, the adapter's display mode and the login check on tap; it comes from the
 * constructor or, after recreation, from the arguments in onCreate.
 */
package com.welbenex.glny.fragment;

import app.helper.AppHelper;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.activity.supply.SupplyDetailActivity;
import com.welbenex.glny.model.HomePageSupplyBean;
import com.welbenex.glny.model.postParmarModel.HomePageSupplyPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.gson.JsonObject;
import app.adapter.HomePageSupplyAdapter;
import app.helper.ActionCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;

import app.http.JsonCallback;

import app.session2.UserSession;

import app.util.AppUtils;

public class HomePageSearchSupplyFragment extends BaseFragment {


    @BindView(R.id.rv_supply)
    public RecyclerView rvSupply;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public HomePageSupplyAdapter adapter;
    public String keyword;

    /**
     * Rows shown so far; a tap reads this list at its position, and it is the same list that
     * updateItems hands to the adapter.
     */
    public final List<HomePageSupplyBean.ListBean> items = new ArrayList<>();
    /**
     * Next page to ask for on load-more; it advances only after a non-empty page.
     */
    public int page = 1;
    /**
     * Supply type, 1 unless the constructor or the arguments set it; it is sent as the request
     * type and used as the adapter's display mode.
     */
    public int selectedType = 1;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_search_supply;
    }

    @Override
    public void initData() {
        // All list setup and the first load happen from initData.
        setupViews();
    }

    public final void setupViews() {
        try {
            adapter = new HomePageSupplyAdapter(getContext(), true, keyword);
            rvSupply.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSupply.setAdapter(adapter);
            adapter.setEmptyView(app.util.AppHelper.createEmptyView(getContext(), true, 0, getString(R.string.no_data), "", false, null));
            adapter.setListener(new HomePageSupplyAdapter.SupplyItemClickListener() {
                @Override
                public void onItemClick(View v, final int position) {
                    // selectedType goes to the login helper, and the action it returns becomes the
                    // detail screen's type; the bean is taken from items at the tapped position.
                    AppHelper.runAfterLoginWithView(v.getContext(), selectedType, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int action) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", action);
                            bundle.putSerializable("supplyBean", items.get(position));
                            AppUtils.startActivityWithBundle(v.getContext(), SupplyDetailActivity.class, bundle);
                        }
                    }, false, v);
                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    loadPage(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadPage(0);
                }
            });
            loadPage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // type : 0加载更多   1刷新
    public final void loadPage(final int type) {
        HomePageSupplyPostModel postModel = new HomePageSupplyPostModel();
        postModel.setPageNumber(type == 1 ? 1 : page);
        // Pages here hold 15 rows, while the news and user searches ask for 10.
        postModel.setPageSize(15);
        postModel.setType(selectedType);

        postModel.setKeyword(keyword);

        Gson gson = new Gson();
        // The model is turned into a JsonObject so fields can be removed: orderType and
        // productMainClassId are dropped when they are 0, so the body carries no such filter
        // instead of a zero. Neither field is set in this method, so each one is dropped unless
        // the model starts it at another value.
        JsonObject object = gson.fromJson(gson.toJson(postModel), JsonObject.class);
        if (postModel.getOrderType() == 0) {
            object.remove("orderType");
        }
        if (postModel.getProductMainClassId() == 0) {
            object.remove("productMainClassId");
        }
        try {
            PostRequest request = (PostRequest) OkGo.post("https://app.example/marketGoods/index")
                    .headers("Authorization", UserSession.getToken());
            request.upJson(String.valueOf(object)).execute(new JsonCallback<BaseModel<HomePageSupplyBean>>(getContext()) {
                @Override
                public void onResultSuccess(Response<BaseModel<HomePageSupplyBean>> response) {
                    super.onResultSuccess(response);
                    try {
                        // When data is null, updateItems is not called, so items and page stay
                        // unchanged.
                        if (response.body().data != null) {
                            List<HomePageSupplyBean.ListBean> itemList = response.body().data.getList();
                            updateItems(itemList, type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<BaseModel<HomePageSupplyBean>> response) {
                    super.onError(response);
                    try {
                        // On failure only the indicator is closed; items and page are kept.
                        refreshLayout.closeHeaderOrFooter();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Type 0 appends and any other value replaces items; a null or empty list adds nothing, sets
     * the no-more-data flag and leaves page unchanged.
     */
    public final void updateItems(List<HomePageSupplyBean.ListBean> list, int type) {
        try {
            if (type == 0) {
                //加载更多
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }
                refreshLayout.finishLoadMore();
            } else {
                //刷新
                page = 1;
                items.clear();
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }
                refreshLayout.finishRefresh();
            }
            // The display mode is set again from selectedType before the rows are handed over.
            adapter.setDisplayMode(selectedType);
            adapter.setNewData(items);
            // Example: a refresh with 15 rows leaves page at 2; a load-more then asks for page 2
            // and, if rows come back, leaves page at 3.
            if (list != null && list.size() > 0) {
                page++;
                refreshLayout.setNoMoreData(false);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HomePageSearchSupplyFragment() {
    }

    /**
     * The type and keyword are kept in the arguments too, so a fragment the system recreates
     * through the no-arg constructor searches the same data.
     */
    public HomePageSearchSupplyFragment(int type, String keyword) {
        this.selectedType = type;
        this.keyword = keyword;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing type falls back to 1, the field's default.
            selectedType = getArguments().getInt("type", 1);
            keyword = getArguments().getString("keyword");
        }
    }
}
