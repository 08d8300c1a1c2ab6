/*
 * Connects PurchaseShoppingCartActivity to its layout. The constructor looks up each required view
 * by id, casts it into the activity's field, and routes clicks on the select-all box through a
 * debouncing listener to the activity's onClick. unbind reverses this by clearing the fields and
 * the listener, and may be called only once.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class PurchaseShoppingCartActivity_ViewBinding implements Unbinder {
    public PurchaseShoppingCartActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's own field has been
     * cleared.
     */
    public View checkBoxSelectAllView;

    public PurchaseShoppingCartActivity_ViewBinding(PurchaseShoppingCartActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llSettlementLayout = Utils.findRequiredViewAsType(source, R.id.ll_settlementLayout, "field 'llSettlementLayout'", LinearLayout.class);
        View view;
        // A required lookup fails with an exception naming the field and method when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.checkBoxSelectAll, "field 'checkBoxSelectAll' and method 'onClick'");
        target.checkBoxSelectAll = Utils.castView(view, R.id.checkBoxSelectAll, "field 'checkBoxSelectAll'", CheckBox.class);
        checkBoxSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        PurchaseShoppingCartActivity target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.llSettlementLayout = null;
        target.checkBoxSelectAll = null;
        target.tvTotal = null;
        target.btnConfirm = null;

        checkBoxSelectAllView.setOnClickListener(null);
        checkBoxSelectAllView = null;
    }
}
