/*
 * Shows purchase orders under four status tabs, each backed by a PurchaseOrderFragment in a
 * ViewPager, and keeps the tab styling and the current page in step in both directions. initData
 * reads the intent extra "type" before setupViewPager, because setupViewPager uses that value to
 * pick the starting tab.
 */
package com.welbenex.glny.activity.glxs;

import adapter.FragmentListPagerAdapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welbenex.glny.R;
import com.welbenex.glny.fragment.glxs.PurchaseOrderFragment;

import java.util.ArrayList;

import libbase.BaseActivity;

/**
 * 采购订单
 */
public class PurchaseOrderActivity extends BaseActivity {

    @BindView(R.id.tab_apo_layout)
    public TabLayout tabApoLayout;

    @BindView(R.id.viewpager_apo)
    public ViewPager viewpagerApo;

    /**
     * Starting tab chosen from the intent, 1 to 4; it is read in initData before setupViewPager
     * runs.
     */
    public int type;

    public static void selectTab(PurchaseOrderActivity purchaseOrderActivity, int p) {
        purchaseOrderActivity.highlightTab(p);
    }

    /**
     * Sets every title to normal weight, then makes the chosen one red and bold and the others
     * gray. The select() call leads back here through onTabSelected only once, because the tab is
     * then already selected. Exceptions are printed and end the loop.
     */
    public final void highlightTab(int position) {
        try {
            for (int i = 0; i < tabApoLayout.getTabCount(); i++) {
                View view = tabApoLayout.getTabAt(i).getCustomView();
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)));

                if (i == position) {
                    tvTitle.setTextColor(getResources().getColor(R.color.app_text_color_red));
                    tvTitle.setTextSize(14);
                    tvTitle.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)));
                    tabApoLayout.getTabAt(i).select();
                } else {
                    tvTitle.setTextColor(getResources().getColor(R.color.app_text_color_net_gray));
                    tvTitle.setTextSize(14);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order;
    }

    @Override
    public void initData() {

        progressHelper.show(true, "采购订单");
        // Defaults to 1, the first tab, when the intent has no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        setupViewPager();
    }

    public final void setupViewPager() {

        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        titleList.add("待付款");
        titleList.add("待收货");
        titleList.add("已完成");
        titleList.add("已取消");

        for (int i = 0; i < titleList.size(); i++) {
            int p = i + 1;
            // Each status page gets a 1-based number, from 1 for index 0 up to 4 for index 3.
            fragmentList.add(new PurchaseOrderFragment(p));
        }

        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpagerApo.setAdapter(fragmentListPagerAdapter);
        viewpagerApo.setOffscreenPageLimit(titleList.size());
        viewpagerApo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                PurchaseOrderActivity.selectTab(PurchaseOrderActivity.this, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        try {
            // Custom headers are added only when the layout has no tabs yet, so a repeat call does
            // not duplicate them.
            if (tabApoLayout.getTabCount() <= 0) {
                for (int i = 0; i < titleList.size(); i++) {
                    View view = LayoutInflater.from(PurchaseOrderActivity.this).inflate(R.layout.inflate_tab_layout, null);
                    TextView textView = view.findViewById(R.id.tv_title);
                    textView.setText(titleList.get(i));
                    TabLayout.Tab tab = tabApoLayout.newTab();
                    tab.setCustomView(view);
                    tabApoLayout.addTab(tab);
                }
            }
            tabApoLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    PurchaseOrderActivity.selectTab(PurchaseOrderActivity.this, tab.getPosition());
                    viewpagerApo.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Maps type n to tab index n-1; for example type 3 opens index 2, the third status.
            // Any other value skips both the highlighting and the explicit page change.
            if (type == 1) {
                highlightTab(0);
                viewpagerApo.setCurrentItem(0);
            } else if (type == 2) {
                highlightTab(1);
                viewpagerApo.setCurrentItem(1);
            } else if (type == 3) {
                highlightTab(2);
                viewpagerApo.setCurrentItem(2);
            } else if (type == 4) {
                highlightTab(3);
                viewpagerApo.setCurrentItem(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
