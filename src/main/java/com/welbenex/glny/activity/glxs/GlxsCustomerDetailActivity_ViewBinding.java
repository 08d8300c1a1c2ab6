/*
 * Binds the twelve layout views of GlxsCustomerDetailActivity into its public fields and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind may run once, after the constructor, and sets every field back to null. No
 * listeners are installed, so there is nothing else to detach.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.TitleCommonLayout;

public class GlxsCustomerDetailActivity_ViewBinding implements Unbinder {
  public GlxsCustomerDetailActivity target;

  /**
   * Each lookup is required. A missing id or a wrong view type makes ButterKnife's Utils throw
   * IllegalStateException naming the field, so a failed lookup never leaves the activity holding a
   * null field.
   */
  public GlxsCustomerDetailActivity_ViewBinding(GlxsCustomerDetailActivity target, View source) {
    this.target = target;

    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.tvAgcdName = Utils.findRequiredViewAsType(source, R.id.tv_agcd_name, "field 'tvAgcdName'", TextView.class);
    target.tvAgcdPhone = Utils.findRequiredViewAsType(source, R.id.tv_agcd_phone, "field 'tvAgcdPhone'", TextView.class);
    target.ivAgcdHead = Utils.findRequiredViewAsType(source, R.id.iv_agcd_head, "field 'ivAgcdHead'", RadiusImageView.class);
    target.tvAgcdAmount = Utils.findRequiredViewAsType(source, R.id.tv_agcd_amount, "field 'tvAgcdAmount'", TextView.class);
    target.tvAgcdOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_agcd_ordernum, "field 'tvAgcdOrdernum'", TextView.class);
    target.tvAgcdOrderyuan = Utils.findRequiredViewAsType(source, R.id.tv_agcd_orderyuan, "field 'tvAgcdOrderyuan'", TextView.class);
    target.recycAgxsCategory = Utils.findRequiredViewAsType(source, R.id.recyc_agxs_category, "field 'recycAgxsCategory'", RecyclerView.class);
    target.recycAgxsRecord = Utils.findRequiredViewAsType(source, R.id.recyc_agxs_record, "field 'recycAgxsRecord'", RecyclerView.class);
    target.nesAgcd = Utils.findRequiredViewAsType(source, R.id.nes_agcd, "field 'nesAgcd'", NestedScrollView.class);
    target.refreshAgcd = Utils.findRequiredViewAsType(source, R.id.refresh_agcd, "field 'refreshAgcd'", SmartRefreshLayout.class);
    target.lin_agcd_consume = Utils.findRequiredViewAsType(source, R.id.lin_agcd_consume, "field 'lin_agcd_consume'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields turns a second unbind into an
    // IllegalStateException.
    GlxsCustomerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the activity object is still
    // alive.
    target.titleCommonBar = null;
    target.tvAgcdName = null;
    target.tvAgcdPhone = null;
    target.ivAgcdHead = null;
    target.tvAgcdAmount = null;
    target.tvAgcdOrdernum = null;
    target.tvAgcdOrderyuan = null;
    target.recycAgxsCategory = null;
    target.recycAgxsRecord = null;
    target.nesAgcd = null;
    target.refreshAgcd = null;
    target.lin_agcd_consume = null;
  }
}
