/*
 * Attaches the list view and refresh layout of a PurchaseOrderFragment to its fields, and detaches
 * them again. Each field is looked up by id in the source view and assigned directly, and unbind
 * nulls them so the fragment no longer points at those views.
 */
package com.welbenex.glny.fragment.glxs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.tuikit.live.R;

public class PurchaseOrderFragment_ViewBinding implements Unbinder {
    public PurchaseOrderFragment target;

    public PurchaseOrderFragment_ViewBinding(PurchaseOrderFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseOrderFragment target = this.target;
        // Setting target to null just below makes this binding single-use, so a repeated unbind
        // throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.smartRefreshLayout = null;
    }
}
