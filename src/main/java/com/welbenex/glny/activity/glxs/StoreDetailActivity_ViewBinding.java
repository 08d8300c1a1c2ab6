/*
 * Wires the views of a store-detail screen into the fields of a StoreDetailActivity and later
 * releases them. The constructor looks up each view by layout id in the given root and assigns it
 * to the matching field. unbind clears those same fields, so each binder is created once and
 * unbound at most once.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class StoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    public StoreDetailActivity target;

    /**
     * Each lookup goes through Butter Knife's findRequiredViewAsType, which throws an exception
     * naming the field if the id is absent from source or the view has another type, so a layout
     * change that drops or retypes any of these ids breaks screen creation here.
     */
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
        this.target = target;

        target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
        target.tvAsdgCompany = Utils.findRequiredViewAsType(source, R.id.tv_asdg_company, "field 'tvAsdgCompany'", TextView.class);
        target.tvAsdgCreditcode = Utils.findRequiredViewAsType(source, R.id.tv_asdg_creditcode, "field 'tvAsdgCreditcode'", TextView.class);
        target.tvAsdgAddress = Utils.findRequiredViewAsType(source, R.id.tv_asdg_address, "field 'tvAsdgAddress'", TextView.class);
        target.tvAsdgName = Utils.findRequiredViewAsType(source, R.id.tv_asdg_name, "field 'tvAsdgName'", TextView.class);
        target.tvAsdgIdcard = Utils.findRequiredViewAsType(source, R.id.tv_asdg_idcard, "field 'tvAsdgIdcard'", TextView.class);
        target.tvAsdgPhone = Utils.findRequiredViewAsType(source, R.id.tv_asdg_phone, "field 'tvAsdgPhone'", TextView.class);
        target.tv_asdg_shopname = Utils.findRequiredViewAsType(source, R.id.tv_asdg_shopname, "field 'tv_asdg_shopname'", TextView.class);
        target.tv_asdg_shopnumber = Utils.findRequiredViewAsType(source, R.id.tv_asdg_shopnumber, "field 'tv_asdg_shopnumber'", TextView.class);
        target.ivAsdgOperatingPic = Utils.findRequiredViewAsType(source, R.id.iv_asdg_operating_pic, "field 'ivAsdgOperatingPic'", ImageView.class);
        target.tvAsdgPhoto = Utils.findRequiredViewAsType(source, R.id.tv_asdg_photo, "field 'tvAsdgPhoto'", TextView.class);
        target.recycAsdg = Utils.findRequiredViewAsType(source, R.id.recyc_asdg, "field 'recycAsdg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreDetailActivity target = this.target;
        // A second call finds target null and throws rather than succeeding quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binder no longer refers to the activity.
        this.target = null;

        target.titleCommonBar = null;
        target.tvAsdgCompany = null;
        target.tvAsdgCreditcode = null;
        target.tvAsdgAddress = null;
        target.tvAsdgName = null;
        target.tvAsdgIdcard = null;
        target.tvAsdgPhone = null;
        target.tv_asdg_shopname = null;
        target.tv_asdg_shopnumber = null;
        target.ivAsdgOperatingPic = null;
        target.tvAsdgPhoto = null;
        target.recycAsdg = null;
    }
}
