/*
 * Binds the goods list screen's tab layout, pager and cart badge to PurchaseGoodsListActivity's
 * fields and sends clicks on the cart area to its onClick. unbind nulls those fields and the
 * listener, and throws if called a second time.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welbenex.glny.R;

/**
 * 采购商品列表
 */
public class PurchaseGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * A null value after unbind marks the bindings as cleared.
     */
    public PurchaseGoodsListActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    public View shoppingCartView;

    public PurchaseGoodsListActivity_ViewBinding(final PurchaseGoodsListActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvShoppingCartNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_num, "field 'tvShoppingCartNum'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "method 'onClick'");
        shoppingCartView = view;
        // The debouncing listener ignores rapid repeat taps before calling the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.tvShoppingCartNum = null;

        // Clearing the listener frees the anonymous class that holds the activity.
        shoppingCartView.setOnClickListener(null);
        shoppingCartView = null;
    }
}
