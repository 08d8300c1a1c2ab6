/*
 * Shows one customer's details: profile fields, a consumption breakdown and a paged order list.
 * All of it comes from a single POST keyed by the memberId passed in the launching Intent.
 * initData reads memberId, builds both lists, installs pull-to-refresh and load-more, then sends
 * the first request. The first load and both gestures go through requestCustomerDetail, which
 * sends the shared pageNum with a fixed page size of 10. bindDetail then uses the same pageNum to
 * decide whether orders replace or extend the list, so pageNum must be set before the request it
 * belongs to.
 */
package com.welbenex.glny.activity.glxs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.model.GlxsCustomerDetailBean;
import com.welbenex.glny.model.postParmarModel.GlxsCustomerDetailPostModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.adapter.ConsumeRecordAdapter;
import app.adapter.CustomerOrderAdapter;
import app.ui.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import androidx.core.content.ContextCompat;

import java.util.List;

import libbase.BaseActivity;

import model.BaseModel;

import app.http.JsonCallback;

import app.session2.UserSession;

import app.util.ImageLoader;

import view.TitleCommonLayout;

/**
 * 客户详情
 */
public class GlxsCustomerDetailActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.tv_agcd_name)
    public TextView tvAgcdName;
    @BindView(R.id.tv_agcd_phone)
    public TextView tvAgcdPhone;
    @BindView(R.id.iv_agcd_head)
    public RadiusImageView ivAgcdHead;
    @BindView(R.id.tv_agcd_amount)
    public TextView tvAgcdAmount;
    @BindView(R.id.tv_agcd_ordernum)
    public TextView tvAgcdOrdernum;
    @BindView(R.id.tv_agcd_orderyuan)
    public TextView tvAgcdOrderyuan;
    @BindView(R.id.recyc_agxs_category)
    public RecyclerView recycAgxsCategory;
    @BindView(R.id.recyc_agxs_record)
    public RecyclerView recycAgxsRecord;
    @BindView(R.id.nes_agcd)
    public NestedScrollView nesAgcd;
    @BindView(R.id.refresh_agcd)
    public SmartRefreshLayout refreshAgcd;
    @BindView(R.id.lin_agcd_consume)
    public LinearLayout lin_agcd_consume;

    //=================================================================================================
    public int pageNum = 1;
    /**
     * Customer key read from the "memberId" Intent extra in initData. The customer list screen
     * puts it there under the same key, and every request, including refresh and load more, reuses
     * it.
     */
    public String memberId;
    //=================================================================================================
    public final void initRefresh() {
        // Pull-to-refresh restarts at page 1, so bindDetail replaces the order list instead of
        // appending to it.
        refreshAgcd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestCustomerDetail(memberId);
            }
        });
        // Loading more bumps pageNum before the request. A failed request steps it back, so
        // the next load asks for that page again.
        refreshAgcd.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                requestCustomerDetail(memberId);
            }
        });
    }

    //=================================================================================================
    public ConsumeRecordAdapter categoryAdapter;
    /**
     * Order list adapter. Because of setNewData on page 1 and addData on later pages, it holds
     * every order loaded so far.
     */
    public CustomerOrderAdapter recordAdapter;

    public final void initRecyclerViews() {
        //消费类型列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Both adapters start with no data. They must exist before the first response arrives,
        // which is why initData calls this method before requesting.
        categoryAdapter = new ConsumeRecordAdapter(null);
        recycAgxsCategory.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off on both lists, so they move with their enclosing scroll
        // container rather than scrolling on their own.
        recycAgxsCategory.setNestedScrollingEnabled(false);
        recycAgxsCategory.setAdapter(categoryAdapter);
        //订单列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recordAdapter = new CustomerOrderAdapter(null);
        recycAgxsRecord.setLayoutManager(linearLayoutManager1);
        recycAgxsRecord.setNestedScrollingEnabled(false);
        recycAgxsRecord.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                ContextCompat.getColor(this, R.color.app_general_line)));
        // Only the order list gets an empty view. Inflating with a null parent means the layout
        // params on the XML root are not applied.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.xw_empty_view, null);
        recordAdapter.setEmptyView(emptyView);
        recycAgxsRecord.setAdapter(recordAdapter);
    }


    //加载客户详情
    public final void requestCustomerDetail(String memberId) {
        // The page number is read from the field at send time, so callers set pageNum before
        // calling. The page size is fixed at 10.
        GlxsCustomerDetailPostModel parm = new GlxsCustomerDetailPostModel();
        parm.setMemberId(memberId);
        parm.setPageNumber(pageNum);
        parm.setPageSize(10);
        // The session token goes in the Authorization header, and the post model is sent as a JSON
        // body.
        OkGo.<BaseModel<GlxsCustomerDetailBean>>post("https://shop.example/user/listInfo")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(parm))
                .execute(new JsonCallback<BaseModel<GlxsCustomerDetailBean>>(mContext) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<GlxsCustomerDetailBean>> response) {
                        super.onResultSuccess(response);
                        // closeHeaderOrFooter runs before binding, so a refresh or load-more
                        // spinner stops even if bindDetail throws. Any such exception is printed,
                        // and the screen keeps whatever was bound before the failure.
                        try {
                            refreshAgcd.closeHeaderOrFooter();
                            // A null data payload leaves the screen unchanged.
                            if (response.body().data != null) {
                                GlxsCustomerDetailBean data = response.body().data;
                                bindDetail(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<GlxsCustomerDetailBean>> response) {
                        super.onError(response);
                        // The rollback never goes below 1. A failed load of page 3 returns pageNum
                        // to 2, while a failed first load or refresh leaves it at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshAgcd.closeHeaderOrFooter();
                    }
                });

    }

    //绑定客户数据
    public final void bindDetail(GlxsCustomerDetailBean data) {
        GlxsCustomerDetailBean.UserInfoBoBean userInfoBo = data.getUserInfoBo();
        // Only a null nickname falls back to the user name; an empty nickname is shown as it is.
        tvAgcdName.setText(userInfoBo.getNickName() != null ? userInfoBo.getNickName() : userInfoBo.getUserName());
        tvAgcdPhone.setText(userInfoBo.getPhone());
        tvAgcdAmount.setText(userInfoBo.getConsumeMoney());
        tvAgcdOrdernum.setText(userInfoBo.getCount());
        ImageLoader.loadImageWithFallback(this, userInfoBo.getUserImg(), ivAgcdHead, R.mipmap.icon_hehuodaili_tx);

        // The consumption section is replaced on every response, whatever the page. It is hidden
        // as a whole when the list is null or empty.
        List<GlxsCustomerDetailBean.UserInfoBoConsumeBoListBean> consume = data.getUserInfoBoConsumeBoList();
        if (consume != null && consume.size() > 0) {
            lin_agcd_consume.setVisibility(View.VISIBLE);
            categoryAdapter.setNewData(consume);
        } else {
            lin_agcd_consume.setVisibility(View.GONE);
        }
        List<GlxsCustomerDetailBean.UserInfoBoOrderInfoListBean> order = data.getUserInfoBoOrderInfoList();
        // A null or empty order list changes nothing, so on a later page the orders already shown
        // stay. Example: page 1 brings 10 orders (setNewData); load more sets pageNum to 2, 10
        // more arrive, and addData makes 20 rows.
        if (order != null && order.size() > 0) {
            if (pageNum == 1) {
                recordAdapter.setNewData(order);
            } else {
                recordAdapter.addData(order);
            }
        }
    }

    //=================================================================================================
    @Override
    public int getLayoutId() {
        return R.layout.activity_glxs_customer_detail;
    }

    @Override
    public void initData() {
        // memberId must be set before the first request and before any refresh, since both read it
        // from the field. A missing extra yields null.
        memberId = getIntent().getStringExtra("memberId");
        titleCommonBar.setTitle(true, "客户详情");
        //初始化列表
        initRecyclerViews();
        //下拉刷新与上拉加载
        initRefresh();
        //加载客户详情
        requestCustomerDetail(memberId);
    }
}
