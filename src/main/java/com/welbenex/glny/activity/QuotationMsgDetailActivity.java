/*
 * Shows one market goods entry and a paged list of offers for it, fetched from a remote endpoint
 * by the marketGoodsId and offerId read from the launching intent. initData runs initView, which
 * reads the extras and creates the adapter, before the first loadOfferList. Each successful
 * response fills the header text views, then either replaces the adapter's list (page 1) or
 * extends it, and advances page. Pull-to-refresh resets page to 1 and reloads, while load-more
 * requests the current page, so page is the cursor shared by the listeners and the response
 * handler.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welbenex.glny.R;
import com.welbenex.glny.model.OfferListByGoodsBean;
import com.welbenex.glny.model.postParmarModel.OfferListByGoodsPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.session2.UserSession;

import app.adapter.OfferListAdapter;

import app.http.JsonCallback;

import libbase.BaseActivity;

import model.BaseModel;

import app.util.StringUtils;

import view.TitleCommonLayout;

public class QuotationMsgDetailActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_abd_name)
    public TextView tvAbdName;
    @BindView(R.id.tv_abd_country)
    public TextView tvAbdCountry;
    @BindView(R.id.tv_abd_washouse)
    public TextView tvAbdWashouse;
    @BindView(R.id.tv_abd_facostr)
    public TextView tvAbdFacostr;
    @BindView(R.id.tv_abd_status)
    public TextView tvAbdStatus;
    @BindView(R.id.tv_abd_guige)
    public TextView tvAbdGuige;
    @BindView(R.id.tv_abd_num)
    public TextView tvAbdNum;
    @BindView(R.id.tv_abd_price)
    public TextView tvAbdPrice;
    @BindView(R.id.tv_abd_see)
    public TextView tvAbdSee;
    @BindView(R.id.iv_abd_off_shelf)
    public ImageView ivAbdOffShelf;
    @BindView(R.id.recyc_aqm)
    public RecyclerView recycAqm;
    @BindView(R.id.refresh_aqm)
    public SmartRefreshLayout refresh_aqm;
    @BindView(R.id.view_height_one)
    public View viewHeightOne;
    @BindView(R.id.lin_lbdt)
    public LinearLayout lin_lbdt;

    /**
     * Request keys, both read in initView with getStringExtra, so either is null if the caller did
     * not supply it.
     */
    public String marketGoodsId;
    public String offerId;
    /**
     * Next page to request, starting at 1. Refresh resets it to 1, and it goes up after each
     * rendered response. Example: after the first load succeeds, page is 2, so a load-more asks
     * for page 2 and appends its rows.
     */
    public int page = 1;
    public OfferListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quotation_msg_detail;
    }

    @Override
    public void initData() {
        // Must come first, so that the ids and the adapter are set before the request is built.
        // Otherwise the request would carry null ids.
        initView();
        loadOfferList();
        initListeners();
    }

    public final void initListeners() {
        refresh_aqm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loading, so showOffer replaces the list instead of appending to it.
                page = 1;
                loadOfferList();
            }
        });
        refresh_aqm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page already advanced by the last success. page is not changed
                // here.
                loadOfferList();
            }
        });
    }

    public final void loadOfferList() {
        OfferListByGoodsPostModel ololm = new OfferListByGoodsPostModel();
        ololm.setMarketGoodsId(marketGoodsId);
        ololm.setOfferId(offerId);
        ololm.setPageNumber(page);
        // Every request asks for a fixed 20 rows.
        ololm.setPageSize(20);
        // Sends the post model as a JSON body, with the session token in the Authorization header.
        PostRequest<BaseModel<OfferListByGoodsBean>> request = (PostRequest) ((PostRequest) OkGo.post("https://api.market-service.example/marketGoodsOffer/getOfferListByGoodsId")
                .headers("Authorization", UserSession.getToken())).upJson(new Gson().toJson(ololm));
        request.execute(new JsonCallback<BaseModel<OfferListByGoodsBean>>() {
            @Override
            public void onResultSuccess(Response<BaseModel<OfferListByGoodsBean>> response) {
                super.onResultSuccess(response);
                // Any exception while rendering, such as a null body, is caught and printed. The
                // indicator is closed first, so it stops either way and the screen keeps its
                // previous content.
                try {
                    // stop the refresh indicator
                    refresh_aqm.closeHeaderOrFooter();
                    // A null data payload leaves the views and page unchanged, so the next
                    // load-more asks for the same page again.
                    if (response.body().data != null) {
                        OfferListByGoodsBean offerListByGoodsBean = response.body().data;
                        showOffer(offerListByGoodsBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseModel<OfferListByGoodsBean>> response) {
                super.onError(response);
                // A failure only stops the indicator. page is unchanged, so a retry through
                // load-more requests the same page.
                refresh_aqm.closeHeaderOrFooter();
            }
        });
    }

    public final void showOffer(OfferListByGoodsBean offerListByGoodsBean) {
        // The header rows are rewritten from every response, including later pages.
        tvAbdName.setText(offerListByGoodsBean.getProductChildClassStr());
        tvAbdCountry.setText("国家： " + offerListByGoodsBean.getCountryName());
        tvAbdWashouse.setText("库位： " + offerListByGoodsBean.getWarehouseAddress());
        // A non-empty factory number is shown. Otherwise the same view shows the province and
        // city, with a different label.
        if (StringUtils.isNotEmptyText(offerListByGoodsBean.getFactoryNo())){
            tvAbdFacostr.setText("厂号： " + offerListByGoodsBean.getFactoryNo());
        }else {
            tvAbdFacostr.setText("省市： " + offerListByGoodsBean.getProvinceCity());
        }
        tvAbdStatus.setText("状态： " + offerListByGoodsBean.getStockStatusStr());
        tvAbdGuige.setText("规格： " + offerListByGoodsBean.getSpecsStr());
        tvAbdNum.setText("数量： " + offerListByGoodsBean.getStockStr());
        tvAbdPrice.setText("价格： " + offerListByGoodsBean.getPriceStr());
        if (page == 1) {
            adapter.setNewData(offerListByGoodsBean.getList());
        } else {
            adapter.addData(offerListByGoodsBean.getList());
        }
        // Advanced only here, after a successful render. Example: a refresh sets page to 1, the
        // response replaces the list, and page becomes 2.
        page++;
    }

    public final void initView() {
        // Defaults to 0 when the extra is absent. Only the value 1 hides lin_lbdt.
        int fromBuying = getIntent().getIntExtra("fromBuying", 0);
        marketGoodsId = getIntent().getStringExtra("marketGoodsId");
        offerId = getIntent().getStringExtra("offerId");
        if(fromBuying == 1){
            lin_lbdt.setVisibility(View.GONE);
        }
        titleCommonBar.setTitle(true, "详情");
        // Forces these detail rows visible and hides tvAbdSee, whatever the layout declares.
        tvAbdStatus.setVisibility(View.VISIBLE);
        tvAbdGuige.setVisibility(View.VISIBLE);
        tvAbdNum.setVisibility(View.VISIBLE);
        tvAbdPrice.setVisibility(View.VISIBLE);
        tvAbdWashouse.setVisibility(View.VISIBLE);
        tvAbdSee.setVisibility(View.GONE);
        recycAqm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty. The first response, with page 1, fills it through setNewData.
        adapter = new OfferListAdapter(null);
        recycAqm.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // item clicks are ignored
            }
        });

    }

}
