/*
 * Connects MyOfferActivity's public view fields to the views of an inflated layout and releases
 * them again. The constructor looks up each id in source and casts it to the field's type. unbind
 * clears those fields so the activity no longer holds the views, and a binder can only be unbound
 * once.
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
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOfferActivity_ViewBinding implements Unbinder {
    public MyOfferActivity target;

    /**
     * findRequiredViewAsType fails when an id is absent or its view has another type, so every id
     * below must exist in the source layout. The quoted text only names the field in that failure
     * message.
     */
    public MyOfferActivity_ViewBinding(MyOfferActivity target, View source) {
        this.target = target;

        target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'rvPurchase'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", Button.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivInsert = Utils.findRequiredViewAsType(source, R.id.iv_insert, "field 'ivInsert'", ImageView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llRiskStatement = Utils.findRequiredViewAsType(source, R.id.ll_risk_statement, "field 'llRiskStatement'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyOfferActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds null and throws. It is cleared
        // before the fields so the binder also drops its own reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPurchase = null;
        target.etSearch = null;
        target.btnDelete = null;
        target.btnPublish = null;
        target.refreshLayout = null;
        target.ivInsert = null;
        target.llBack = null;
        target.tvCenter = null;
        target.ivShare = null;
        target.tvRight = null;
        target.llRiskStatement = null;
    }
}
