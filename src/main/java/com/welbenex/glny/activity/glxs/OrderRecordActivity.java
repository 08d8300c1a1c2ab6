/*
 * Shows an order-record screen whose tabs are built only after a server reply arrives. initData
 * requests the first page of records. On a successful reply with data, the tab titles are rebuilt,
 * with a count in the first title, and setupPages creates one fragment per title and wires the
 * tabs. updateTabStyles marks the selected tab bold and green and the others plain and grey. If
 * the request fails, or returns no data, no tabs are built.
 */
package com.welbenex.glny.activity.glxs;

import adapter.FragmentListPagerAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.http.JsonCallback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.fragment.glxs.OrderRecordFragment;
import com.welbenex.glny.model.OrderRecordBean;
import com.welbenex.glny.model.postParmarModel.OrderRecordPostModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.session2.UserSession;

import java.util.ArrayList;

import libbase.BaseActivity;

import model.BaseModel;

import app.util.StringUtils;

import view.TitleCommonLayout;

/**
 * 订单记录
 */
public class OrderRecordActivity extends BaseActivity {

    @BindView(R.id.title_common_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.smartab_aor)
    public SmartTabLayout smartabAor;
    @BindView(R.id.vp_aor)
    public ViewPager vpAor;

    /**
     * Page number sent with the request; it starts at 1.
     */
    public int pageNum = 1;
    public ArrayList<Fragment> fragments; //页面集合
    /**
     * Tab titles, filled only by a successful reply; setupPages depends on this list and fragments
     * being set first.
     */
    public ArrayList<String> titles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_record;
    }

    //加载数据
    public void loadOrderRecords(String keyword){
        OrderRecordPostModel orderRecordPostModel=new OrderRecordPostModel();
        // The order id filter is sent only for non-empty text; initData passes an empty string, so
        // there is no filter.
        if(StringUtils.isNotEmptyText(keyword)){
            orderRecordPostModel.setOrderId(keyword);
        }
        // Status is fixed at 3 and the page size at 10 for every request.
        orderRecordPostModel.setStatus(3);
        orderRecordPostModel.setPageNumber(pageNum);
        orderRecordPostModel.setPageSize(10);
        OkGo.<BaseModel<OrderRecordBean>>post("https://server.example/orderStat/orderRecordList")
                .headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(orderRecordPostModel))
                .execute(new JsonCallback<BaseModel<OrderRecordBean>>(this) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<OrderRecordBean>> response) {
                        super.onResultSuccess(response);
                        try {
                            if(response.body().data!=null){
                                OrderRecordBean data = response.body().data;
                                // Both lists are replaced on each successful reply, so setupPages
                                // always starts from empty lists.
                                titles=new ArrayList<>();
                                fragments=new ArrayList<>();
                                // The count is spliced into the first title; for example, a count
                                // of 5 gives "待提货( 5 )".
                                titles.add("待提货"+"( "+data.getWaitTakeGoodsNum()+" )");
                                titles.add("已完成");
                                setupPages();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<BaseModel<OrderRecordBean>> response) {
                        super.onError(response);

                    }
                });
    }

    //初始化标签页
    public final void setupPages() {

        for (int i = 0; i < titles.size(); i++) {
            // The newInstance arguments are then replaced by a new bundle holding the same
            // "param1" index.
            OrderRecordFragment orderRecordFragment= OrderRecordFragment.newInstance("param1", String.valueOf(i));
            Bundle bundle = new Bundle();
            bundle.putString("param1", String.valueOf(i));
            orderRecordFragment.setArguments(bundle);
            fragments.add(orderRecordFragment);
        }
        FragmentListPagerAdapter mFragmentPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpAor.setAdapter(mFragmentPagerAdapter);
        smartabAor.setViewPager(vpAor);
        // For two titles the limit is 3, so both fragments stay alive while the user swipes.
        vpAor.setOffscreenPageLimit(titles.size() + 1);
        smartabAor.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTabStyles(smartabAor, titles.size(), i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Styles tab 0 on first build, because no page-selected event fires for it.
        updateTabStyles(smartabAor, titles.size(), 0);
    }

    @Override
    public void initData() {
        titleCommonBar.initTitle(true, "订单记录");
        loadOrderRecords("");
    }

    //刷新标签样式
    public static void updateTabStyles(SmartTabLayout tab, int size, int position) {
        // Every tab must have a TextView with id tv_title, and size must not exceed the tab count,
        // or the lookup fails. With position 1 and size 2, tab 0 turns plain grey and tab 1 turns
        // bold green.
        for (int i = 0; i < size; i++) {
            if (i != position) {
                View view = tab.getTabAt(i).findViewById(R.id.tv_title);
                TextView textView = (TextView) view;
                textView.getPaint().setFakeBoldText(false);
                textView.setTextColor(Color.parseColor("#66666F"));
            } else {
                View view = tab.getTabAt(position).findViewById(R.id.tv_title);
                TextView textView = (TextView) view;
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(Color.parseColor("#006D3E"));
            }
        }
    }
}
