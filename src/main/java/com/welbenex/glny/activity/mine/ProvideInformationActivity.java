/*
 * Shows a titled pager with four status tabs, each backed by its own SupplyInformationFragment.
 * initData reads the "title" extra before it builds the tabs, because initTabs copies the title
 * into every fragment's arguments.
 */
package com.welbenex.glny.activity.mine;

import adapter.FragmentListPagerAdapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welbenex.glny.R;
import com.welbenex.glny.fragment.SupplyInformationFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import libbase.BaseActivity;

import view.TitleCommonLayout;

public class ProvideInformationActivity extends BaseActivity {

    @BindView(R.id.view_tc_bar)
    public TitleCommonLayout titleCommonBar;
    @BindView(R.id.sm_tab_api)
    public SmartTabLayout smartabApi;
    @BindView(R.id.vp_api)
    public ViewPager vpApi;

    public String title;//标题

    @Override
    public int getLayoutId() {
        return R.layout.activity_provide_information;
    }

    @Override
    public void initData() {
        //接收上个页面传递的参数
        Intent it = getIntent();
        title = it.getStringExtra("title");
        titleCommonBar.setTitle(true,title);
        initTabs();

    }

    public final void initTabs() {
        ArrayList<String> tabList = new ArrayList<>();
        ArrayList<Fragment> fragmentsList = new ArrayList<>();
        tabList.add("已发布");
        tabList.add("审核中");
        tabList.add("未通过");
        tabList.add("已下架");

        for (int i = 0; i < tabList.size(); i++) {
            Fragment fragment = new SupplyInformationFragment();
            Bundle bundle = new Bundle();
            // param1 is the tab index as a string, from "0" for the first tab to "3" for the last.
            // param2 is the title, which is null if the intent had no extra.
            bundle.putString("param1", i+"");
            bundle.putString("param2", title);
            fragment.setArguments(bundle);
            fragmentsList.add(fragment);
        }

        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentsList, tabList);

        vpApi.setAdapter(pagerAdapter);

        // The tab strip takes its labels from the pager's adapter, so the adapter must be set
        // before this call.
        smartabApi.setViewPager(vpApi);

        // With four tabs the limit is 5, which is more than the three other pages. Every fragment
        // is therefore kept once it is created instead of being destroyed when tabs change.
        vpApi.setOffscreenPageLimit(tabList.size()+1);
    }
}
