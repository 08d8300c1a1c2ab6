/*
 * Searches members by name with the keyword and lists them, with refresh and page-by-page loading.
 * initView wires the SearchUserAdapter, item taps and refresh listeners, and asks for page 1.
 * loadPage posts a 10-row page request with the session token. updateItems replaces or extends
 * items, moves page on and sets the no-more-data flag. A row tap passes through the login helper
 * and opens the enterprise page for that row's user id.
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
import com.welbenex.glny.activity.mine.EnterpriseInfoActivity;
import com.welbenex.glny.model.HomePageSearchUserBean;
import com.welbenex.glny.model.postParmarModel.HomeNewsPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.SearchUserAdapter;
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
import app.util.StringUtils;

public class HomePageSearchUserFragment extends BaseFragment {

    @BindView(R.id.rv_news)
    public RecyclerView rvNews;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public SearchUserAdapter adapter;
    public String keyword;


    /**
     * Rows loaded so far; this is the list handed to the adapter.
     */
    public final List<HomePageSearchUserBean.ListBean> items = new ArrayList<>();
    /**
     * Next page to request on load-more; it advances only after a non-empty page.
     */
    public int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_search_user;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            adapter = new SearchUserAdapter(getContext(), keyword);
            rvNews.setLayoutManager(layoutManager);
            rvNews.setAdapter(adapter);
            adapter.setEmptyView(app.util.AppHelper.createEmptyView(getContext(), true, 0, getString(R.string.no_data), "", false, null));

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                    // The login helper is called with type 1, and whatever action comes back, the
                    // same enterprise page opens; the user id is taken from the adapter's own data
                    // at the tapped position.
                    AppHelper.runAfterLoginWithView(view.getContext(), 1, new ActionCallback() {
                        @Override
                        public void onAction(Context context, int action) {
                            AppUtils.startActivityWithExtra(view.getContext(), EnterpriseInfoActivity.class,
                                    "userId", HomePageSearchUserFragment.this.adapter.getData().get(position).getUserId());

                        }
                    }, false, view);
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
        // The news request model is reused here, and its name field carries the keyword.
        HomeNewsPostModel postModel = new HomeNewsPostModel();
        postModel.setPageNumber(type == 1 ? 1 : page);
        postModel.setPageSize(10);
        // An empty keyword becomes null, which Gson leaves out by default, so no name filter is
        // sent.
        postModel.setName(StringUtils.isEmptyOrNull(keyword) ? null : keyword);

        PostRequest request = (PostRequest) OkGo.post("https://app.example/member/selectUserByLoginNameAndName")
                .headers("Authorization", UserSession.getToken());
        request.upJson(new Gson().toJson(postModel)).execute(new JsonCallback<BaseModel<HomePageSearchUserBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<HomePageSearchUserBean>> response) {
                super.onResultSuccess(response);
                try {
                    List<HomePageSearchUserBean.ListBean> list = response.body().data.getList();
                    updateItems(list, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An error while handling the body still stops the refresh or load-more
                    // indicator.
                    refreshLayout.closeHeaderOrFooter();
                }
            }

            @Override
            public void onError(Response<BaseModel<HomePageSearchUserBean>> response) {
                super.onError(response);
                try {
                    // After a failed request the indicator is closed, and items and page stay
                    // unchanged.
                    refreshLayout.closeHeaderOrFooter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Type 0 appends, and any other value resets page to 1 and replaces items. For example, a
     * refresh with 10 rows leaves page at 2, and the next load-more requests page 2 and then
     * leaves 3. An empty list sets the no-more-data flag and keeps page.
     */
    public final void updateItems(List<HomePageSearchUserBean.ListBean> list, int type) {
        try {
            if (type == 0) {
                items.addAll(list);
                refreshLayout.finishLoadMore();
            } else {
                page = 1;
                items.clear();
                items.addAll(list);
                refreshLayout.finishRefresh();
            }
            adapter.setNewData(items);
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


    public HomePageSearchUserFragment() {
    }

    /**
     * The keyword is stored in the arguments so it survives recreation through the no-arg
     * constructor.
     */
    public HomePageSearchUserFragment(String keyword) {
        this.keyword = keyword;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the keyword before initView uses it for the adapter and the first request.
        if (getArguments() != null) keyword = getArguments().getString("keyword");
    }
}
