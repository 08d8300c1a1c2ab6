/*
 * Lists news whose title matches the search keyword, with pull-to-refresh and page-by-page
 * loading. initView sets up the NewsAdapter and the refresh listeners and asks for page 1.
 * loadPage posts a page request, and updateItems merges the result into items, moves page on and
 * tells the refresh layout whether more data exists. Tapping a row opens the link in
 * WebViewActivity and adds the session token only when the link has the search server's own scheme
 * and host.
 */
package com.welbenex.glny.fragment;

import app.util.AppHelper;
import android.net.Uri;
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
import com.welbenex.glny.model.HomeNewsBean;
import com.welbenex.glny.model.postParmarModel.HomeNewsPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.NewsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;

import app.http.JsonCallback;

import app.session2.UserSession;

import view.WebViewActivity;

import app.util.AppUtils;
import app.util.StringUtils;

public class HomePageSearchNewsFragment extends BaseFragment {

    /**
     * Serves both as the request address and as the reference scheme and host in isAppServerUrl.
     */
    private static final String SEARCH_URL = "https://app.example/information/getInformationByTitle";

    @BindView(R.id.rv_news)
    public RecyclerView rvNews;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public NewsAdapter adapter;
    public String keyword;


    /**
     * All rows loaded so far: a refresh replaces them, a load-more appends, and the adapter is
     * always handed this list.
     */
    public final List<HomeNewsBean.ListBean> items = new ArrayList<>();
    /**
     * Next page number to request on load-more; it advances only after a page that brought at
     * least one row.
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
            // Starts with no rows; data arrives only through updateItems.
            adapter = new NewsAdapter(null, keyword);
            rvNews.setLayoutManager(layoutManager);
            rvNews.setAdapter(adapter);
            rvNews.setNestedScrollingEnabled(false);
            adapter.setEmptyView(AppHelper.createEmptyView(getContext(), true, 0, getString(R.string.no_data), "", false, null));

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeNewsBean.ListBean news = HomePageSearchNewsFragment.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    String access_token = "";
                    if (UserSession.hasToken() && isAppServerUrl(news.getUrl())) {
                        access_token = "&token=" + UserSession.getToken();
                    } else {
                        access_token = "";
                    }
                    bundle.putString("url", news.getUrl() + access_token);
                    bundle.putBoolean("isUrl", true);
                    AppUtils.startActivityWithBundle(HomePageSearchNewsFragment.this.getActivity(), WebViewActivity.class, bundle);
                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always asks for page 1, whatever page currently holds.
                    loadPage(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // A load-more asks for the current value of page.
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
        HomeNewsPostModel postModel = new HomeNewsPostModel();
        // Example: the first load asks for page 1 and, if rows come back, leaves page at 2; a
        // load-more then asks for 2 and leaves page at 3.
        postModel.setPageNumber(type == 1 ? 1 : page);
        postModel.setPageSize(10);
        // An empty keyword is sent as null, and Gson leaves null fields out by default, so no
        // title filter is sent.
        postModel.setTitle(StringUtils.isEmptyOrNull(keyword) ? null : keyword);

        PostRequest request = (PostRequest) OkGo.post(SEARCH_URL)
                .headers("Authorization", UserSession.getToken());
        request.upJson(new Gson().toJson(postModel)).execute(new JsonCallback<BaseModel<HomeNewsBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<HomeNewsBean>> response) {
                super.onResultSuccess(response);
                try {
                    List<HomeNewsBean.ListBean> list = response.body().data.getList();
                    updateItems(list, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while handling the body still closes the header or footer so the
                    // indicator stops.
                    refreshLayout.closeHeaderOrFooter();
                }
            }

            @Override
            public void onError(Response<BaseModel<HomeNewsBean>> response) {
                super.onError(response);
                try {
                    // After a failed request the refresh or load-more indicator is closed, and
                    // items and page stay as they were.
                    refreshLayout.closeHeaderOrFooter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Type 0 appends and any other value resets page and replaces items; an empty list sets the
     * no-more-data flag and leaves page unchanged.
     */
    public final void updateItems(List<HomeNewsBean.ListBean> list, int type) {
        try {
            if (type == 0) {
                items.addAll(list);
                refreshLayout.finishLoadMore();
            } else {
                // page is reset to 1 here and then raised to 2 below if the refresh brought rows.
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


    /**
     * Compares only scheme and host, ignoring case; a null url, or one that parses without a
     * scheme or host, gives false.
     */
    private static boolean isAppServerUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri server = Uri.parse(SEARCH_URL);
        return server.getScheme().equalsIgnoreCase(target.getScheme())
                && server.getHost().equalsIgnoreCase(target.getHost());
    }

    public HomePageSearchNewsFragment() {
    }

    /**
     * The keyword is also kept in the arguments so onCreate can restore it after the system
     * recreates the fragment.
     */
    public HomePageSearchNewsFragment(String keyword) {
        this.keyword = keyword;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keyword back before initView builds the adapter and sends the first request.
        if (getArguments() != null) keyword = getArguments().getString("keyword");
    }
}
