/*
 * Shows purchasable goods as four category pages in a ViewPager with custom tab headers, plus a
 * shopping-cart count badge. initData shows a loading indicator and calls setupViewPager, which
 * builds one PurchaseGoodsFragment per title, links tab and page selection both ways through
 * highlightTab, highlights the first tab and then calls loadData. loadData posts to the cart list
 * service and sets the badge to the number of returned items. EventBus messages with code 9048
 * also update the badge, and tapping the cart area opens PurchaseShoppingCartActivity.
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
import butterknife.OnClick;

import app.http.JsonCallback;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welbenex.glny.R;
import com.welbenex.glny.fragment.glxs.PurchaseGoodsFragment;
import com.welbenex.glny.model.PurchaseGoodsListBean;

import org.greenrobot.eventbus.Subscribe;

import com.google.gson.JsonObject;

import app.helper.AppHelper;

import app.session2.UserSession;

import app.util.AppUtils;

import java.util.ArrayList;

import libbase.BaseActivity;

import model.BaseModel;
import model.EventMsgBaseModel;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购商品列表
 */
public class PurchaseGoodsListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tv_shopping_cart_num)
    public TextView tvShoppingCartNum;

    /**
     * Static entry point used by the pager and tab listeners to reach highlightTab on the given
     * instance.
     */
    public static void selectTab(PurchaseGoodsListActivity purchaseGoodsListActivity, int p) {
        purchaseGoodsListActivity.highlightTab(p);
    }

    /**
     * Resets every tab title to normal weight, then styles the one at position red and bold and
     * the rest gray, all at size 14. A position outside 0..tabCount-1 leaves every title gray. Any
     * exception, such as a tab without a custom view, is printed and stops the loop for the
     * remaining tabs.
     */
    public final void highlightTab(int position) {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                View view = tabLayout.getTabAt(i).getCustomView();
                TextView tvTitle = view.findViewById(R.id.tv_title);
                // Paint.setTypeface returns the typeface it is given, so the new Paint only passes
                // that typeface through to the TextView.
                tvTitle.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)));

                if (i == position) {
                    tvTitle.setTextColor(getResources().getColor(R.color.app_text_color_red));
                    tvTitle.setTextSize(14);
                    tvTitle.setTypeface(new Paint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)));
                    // Selecting a tab fires onTabSelected, which calls back into this method. On
                    // that second pass the tab is already selected, so TabLayout reports a
                    // reselect and the listener does not call back again.
                    tabLayout.getTabAt(i).select();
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
        return R.layout.activity_purchase_goods_list;
    }

    @Override
    public void initData() {
        progressHelper.show(true, getString(R.string.loading));
        setupViewPager();
    }

    public final void loadData() {
        JsonObject body = new JsonObject();
        body.addProperty("memberId", "");
        // Posts a JSON body with the session token as the Authorization header and parses the
        // reply as BaseModel wrapping PurchaseGoodsListBean.
        OkGo.<BaseModel<PurchaseGoodsListBean>>post("https://shop.example/purchase/cart/list")
                .upJson(String.valueOf(body))
                .headers("Authorization", UserSession.getToken())
                .execute(new JsonCallback<BaseModel<PurchaseGoodsListBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseModel<PurchaseGoodsListBean>> response) {
                        super.onSuccess(response);
                        try {
                            // The badge shows the list size, so three items display as "3". A null
                            // data, a null list or an empty list hides the badge with INVISIBLE,
                            // which keeps its layout space.
                            if (null != response.body().data && null != response.body().data.getList() && response.body().data.getList().size() > 0) {
                                tvShoppingCartNum.setText(response.body().data.getList().size() + "");
                                tvShoppingCartNum.setVisibility(View.VISIBLE);
                            } else {
                                tvShoppingCartNum.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.ll_shopping_cart)
    public void onClick() {
        AppUtils.startActivitySimple(context, PurchaseShoppingCartActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsgBaseModel msgSingle) {
        // Reacts only to code 9048 with non-null data on the main thread. The data must be a boxed
        // Integer for the int cast to succeed, and AppHelper then sets the badge from that count.
        if (null != msgSingle && 9048 == msgSingle.code && null != msgSingle.data) {
            int count = (int) msgSingle.data;
            AppHelper.setBadgeCount(tvShoppingCartNum, count);
        }
    }

    public final void setupViewPager() {
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        titleList.add(getString(R.string.purchase_all));
        titleList.add(getString(R.string.purchase_original_material));
        titleList.add(getString(R.string.purchase_original_glue));
        titleList.add(getString(R.string.purchase_machinery_equipment_parts));

        for (int i = 0; i < titleList.size(); i++) {
            // Fragments receive 1-based numbers, so the first title at index 0 gets 1 and the
            // fourth gets 4.
            int p = i + 1;
            fragmentList.add(new PurchaseGoodsFragment(p));
        }

        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(fragmentListPagerAdapter);
        // An offscreen limit equal to the page count keeps all four fragments alive while the user
        // swipes.
        viewPager.setOffscreenPageLimit(titleList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                PurchaseGoodsListActivity.selectTab(PurchaseGoodsListActivity.this, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        try {
            // The tabs are not attached through setupWithViewPager, so the custom headers are
            // added by hand, and only when the layout has none, which avoids duplicates if this
            // runs again.
            if (tabLayout.getTabCount() <= 0) {
                for (int i = 0; i < titleList.size(); i++) {
                    View view = LayoutInflater.from(PurchaseGoodsListActivity.this).inflate(R.layout.inflate_tab_layout, null);
                    TextView textView = view.findViewById(R.id.tv_title);
                    textView.setText(titleList.get(i));
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setCustomView(view);
                    tabLayout.addTab(tab);
                }
            }
            // Tab taps update the styling and then move the pager. The pager's onPageSelected then
            // calls highlightTab again, which ends in a harmless reselect.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    PurchaseGoodsListActivity.selectTab(PurchaseGoodsListActivity.this, tab.getPosition());
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Highlights the first tab before the cart count request is sent; a failure anywhere
            // above skips both steps.
            highlightTab(0);
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
