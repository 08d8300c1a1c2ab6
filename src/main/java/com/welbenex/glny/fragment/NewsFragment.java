/*
 * Builds a news screen from four parts that load independently: a horizontal strip of hot-news
 * cards, a paged news list, a horizontal row of today's market items, and an embedded WebView that
 * shows a quotation page. initView wires the adapters and the refresh listener, then starts every
 * load. A pull-down repeats all of them, while a pull-up only asks for the next news page.
 * loadNews and applyNewsList share the page counter and newsList, so page numbering moves only
 * when a response reaches applyNewsList. The WebView talks both ways: native code calls the page's
 * filterType function, and the page can call showSelectType on the object registered as JSAPI to
 * open the category dialog, whose choice goes back through filterType.
 */
package com.welbenex.glny.fragment;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.HomeNewsBean;
import com.welbenex.glny.model.TodayMarketBean;
import com.welbenex.glny.model.postParmarModel.HomeNewsPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.TodayMarketAdapter;
import app.adapter.NewsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseFragment;

import model.BaseModel;
import model.QuotationClassTypeBean;

import app.http.JsonCallback;

import view.WebViewActivity;

import app.util.AppHelper;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.Logger2;
import app.util.StringUtils;

import dialog.QuotationTypeDialog;

import app.session2.UserSession;

/**
 * 资讯界面
 */
public class NewsFragment extends BaseFragment {
    /**
     * These views are filled by NewsFragment_ViewBinding. They are null before binding and set
     * back to null by its unbind.
     */
    @BindView(R.id.horizontal_hot_news)
    HorizontalScrollView horizontalHotNews;
    @BindView(R.id.tv_hot_news)
    TextView tvHotNews;
    @BindView(R.id.ll_hot_news)
    LinearLayout llHotNews;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.recyc_lhpt)
    RecyclerView recyc_lhpt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_lhpt_title)
    TextView tv_lhpt_title;
    @BindView(R.id.tv_lhpt_more)
    TextView tv_lhpt_more;
    @BindView(R.id.web_fn_top)
    WebView web_fn_top;
    //list
    private final List<HomeNewsBean.ListBean> newsList = new ArrayList<>();
    private NewsAdapter newsAdapter;
    private TodayMarketAdapter marketAdapter;
    /**
     * Page number that the next load-more requests. applyNewsList resets it to 1 on refresh and
     * adds one after each non-empty response, so after a refresh that returns rows it holds 2.
     */
    private int page = 1;

    /**
     * Title filter for loadNews, where null or empty means no title is sent. It is also passed to
     * NewsAdapter when the adapter is built.
     */
    private String keyword;
    /**
     * Selects the title-search endpoint over the plain list in loadNews. In loadHotNews it hides
     * the hot-news section instead of loading it.
     */
    private boolean isSearch = false;
    @BindView(R.id.tv_daily_recommendation)
    TextView tvDailyRecommendation;

    /**
     * Category dialog, created on the first loadClassTypes call and reused on later calls.
     */
    private QuotationTypeDialog classPopup;
    /**
     * Child categories from every group in the getCanSeeClass response, flattened into one list.
     * Cleared before each request and filled on success.
     */
    List<QuotationClassTypeBean.ListBean.ChildListBean> classList = new ArrayList<>();
    /**
     * classId of the category last picked in the dialog, which is handed to the page's filterType
     * function.
     */
    private String selectedType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    /**
     * 判断链接是否属于本应用的站点
     */
    private static boolean isOwnHost(String url) {
        // A null URL, or one with no host, gives a null host, and equalsIgnoreCase(null) is false,
        // so such links never count as own hosts. Host case is ignored.
        String host = url == null ? null : Uri.parse(url).getHost();
        return "web.market.example".equalsIgnoreCase(host) || "api.market.example".equalsIgnoreCase(host);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        try {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            // The adapter starts empty; rows arrive later through setNewData in applyNewsList.
            newsAdapter = new NewsAdapter(null, keyword);
            rvNews.setLayoutManager(manager);
            rvNews.setAdapter(newsAdapter);
            rvNews.setNestedScrollingEnabled(false);

            // Shown by the adapter whenever it holds no rows.
            newsAdapter.setEmptyView(AppHelper.createEmptyView(getContext(), true, 0, getString(R.string.no_data), "", false, null));

            newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeNewsBean.ListBean bean = newsAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // The session token is appended only when a token exists and the link's host
                    // passes isOwnHost. It is joined with '&', so a link ending in ?id=5 becomes
                    // ?id=5&token=T. Links to other hosts are passed unchanged.
                    bundle.putString("url", bean.getUrl() + (UserSession.hasToken() && isOwnHost(bean.getUrl()) ? "&token=" + UserSession.getToken() : ""));
                    bundle.putBoolean("isUrl", true);
                    AppUtils.startActivityWithBundle(getActivity(), WebViewActivity.class, bundle);
                }
            });


            // Pull-down reloads every section, including the WebView page. Pull-up only fetches
            // the next news page, as refreshType 0.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshView) {
                    //上拉加载
                    loadNews(0);
                }

                @Override
                public void onRefresh(RefreshLayout refreshView) {
                    //下拉刷新
                    setupWebView();
                    // true stops loadHotNews from changing section visibility, which the first
                    // load already set.
                    loadHotNews(true);
                    loadNews(1);
                    loadTodayMarket();
                }
            });


            //加载热门新闻
            loadHotNews(false);
            //加载新闻
            loadNews(1);
            //加载今日行情
            setupTodayMarketView();
            // Runs after setupTodayMarketView so that marketAdapter exists when the response is
            // applied.
            loadTodayMarket();
            //加载今日行情结束
            /**
             * 配置webview，显示页面
             */
            setupWebView();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 配置webview，显示页面
     */
    private void setupWebView() {
        // Also runs on every pull-down, so these settings are reapplied and the quotation page
        // reloads each time.
        WebSettings webSettings = web_fn_top.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        // Exposes JsBridge to page scripts as the global JSAPI. A repeat call registers a new
        // instance under the same name, replacing the earlier one.
        web_fn_top.addJavascriptInterface(new JsBridge(), "JSAPI");
        web_fn_top.loadUrl("https://web.market.example/gmx/dist/#/quotation");
        web_fn_top.setWebViewClient(new WebViewClient() {
            // On any certificate error the load is cancelled, not continued.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });
    }

    /**
     * 配置今日行情view
     */
    private void setupTodayMarketView() {
        // The shared section header is reused for the market row: its 'more' link is hidden and
        // its title replaced.
        tv_lhpt_more.setVisibility(View.GONE);
        tv_lhpt_title.setText("今日行情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        marketAdapter = new TodayMarketAdapter(null);
        recyc_lhpt.setLayoutManager(linearLayoutManager);
        recyc_lhpt.setAdapter(marketAdapter);
        recyc_lhpt.setNestedScrollingEnabled(false);
        // Tapping a market item filters the embedded page by that item's product class id. The id
        // is written into the script without quotes, so an id of 12 runs
        // javascript:filterType(12). The call is posted so it runs on the WebView's thread.
        marketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TodayMarketBean.ListBean item = marketAdapter.getItem(position);
                web_fn_top.post(new Runnable() {
                    @Override
                    public void run() {
                        web_fn_top.loadUrl("javascript:filterType(" + item.getProductClassId() + ")");
                    }
                });
            }
        });
    }

    /**
     * 加载新闻
     *
     * @param refreshType
     */
    private void loadNews(final int refreshType) {
        // refreshType 1 means refresh; any other value, which the pull-up sends as 0, means
        // load-more.
        HomeNewsPostModel postModel = new HomeNewsPostModel();

        // Refresh always asks for page 1; load-more asks for the current counter.
        postModel.setPageNumber(refreshType == 1 ? 1 : page);
        postModel.setPageSize(10);
        // Gson leaves out null fields by default, so an empty keyword sends no title field at all.
        postModel.setTitle(StringUtils.isEmptyOrNull(keyword) ? null : keyword);
        PostRequest<BaseModel<HomeNewsBean>> request = OkGo.<BaseModel<HomeNewsBean>>post(this.isSearch
                ? "https://api.market.example/information/getInformationByTitle"
                : "https://api.market.example/information/getInformationList")
                .headers("Authorization", UserSession.getToken());
        // The request body is the model serialized as JSON.
        request.upJson(new Gson().toJson(postModel));
        request.execute(new JsonCallback<BaseModel<HomeNewsBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<HomeNewsBean>> response) {
                super.onResultSuccess(response);
                try {
                    // If the body or its data is null, the exception lands in the catch below,
                    // which still closes the refresh header or footer.
                    applyNewsList(response.body().data.getList(), refreshType);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    refreshLayout.closeHeaderOrFooter();
                }

            }

            @Override
            public void onError(Response<BaseModel<HomeNewsBean>> response) {
                super.onError(response);
                try {
                    // On a failed request only the spinner is closed; page and newsList stay as
                    // they were.
                    refreshLayout.closeHeaderOrFooter();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

    }

    /**
     * isRefresh false is the first load, which also sets section visibility; refreshes leave
     * visibility alone.
     */
    private void loadHotNews(final boolean isRefresh) {
        //判断是否是搜索
        if (!isSearch) {
            if (!isRefresh) {
                try {
                    horizontalHotNews.setVisibility(View.VISIBLE);
                    tvHotNews.setVisibility(View.VISIBLE);
                    tvDailyRecommendation.setVisibility(View.VISIBLE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // 加载热门新闻
            OkGo.<BaseModel<HomeNewsBean>>post("https://api.market.example/information/getHotList").execute(new JsonCallback<BaseModel<HomeNewsBean>>(getActivity()) {
                @Override
                public void onResultSuccess(Response<BaseModel<HomeNewsBean>> response) {
                    super.onResultSuccess(response);
                    try {
                        List<HomeNewsBean.ListBean> list = response.body().data.getList();

                        // A null or empty list keeps the cards already shown. Otherwise all cards
                        // are removed and rebuilt from the response.
                        if (list != null && list.size() > 0) {
                            llHotNews.removeAllViews();

                            for (int i = 0; i < list.size(); i++) {
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news, null);
                                final HomeNewsBean.ListBean item = list.get(i);
                                RelativeLayout rl = view.findViewById(R.id.rl_hot_news);
                                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                TextView tvFrom = (TextView) view.findViewById(R.id.tv_from);
                                TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
                                ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
                                // A null entry ends the whole callback, so cards before it stay
                                // and later ones are skipped.
                                if (item == null) return;
                                tvTitle.setText(item.getTitle());
                                tvFrom.setText(item.getSource());
                                tvDate.setText(item.getDate());
                                ImageLoader.loadImage(getContext(), item.getImageUrl(), ivPic);
                                llHotNews.addView(view);
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        // Same token rule as the news list: the token is added
                                        // only for own hosts, and only when a token exists.
                                        bundle.putString("url", item.getUrl() + (UserSession.hasToken() && isOwnHost(item.getUrl()) ? "&token=" + UserSession.getToken() : ""));
                                        bundle.putBoolean("isUrl", true);
                                        AppUtils.startActivityWithBundle(getActivity(), WebViewActivity.class, bundle);
                                    }
                                });
                                //设置item布局的Margin
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl.getLayoutParams();
                                // Cards get an 8 dp end gap between them and 16 dp after the last
                                // one. With three items, indices 0 and 1 get 8 dp and index 2 gets
                                // 16 dp.
                                if (i == (list.size() - 1)) {
                                    //最后一项向右加边距
                                    params.setMarginEnd(AppUtils.dpToPx(rl.getContext(), 16));
                                } else {
                                    params.setMarginEnd(AppUtils.dpToPx(rl.getContext(), 8));
                                }
                                rl.setLayoutParams(params);
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }
        else {
            // In search mode the section is hidden and no request is sent.
            if (!isRefresh) {
                try {
                    horizontalHotNews.setVisibility(View.GONE);
                    tvHotNews.setVisibility(View.GONE);
                    tvDailyRecommendation.setVisibility(View.GONE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * @method 应用列表数据到适配器
     */
    private void applyNewsList(List<HomeNewsBean.ListBean> list, int refreshType) {
        // A null list throws at addAll; the catch below only prints it, so the refresh header or
        // footer is not finished.
        try {
            // 0 appends to the current rows. Any other value replaces them and resets page to 1.
            if (refreshType == 0) {
                //上拉加载调用
                newsList.addAll(list);
                refreshLayout.finishLoadMore();

            } else {
                //下拉刷新调用
                page = 1;
                newsList.clear();
                newsList.addAll(list);
                refreshLayout.finishRefresh();
            }
            // The same newsList instance is handed to the adapter on every call.
            newsAdapter.setNewData(newsList);
            // Each non-empty response advances page. After a refresh page is 2, a load-more then
            // asks for 2, and a further non-empty reply makes it 3. An empty reply marks that
            // there is no more data and leaves page unchanged.
            if (list != null && list.size() > 0) {
                //有新数据，页码加一
                page++;
                refreshLayout.setNoMoreData(false);
            } else {
                //没有新数据
                refreshLayout.setNoMoreData(true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * 加载品类
     */
    private void loadClassTypes() {
        // The dialog is built once; later calls reuse it and only reload its items.
        if (classPopup == null) {
            classPopup = new QuotationTypeDialog(getActivity(), "品类", false, false);
        }
        classPopup.setOnSelectListener(new QuotationTypeDialog.OnTypeSelectListener() {
            @Override
            public void onItemSelected(View anchor, List<QuotationClassTypeBean.ListBean.ChildListBean> list) {
                // The dialog has no OK button here (showButtons false): a tap is the choice.
                onConfirm(anchor, list);
            }

            @Override
            public void onConfirm(View anchor, List<QuotationClassTypeBean.ListBean.ChildListBean> list) {
                // Only the first entry is used; an empty list does nothing.
                if (list.size() > 0) {
                    selectedType = list.get(0).getClassId();
                    Logger2.error("============" + selectedType);
                    list.get(0).setSelect(true);

                    // The script call is posted to the WebView so it runs on the WebView's thread.
                    web_fn_top.post(new Runnable() {
                        @Override
                        public void run() {
                            web_fn_top.loadUrl("javascript:filterType(" + selectedType + ")");
                        }
                    });
                }
            }
        });
        // Cleared first so that opening the dialog again does not add the categories twice.
        classList.clear();
        OkGo.<BaseModel<QuotationClassTypeBean>>post("https://api.market.example/quotation/getCanSeeClass").execute(new JsonCallback<BaseModel<QuotationClassTypeBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<QuotationClassTypeBean>> response) {
                super.onResultSuccess(response);
                try {
                    // With null data the dialog is not shown at all.
                    if (response.body().data != null) {
                        List<QuotationClassTypeBean.ListBean> listBeanList = response.body().data.getList();
                        if (listBeanList != null && listBeanList.size() > 0) {
                            for (QuotationClassTypeBean.ListBean listBean : listBeanList) {
                                List<QuotationClassTypeBean.ListBean.ChildListBean> childListBeanList = listBean.getChildList();
                                // A group whose child list is null throws here; the catch stops
                                // the dialog from opening.
                                classList.addAll(childListBeanList);
                            }
                        }
                        // The dialog opens only after the categories arrive, with all groups'
                        // children merged into one list.
                        classPopup.setItems(classList);
                        classPopup.showPopupWindow();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }


    private void loadTodayMarket() {
        // Sent with the session token as the Authorization header and with no body.
        PostRequest<BaseModel<TodayMarketBean>> request = OkGo.<BaseModel<TodayMarketBean>>post("https://api.market.example/quotation/getOneDay")
                .headers("Authorization", UserSession.getToken());
        request.execute(new JsonCallback<BaseModel<TodayMarketBean>>(getActivity()) {
            @Override
            public void onResultSuccess(Response<BaseModel<TodayMarketBean>> response) {
                super.onResultSuccess(response);
                try {
                    if (response.body().data != null) {
                        List<TodayMarketBean.ListBean> dataBeans = response.body().data.getList();

                        // An empty list, or missing data, hides both the row and its title.
                        if (dataBeans != null && dataBeans.size() > 0) {
                            marketAdapter.setNewData(dataBeans);
                        } else {
                            tv_lhpt_title.setVisibility(View.GONE);
                            recyc_lhpt.setVisibility(View.GONE);
                        }
                    } else {
                        tv_lhpt_title.setVisibility(View.GONE);
                        recyc_lhpt.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Object that page scripts reach as JSAPI. WebView calls its JavascriptInterface methods on a
     * background thread, not the main thread, so loadClassTypes starts from there.
     */
    public class JsBridge {
        @JavascriptInterface
        public void showSelectType() {
            // 加载品类
            loadClassTypes();
        }
    }
}
