/*
 * Binds MyPurchaseActivity's view fields to an inflated layout and routes clicks on the delete
 * button, the publish button and the insert image to the activity's onClick. Lookups use the same
 * required-view calls as the MyOfferActivity binder. The three clickable views are also kept in
 * fields so unbind can detach their listeners after clearing the activity's references.
 */
package com.welbenex.glny.activity.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPurchaseActivity_ViewBinding implements Unbinder {
    public MyPurchaseActivity target;

    /**
     * These three fields exist only so unbind can remove the listeners set below; they are null
     * after unbind.
     */
    public View btnDeleteView;
    public View btnPublishView;
    public View ivInsertView;

    public MyPurchaseActivity_ViewBinding(final MyPurchaseActivity target, View source) {
        this.target = target;

        target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'rvPurchase'", RecyclerView.class);
        View view;
        // Each clickable view is looked up first and cast second, so one View is both stored in
        // the field and given a listener. DebouncingOnClickListener hands clicks to doClick, which
        // forwards them to the activity's single onClick. That handler must tell the three sources
        // apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
        target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
        btnPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_insert, "field 'ivInsert' and method 'onClick'");
        target.ivInsert = Utils.castView(view, R.id.iv_insert, "field 'ivInsert'", ImageView.class);
        ivInsertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // ivRight and etSearch are bound only as fields, with no listener.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        MyPurchaseActivity target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPurchase = null;
        target.btnDelete = null;
        target.btnPublish = null;
        target.refreshLayout = null;
        target.ivInsert = null;
        target.llBack = null;
        target.tvCenter = null;
        target.ivShare = null;
        target.tvRight = null;
        target.ivRight = null;
        target.etSearch = null;

        // The listeners are removed as well as the references because each one captured target, so
        // a view that outlives the binding would otherwise still reach the activity.
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        btnPublishView.setOnClickListener(null);
        btnPublishView = null;
        ivInsertView.setOnClickListener(null);
        ivInsertView = null;
    }
}
