/*
 * Binds the detail screen's views to the public fields of QuotationMsgDetailActivity and releases
 * them later. The constructor looks up each required id under the source view and stores the
 * result in the matching field of the target. unbind clears those fields and the stored target.
 * The two steps must run in that order, and unbind runs once: a second call throws. No click
 * listeners are attached here, so there is nothing to detach.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.TitleCommonLayout;

public class QuotationMsgDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It also serves as the flag that tells unbind whether
   * the bindings are already cleared.
   */
  public QuotationMsgDetailActivity target;

  /**
   * Each lookup throws if its id is absent under source or the view has the wrong class. The
   * quoted text names the field in that error, so a layout mismatch fails here and not later as a
   * null field.
   */
  public QuotationMsgDetailActivity_ViewBinding(QuotationMsgDetailActivity target, View source) {
    this.target = target;

    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.tvAbdName = Utils.findRequiredViewAsType(source, R.id.tv_abd_name, "field 'tvAbdName'", TextView.class);
    // Bound as a plain View with no cast, so any view class in the layout satisfies it.
    target.viewHeightOne = Utils.findRequiredView(source, R.id.view_height_one, "field 'viewHeightOne'");
    target.tvAbdCountry = Utils.findRequiredViewAsType(source, R.id.tv_abd_country, "field 'tvAbdCountry'", TextView.class);
    target.tvAbdFacostr = Utils.findRequiredViewAsType(source, R.id.tv_abd_facostr, "field 'tvAbdFacostr'", TextView.class);
    target.tvAbdWashouse = Utils.findRequiredViewAsType(source, R.id.tv_abd_washouse, "field 'tvAbdWashouse'", TextView.class);
    target.tvAbdStatus = Utils.findRequiredViewAsType(source, R.id.tv_abd_status, "field 'tvAbdStatus'", TextView.class);
    target.tvAbdGuige = Utils.findRequiredViewAsType(source, R.id.tv_abd_guige, "field 'tvAbdGuige'", TextView.class);
    target.tvAbdNum = Utils.findRequiredViewAsType(source, R.id.tv_abd_num, "field 'tvAbdNum'", TextView.class);
    target.tvAbdPrice = Utils.findRequiredViewAsType(source, R.id.tv_abd_price, "field 'tvAbdPrice'", TextView.class);
    target.ivAbdOffShelf = Utils.findRequiredViewAsType(source, R.id.iv_abd_off_shelf, "field 'ivAbdOffShelf'", ImageView.class);
    target.tvAbdSee = Utils.findRequiredViewAsType(source, R.id.tv_abd_see, "field 'tvAbdSee'", TextView.class);
    target.recycAqm = Utils.findRequiredViewAsType(source, R.id.recyc_aqm, "field 'recycAqm'", RecyclerView.class);
    target.lin_lbdt = Utils.findRequiredViewAsType(source, R.id.lin_lbdt, "field 'lin_lbdt'", LinearLayout.class);
    target.refresh_aqm = Utils.findRequiredViewAsType(source, R.id.refresh_aqm, "field 'refresh_aqm'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing. A repeated unbind therefore
    // hits the null check and throws instead of silently clearing twice.
    QuotationMsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference, so the activity no longer points at the views after unbinding.
    target.titleCommonBar = null;
    target.tvAbdName = null;
    target.viewHeightOne = null;
    target.tvAbdCountry = null;
    target.tvAbdFacostr = null;
    target.tvAbdWashouse = null;
    target.tvAbdStatus = null;
    target.tvAbdGuige = null;
    target.tvAbdNum = null;
    target.tvAbdPrice = null;
    target.ivAbdOffShelf = null;
    target.tvAbdSee = null;
    target.recycAqm = null;
    target.lin_lbdt = null;
    target.refresh_aqm = null;
  }
}
