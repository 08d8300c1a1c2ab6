/*
 * Binds the goods detail screen's views by looking up each required id in the source view and
 * assigning the view to the matching field of PurchaseGoodsDetailActivity. It also routes clicks
 * on the shopping-cart area to the activity's onClick. The constructor must run before unbind, and
 * unbind may run only once, because a null target marks the bindings as already cleared.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.youth.banner.Banner;

import view.AmountView;

/**
 * 商品详情
 */
public class PurchaseGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; unbind sets it to null, so a second unbind throws
     * instead of clearing twice.
     */
    public PurchaseGoodsDetailActivity target;

    /**
     * Keeps the cart view so unbind can detach the click listener it receives here.
     */
    public View shoppingCartView;

    public PurchaseGoodsDetailActivity_ViewBinding(final PurchaseGoodsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type, and
        // the quoted field name goes into that error message, so every field below is non-null
        // after construction.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvBannerCount = Utils.findRequiredViewAsType(source, R.id.tv_banner_count, "field 'tvBannerCount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvMinPurchaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_min_purchase_number, "field 'tvMinPurchaseNumber'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        target.webGoodsContent = Utils.findRequiredViewAsType(source, R.id.web_goods_content, "field 'webGoodsContent'", WebView.class);
        target.tvShoppingCartNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_num, "field 'tvShoppingCartNum'", TextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "method 'onClick'");
        shoppingCartView = view;
        // DebouncingOnClickListener collapses rapid repeat taps into one call, and this anonymous
        // listener captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseGoodsDetailActivity target = this.target;
        // Guards against a second call, since this.target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.viewPager = null;
        target.tvBannerCount = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.tvPrice = null;
        target.tvUnitPrice = null;
        target.tvMinPurchaseNumber = null;
        target.tvStock = null;
        target.tvEnterpriseName = null;
        target.webGoodsContent = null;
        target.tvShoppingCartNum = null;
        target.amountView = null;

        // Removing the listener drops the view's reference to the anonymous listener, and with it
        // to the activity.
        shoppingCartView.setOnClickListener(null);
        shoppingCartView = null;
    }
}
