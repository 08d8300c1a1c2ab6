/*
 * Attaches the list view and refresh layout of a PurchaseGoodsFragment to its fields, and detaches
 * them again. The constructor finds each view by id in the inflated source view and stores it on
 * the fragment. unbind clears those fields and works only once per binding.
 */
package com.welbenex.glny.fragment.glxs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.tuikit.live.R;

public class PurchaseGoodsFragment_ViewBinding implements Unbinder {
    public PurchaseGoodsFragment target;

    public PurchaseGoodsFragment_ViewBinding(PurchaseGoodsFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseGoodsFragment target = this.target;
        // The first unbind sets target to null, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.smartRefreshLayout = null;
    }
}
