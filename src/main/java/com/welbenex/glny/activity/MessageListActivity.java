/*
 * Shows a paged, pull-to-refresh list of system messages or price-offer messages, chosen once from
 * the launching intent. Every load goes through requestPage, which posts the shared page counter
 * to one of two endpoints and, on success, either replaces or appends the adapter data and
 * advances the counter. Refresh and onRestart reset the counter to 1; load-more reuses whatever
 * value the last successful reply left. Offer items open a detail screen on click.
 */
package com.welbenex.glny.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SystemMsgBean;
import com.welbenex.glny.model.postParmarModel.SystemMsgPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.SystemMsgAdapter;
import app.util.AppHelper;
import app.util.AppUtils;
import app.http.JsonCallback;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.session2.UserSession;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

public class MessageListActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;

    @BindView(R.id.recyc_aml)
    public RecyclerView recycAml;

    @BindView(R.id.refresh_aml)
    public SmartRefreshLayout refresh_aml;

    public SystemMsgAdapter adapter;

    /**
     * Next page to request. It is set to 1 on refresh or restart and raised only by a successful
     * reply carrying data.
     */
    public int page = 1;

    /**
     * 1 selects system messages; any other value selects offer messages, both for the endpoint and
     * for the adapter's row handling.
     */
    public int messageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msglist;
    }

    @Override
    public void initData() {

        // Defaults to 1, so an intent without "type" shows system messages.
        messageType = getIntent().getIntExtra("type", 1);
        // initView must run before the first request, because the response callback writes into
        // the adapter it creates.
        initView();
        initListeners();
        if (messageType == 1) {
            titleCommonBar.setTitle(true, "系统消息");
            requestPage("https://app.example/sysMsg/getList");
        } else {
            titleCommonBar.setTitle(true, "报价消息");
            requestPage("https://app.example/marketGoodsOffer/getOfferList");
        }
    }

    public final void initListeners() {
        refresh_aml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (messageType == 1) {
                    requestPage("https://app.example/sysMsg/getList");

                } else {
                    requestPage("https://app.example/marketGoodsOffer/getOfferList");
                }
            }
        });

        refresh_aml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (messageType == 1) {
                    requestPage("https://app.example/sysMsg/getList");

                } else {
                    requestPage("https://app.example/marketGoodsOffer/getOfferList");
                }
            }
        });
    }

    /**
     * 获取信息
     *
     * @param url 请求地址
     */
    public final void requestPage(String url) {
        // The body carries the current page and a fixed page size of 20. For example, after two
        // successful loads page is 3, so load-more asks for items 41 to 60.
        SystemMsgPostModel systemMsgPostModel = new SystemMsgPostModel();
        systemMsgPostModel.setPageNumber(page);
        systemMsgPostModel.setPageSize(20);

        OkGo.<BaseModel<SystemMsgBean>>post(url)
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(systemMsgPostModel))
                .execute(new JsonCallback<BaseModel<SystemMsgBean>>() {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SystemMsgBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Null data leaves the header or footer spinner open and page
                            // unchanged. A thrown exception is caught below and only printed.
                            if (response.body().data != null) {
                                refresh_aml.closeHeaderOrFooter();
                                SystemMsgBean systemMsgBean = response.body().data;
                                // A null or empty list leaves the adapter untouched, yet page
                                // still advances.
                                if (systemMsgBean.getList() != null && systemMsgBean.getList().size() > 0) {
                                    // Page 1 replaces the rows, so a refresh drops older pages;
                                    // later pages are appended.
                                    if (page == 1) {
                                        adapter.setNewData(systemMsgBean.getList());
                                    } else {
                                        adapter.addData(systemMsgBean.getList());
                                    }
                                }
                                // Counts replies rather than rows: after the first success page
                                // goes from 1 to 2, and the next load-more then requests page 2.
                                page++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<SystemMsgBean>> response) {
                        super.onError(response);
                        // On failure the spinner is closed and page is not changed, so the next
                        // load-more asks for the same page again.
                        refresh_aml.closeHeaderOrFooter();
                    }
                });
    }

    public final void initView() {
        recycAml.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; the empty view below appears until a reply fills it.
        adapter = new SystemMsgAdapter(null, messageType);
        recycAml.setAdapter(adapter);
        adapter.setEmptyView(AppHelper.createEmptyView(context,
                true,
                0,
                "没有任何消息",
                "",
                false,
                null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SystemMsgBean.ListBean item = MessageListActivity.this.adapter.getItem(position);
                // Clicks on system messages do nothing. For offers, the row is marked read only on
                // this device and then the detail screen opens.
                if (messageType != 1) {
                    item.setIsRead("1");
                    Bundle bundle = new Bundle();
                    bundle.putString("offerId", item.getOfferId());
                    // The id is turned into a string by concatenation, so a null id becomes the
                    // text "null".
                    bundle.putString("marketGoodsId", item.getId() + "");
                    AppUtils.startActivityWithBundle(MessageListActivity.this, QuotationMsgDetailActivity.class, bundle);
                    // Redraws just this row so its read state shows at once, without reloading the
                    // list.
                    MessageListActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });

    }

    // 返回页面时重新请求消息
    @Override
    public void onRestart() {
        super.onRestart();
        // Requests the list matching messageType from the first page again, so the result
        // replaces the list.
        page = 1;
        if (messageType == 1) {
            requestPage("https://app.example/sysMsg/getList");
        } else {
            requestPage("https://app.example/marketGoodsOffer/getOfferList");
        }
    }
}
