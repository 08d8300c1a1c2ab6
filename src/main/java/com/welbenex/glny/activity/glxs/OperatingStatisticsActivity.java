/*
 * Shows an operating-statistics screen with a header of summary figures above a two-tab pager.
 * setupPages builds one fragment per tab, wires the tabs, and connects pull-to-refresh and
 * load-more to the pager. Refresh and load-more send an EventBus message for the visible tab,
 * using currentPage to pick the event code and build a page id. loadData fetches the header
 * figures and, when it succeeds, ends any running refresh. initData must run after the views are
 * bound, because setupPages and loadData both use the bound fields.
 */
package com.welbenex.glny.activity.glxs;

import adapter.FragmentListPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.helper.AppHelper;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.JsonCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.fragment.glxs.OperatingStatisticsFragment;
import com.welbenex.glny.model.OperatingStatisticsBean;
import com.welbenex.glny.model.PageNoticeModel;
import com.welbenex.glny.model.postParmarModel.OperatingStatisticsPostModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.session2.UserSession;

import java.util.ArrayList;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;

import view.TitleCommonLayout;

/**
 * 经营统计
 */
public class OperatingStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.collapsingToolbarLayout_aosg)
    public CollapsingToolbarLayout collapsingToolbarLayoutAosg;
    @BindView(R.id.smartab_aosg)
    public SmartTabLayout smartabAosg;
    @BindView(R.id.tv_aosg_analyze)
    public TextView tvAosgAnalyze;
    @BindView(R.id.tv_lat_time)
    public TextView tv_lat_time;
    @BindView(R.id.appbar_aosg)
    public AppBarLayout appbarAosg;
    @BindView(R.id.vp_aosg)
    public ViewPager vpAosg;
    @BindView(R.id.refresh_aosg)
    public SmartRefreshLayout refreshAosg;
    @BindView(R.id.tv_lat_payment)
    public TextView tvLatPayment;
    @BindView(R.id.lin_lat_payment)
    public LinearLayout linLatPayment;
    @BindView(R.id.tv_lat_paynum)
    public TextView tvLatPaynum;
    @BindView(R.id.lin_lat_paynum)
    public LinearLayout linLatPaynum;
    @BindView(R.id.tv_lat_customer)
    public TextView tvLatCustomer;
    @BindView(R.id.lin_lat_customer)
    public LinearLayout linLatCustomer;

    /**
     * Holds the tab fragments in tab order; rebuilt each time setupPages runs.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Index of the selected tab, set by the page listener and read by the refresh and load-more
     * handlers. It starts at 0, which matches the first tab being styled as selected.
     */
    public int currentPage;
    @Override
    public int getLayoutId() {
        return R.layout.activity_operatingstatistics;
    }

    /**
     * Builds the pager from a fixed list of two titles, then starts the first header load. It is
     * called from initData.
     */
    public final void setupPages() {
        ArrayList<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("销售统计");
        titles.add("收入统计");
        for (int i = 0; i < titles.size(); i++) {
            // Each fragment gets the shared refresh layout and a "param1" argument holding its tab
            // index as text, so the first tab gets "0" and the second gets "1".
            OperatingStatisticsFragment operatingStatisticsFragment = new OperatingStatisticsFragment(refreshAosg);
            Bundle bundle = new Bundle();
            bundle.putString("param1", String.valueOf(i));
            operatingStatisticsFragment.setArguments(bundle);
            fragments.add(operatingStatisticsFragment);
        }
        FragmentListPagerAdapter mFragmentPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpAosg.setAdapter(mFragmentPagerAdapter);
        smartabAosg.setViewPager(vpAosg);
        // With two titles the limit is 3, which is more than the number of pages, so neither
        // fragment is destroyed when the user swipes. Both stay alive to receive the EventBus
        // messages.
        vpAosg.setOffscreenPageLimit(titles.size() + 1);
        smartabAosg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                AppHelper.updateTabStyles(smartabAosg, titles.size(), i);
                // Records the new tab so that later refresh and load-more events go to this page.
                currentPage=i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Styles tab 0 as selected at start, because onPageSelected does not fire for the first
        // page.
        AppHelper.updateTabStyles(smartabAosg, titles.size(), 0);
        refreshAosg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PageNoticeModel pageNoticeModel=new PageNoticeModel();
                pageNoticeModel.setRefresh(false);
                // The id takes the form "android:switcher:<pager id>:<tab index>"; for example,
                // the second tab gives "android:switcher:<id>:1".
                pageNoticeModel.setPageId("android:switcher:"+vpAosg.getId() +":"+currentPage);
                // Tab 0 posts event code 9045 and tab 1 posts 9044. Any other index posts nothing.
                if(currentPage==0){
                    EventMsgBaseModel<PageNoticeModel> messageEvent=new EventMsgBaseModel<>(9045);
                    messageEvent.data = pageNoticeModel;
                    EventBus.getDefault().post(messageEvent);
                }else if(currentPage==1){
                    EventMsgBaseModel<PageNoticeModel> messageEvent=new EventMsgBaseModel<>(9044);
                    messageEvent.data = pageNoticeModel;
                    EventBus.getDefault().post(messageEvent);
                }
                // Load-more is closed here straight away instead of waiting for any reply from the
                // fragment.
                refreshLayout.finishLoadMore();
            }
        });
        refreshAosg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PageNoticeModel pageNoticeModel=new PageNoticeModel();
                // Same page id as in load-more, but flagged as a refresh so that the receiver can
                // tell the two apart.
                pageNoticeModel.setPageId("android:switcher:"+vpAosg.getId()+":"+currentPage);
                pageNoticeModel.setRefresh(true);
                if(currentPage==0){
                    EventMsgBaseModel<PageNoticeModel> messageEvent=new EventMsgBaseModel<>(9045);
                    messageEvent.data = pageNoticeModel;
                    EventBus.getDefault().post(messageEvent);
                }else if(currentPage==1){
                    EventMsgBaseModel<PageNoticeModel> messageEvent=new EventMsgBaseModel<>(9044);
                    messageEvent.data = pageNoticeModel;
                    EventBus.getDefault().post(messageEvent);
                }
                // The header figures are reloaded too; that response ends the refresh.
                loadData();
            }
        });
        //加载头部数据
        loadData();
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "经营统计");
        setupPages();
    }

    //获取头部统计数据
    public void loadData() {
        // Always asks for page 1 with size 10. The request carries the session token as the
        // Authorization header and the model as a JSON body.
        OperatingStatisticsPostModel operatingStatisticsPostModel = new OperatingStatisticsPostModel();
        operatingStatisticsPostModel.setPageNumber(1);
        operatingStatisticsPostModel.setPageSize(10);
        OkGo.<BaseModel<OperatingStatisticsBean>>post("https://server.example/orderStat/sell")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(operatingStatisticsPostModel))
                .execute(new JsonCallback<BaseModel<OperatingStatisticsBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<OperatingStatisticsBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            // Closes the refresh header or load-more footer before the data check,
                            // so a refresh also ends when the body has no data.
                            refreshAosg.closeHeaderOrFooter();
                            // On null data the header text views keep their previous values.
                            if (response.body().data != null) {
                                OperatingStatisticsBean operatingStatisticsBean = response.body().data;
                                tv_lat_time.setText(operatingStatisticsBean.getNowDate());
                                tvLatPayment.setText(operatingStatisticsBean.getCollectionAmountSell());
                                tvLatPaynum.setText(operatingStatisticsBean.getCollectionNum());
                                tvLatCustomer.setText(operatingStatisticsBean.getCustomerNum());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.lin_lat_payment,R.id.lin_lat_paynum,R.id.lin_lat_customer,R.id.tv_aosg_analyze})
    public void onClick(View v){
        // Four views are bound to this method, but only the analyze label is matched here; it
        // opens OperatingAnalyzeActivity.
        if(v.getId()==R.id.tv_aosg_analyze){
            AppUtils.startActivitySimple(this, OperatingAnalyzeActivity.class);
        }
    }
}
