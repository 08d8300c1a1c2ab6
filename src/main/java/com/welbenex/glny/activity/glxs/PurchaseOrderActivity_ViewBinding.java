/*
 * Binds the order screen's tab layout and pager to PurchaseOrderActivity's fields. There are no
 * click bindings, so unbind only clears these two fields and the target, and a second call throws.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welbenex.glny.R;

/**
 * 采购订单
 */
public class PurchaseOrderActivity_ViewBinding implements Unbinder {
    public PurchaseOrderActivity target;

    public PurchaseOrderActivity_ViewBinding(PurchaseOrderActivity target, View source) {
        this.target = target;

        target.tabApoLayout = Utils.findRequiredViewAsType(source, R.id.tab_apo_layout, "field 'tabApoLayout'", TabLayout.class);
        target.viewpagerApo = Utils.findRequiredViewAsType(source, R.id.viewpager_apo, "field 'viewpagerApo'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PurchaseOrderActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabApoLayout = null;
        target.viewpagerApo = null;
    }
}
