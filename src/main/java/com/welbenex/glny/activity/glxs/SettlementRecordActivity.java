/*
 * Lists settlement records ten per page, with pull-to-refresh and load-more. Both gestures change
 * pageNum before calling loadData, which posts pageNumber and pageSize. Its callbacks close the
 * refresh header or footer, then replace the list on page 1 and append on later pages. When a
 * later page comes back empty or fails, pageNum is stepped back, so the next load-more asks for
 * the same page again.
 */
package com.welbenex.glny.activity.glxs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welbenex.glny.R;
import com.welbenex.glny.model.SettlementRecordBean;

import app.http.JsonCallback;
import app.session2.UserSession;
import app.util.ToastUtils;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

import view.TitleCommonLayout;

/**
 * 结算记录：分页列出店铺的结算明细，下拉刷新、上拉加载
 */
public class SettlementRecordActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.refresh_settlement)
    public SmartRefreshLayout refreshSettlement;
    @BindView(R.id.recyc_settlement)
    public RecyclerView recycSettlement;

    /**
     * Created in initData and filled only by loadData: page 1 replaces its data, and later pages
     * append to it.
     */
    public RecordAdapter recordAdapter;
    /**
     * One-based page requested by the next loadData. Load-more raises it before the request, and
     * the callbacks lower it again when that page yields nothing.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_record;
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "结算记录");
        recordAdapter = new RecordAdapter();
        recycSettlement.setLayoutManager(new LinearLayoutManager(this));
        recycSettlement.setAdapter(recordAdapter);
        recordAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.xw_empty_view, null));
        refreshSettlement.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the whole list instead of appending to
                // it.
                pageNum = 1;
                loadData();
            }
        });
        refreshSettlement.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented first so loadData requests the next page; for example, after pages 1
                // and 2 it asks for page 3.
                pageNum++;
                loadData();
            }
        });
        loadData();
    }

    //加载结算记录
    public final void loadData() {
        JsonObject params = new JsonObject();
        params.addProperty("pageNumber", pageNum);
        // Fixed page size of 10 rows.
        params.addProperty("pageSize", 10);
        OkGo.<BaseModel<SettlementRecordBean>>post("https://api.example/business/account/settlementList")
                .headers("Authorization", UserSession.getToken())
                .upJson(params.toString())
                .execute(new JsonCallback<BaseModel<SettlementRecordBean>>(context) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<SettlementRecordBean>> response) {
                        super.onResultSuccess(response);
                        // Called first so the refresh or load-more indicator stops whatever the
                        // payload holds.
                        refreshSettlement.closeHeaderOrFooter();
                        SettlementRecordBean data = response.body().data;
                        List<SettlementRecordBean.ListBean> list = data == null ? null : data.getList();
                        if (pageNum == 1) {
                            // A null list here clears the adapter, so the empty view shows.
                            recordAdapter.setNewData(list);
                        } else if (list != null && list.size() > 0) {
                            // Appending keeps the rows of earlier pages in place.
                            recordAdapter.addData(list);
                        } else {
                            // 没有下一页时回到当前页
                            pageNum--;
                            ToastUtils.showShort("没有更多数据了");
                        }
                    }

                    @Override
                    public void onResultError(Response<BaseModel<SettlementRecordBean>> response) {
                        super.onResultError(response);
                        refreshSettlement.closeHeaderOrFooter();
                        // Page 1 is never stepped back, so pageNum stays at least 1. For example,
                        // a failed request for page 3 leaves pageNum at 2.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<SettlementRecordBean>> response) {
                        // Transport-level failures get the same cleanup as result errors.
                        super.onError(response);
                        refreshSettlement.closeHeaderOrFooter();
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * 一行结算记录
     */
    public static class RecordAdapter extends BaseQuickAdapter<SettlementRecordBean.ListBean, BaseViewHolder> {

        public RecordAdapter() {
            super(R.layout.item_settlement_record, null);
        }

        @Override
        public void convert(BaseViewHolder helper, SettlementRecordBean.ListBean item) {
            // The amount always gets a leading "+", and getAmountStr is used as it is.
            helper.setText(R.id.tv_order_id, "订单号：" + item.getOrderId())
                    .setText(R.id.tv_amount, "+" + item.getAmountStr())
                    .setText(R.id.tv_time, item.getCreateTimeStr())
                    .setText(R.id.tv_status, item.getStatusStr());
        }
    }
}
