/*
 * Connects DetailSupplyActivity's annotated fields and click handler to the views of a given root.
 * The constructor looks up each id in source, checks its type, and stores it in the matching
 * activity field. Four of those views also get a debouncing listener that forwards to the
 * activity's onClick. Those four views are kept in fields of this object so unbind can clear every
 * activity field and detach the listeners again; unbind may run only once.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.TitleCommonLayout;

/**
 * One instance serves one activity and one view tree. The constructor does all binding at once,
 * and unbind undoes it.
 */
public class DetailSupplyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check in unbind relies on this to detect a second call.
   */
  public DetailSupplyActivity target;

  /**
   * This and the three fields below hold the clickable views themselves, not casts of them, so
   * unbind can remove the listeners without going through the activity's cleared fields.
   */
  public View conLdstVerifiedView;

  public View tvAdsAppealView;

  public View tvAdsShareView;

  public View tvAdsUpdateView;

  /**
   * Every lookup is required. Utils throws if an id is missing from source or the view has the
   * wrong class, and the quoted field text names the field in that error. Binding therefore fails
   * as a whole rather than leaving some fields null.
   */
  public DetailSupplyActivity_ViewBinding(final DetailSupplyActivity target, View source) {
    this.target = target;

    View view;
    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.linAddNotPass = Utils.findRequiredViewAsType(source, R.id.lin_add_not_pass, "field 'linAddNotPass'", LinearLayout.class);
    target.lin_ads_bot = Utils.findRequiredViewAsType(source, R.id.lin_ads_bot, "field 'lin_ads_bot'", LinearLayout.class);
    target.linAddUnderReview = Utils.findRequiredViewAsType(source, R.id.lin_add_under_review, "field 'linAddUnderReview'", LinearLayout.class);
    target.lin_ldst_warehouse_name = Utils.findRequiredViewAsType(source, R.id.lin_ldst_warehouse_name, "field 'lin_ldst_warehouse_name'", LinearLayout.class);
    target.tvLdstName = Utils.findRequiredViewAsType(source, R.id.tv_ldst_name, "field 'tvLdstName'", TextView.class);
    target.tvLdstTime = Utils.findRequiredViewAsType(source, R.id.tv_ldst_time, "field 'tvLdstTime'", TextView.class);
    target.tvLdstPrice = Utils.findRequiredViewAsType(source, R.id.tv_ldst_price, "field 'tvLdstPrice'", TextView.class);
    target.tvLdstFrom = Utils.findRequiredViewAsType(source, R.id.tv_ldst_from, "field 'tvLdstFrom'", TextView.class);
    target.tvLdstNum = Utils.findRequiredViewAsType(source, R.id.tv_ldst_num, "field 'tvLdstNum'", TextView.class);
    target.tvLdstAddress = Utils.findRequiredViewAsType(source, R.id.tv_ldst_address, "field 'tvLdstAddress'", TextView.class);
    target.tvLdstTel = Utils.findRequiredViewAsType(source, R.id.tv_ldst_tel, "field 'tvLdstTel'", TextView.class);
    target.ivLdstHeader = Utils.findRequiredViewAsType(source, R.id.iv_ldst_header, "field 'ivLdstHeader'", RadiusImageView.class);
    target.ivLdstIsent = Utils.findRequiredViewAsType(source, R.id.iv_ldst_isent, "field 'ivLdstIsent'", ImageView.class);
    target.tvLdstTitle = Utils.findRequiredViewAsType(source, R.id.tv_ldst_title, "field 'tvLdstTitle'", TextView.class);
    target.tvLdstId = Utils.findRequiredViewAsType(source, R.id.tv_ldst_id, "field 'tvLdstId'", TextView.class);
    // Clickable views are found in two steps: findRequiredView returns the plain View that
    // receives the listener and is kept for unbind, and castView then checks and stores it as the
    // typed field.
    view = Utils.findRequiredView(source, R.id.con_ldst_verified, "field 'conLdstVerified' and method 'onClick'");
    target.conLdstVerified = Utils.castView(view, R.id.con_ldst_verified, "field 'conLdstVerified'", ConstraintLayout.class);
    conLdstVerifiedView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and then calls doClick. The shared
    // onClick tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAdsCall = Utils.findRequiredViewAsType(source, R.id.tv_ads_call, "field 'tvAdsCall'", TextView.class);
    target.tv_ldst_detail = Utils.findRequiredViewAsType(source, R.id.tv_ldst_detail, "field 'tv_ldst_detail'", TextView.class);
    target.tv_ldst_type = Utils.findRequiredViewAsType(source, R.id.tv_ldst_type, "field 'tv_ldst_type'", TextView.class);
    target.tv_ldst_pricename = Utils.findRequiredViewAsType(source, R.id.tv_ldst_pricename, "field 'tv_ldst_pricename'", TextView.class);
    target.tv_ads_downstatus = Utils.findRequiredViewAsType(source, R.id.tv_ads_downstatus, "field 'tv_ads_downstatus'", TextView.class);
    target.tv_ldst_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_ldst_detail_title, "field 'tv_ldst_detail_title'", TextView.class);
    target.tv_ldst_status = Utils.findRequiredViewAsType(source, R.id.tv_ldst_status, "field 'tv_ldst_status'", TextView.class);
    // Same pattern as the verified badge: the appeal view is kept, typed into the field, and
    // forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.tv_ads_appeal, "field 'tv_ads_appeal' and method 'onClick'");
    target.tv_ads_appeal = Utils.castView(view, R.id.tv_ads_appeal, "field 'tv_ads_appeal'", TextView.class);
    tvAdsAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAdsWantpost = Utils.findRequiredViewAsType(source, R.id.iv_ads_wantpost, "field 'ivAdsWantpost'", ImageView.class);
    target.recyc_ldst = Utils.findRequiredViewAsType(source, R.id.recyc_ldst, "field 'recyc_ldst'", RecyclerView.class);
    target.rel_ads = Utils.findRequiredViewAsType(source, R.id.rel_ads, "field 'rel_ads'", RelativeLayout.class);
    // The share and update views follow the same pattern as the appeal view.
    view = Utils.findRequiredView(source, R.id.tv_ads_share, "field 'tvAdsShare' and method 'onClick'");
    target.tvAdsShare = Utils.castView(view, R.id.tv_ads_share, "field 'tvAdsShare'", TextView.class);
    tvAdsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ads_update, "field 'tvAdsUpdate' and method 'onClick'");
    target.tvAdsUpdate = Utils.castView(view, R.id.tv_ads_update, "field 'tvAdsUpdate'", TextView.class);
    tvAdsUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last two lookups are plain typed lookups, with no listener attached.
    target.tvLdstWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_ldst_warehouse_name, "field 'tvLdstWarehouseName'", TextView.class);
    target.tvLdstWarehouseType = Utils.findRequiredViewAsType(source, R.id.tv_ldst_warehouse_type, "field 'tvLdstWarehouseType'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailSupplyActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, a repeat call is
    // still caught by the check above.
    this.target = null;

    target.titleCommonBar = null;
    target.linAddNotPass = null;
    target.lin_ads_bot = null;
    target.linAddUnderReview = null;
    target.lin_ldst_warehouse_name = null;
    target.tvLdstName = null;
    target.tvLdstTime = null;
    target.tvLdstPrice = null;
    target.tvLdstFrom = null;
    target.tvLdstNum = null;
    target.tvLdstAddress = null;
    target.tvLdstTel = null;
    target.ivLdstHeader = null;
    target.ivLdstIsent = null;
    target.tvLdstTitle = null;
    target.tvLdstId = null;
    target.conLdstVerified = null;
    target.tvAdsCall = null;
    target.tv_ldst_detail = null;
    target.tv_ldst_type = null;
    target.tv_ldst_pricename = null;
    target.tv_ads_downstatus = null;
    target.tv_ldst_detail_title = null;
    target.tv_ldst_status = null;
    target.tv_ads_appeal = null;
    target.ivAdsWantpost = null;
    target.recyc_ldst = null;
    target.rel_ads = null;
    target.tvAdsShare = null;
    target.tvAdsUpdate = null;
    target.tvLdstWarehouseName = null;
    target.tvLdstWarehouseType = null;

    // Each listener captures the activity, so removing it stops these views from keeping the
    // activity reachable after unbind.
    conLdstVerifiedView.setOnClickListener(null);
    conLdstVerifiedView = null;
    tvAdsAppealView.setOnClickListener(null);
    tvAdsAppealView = null;
    tvAdsShareView.setOnClickListener(null);
    tvAdsShareView = null;
    tvAdsUpdateView.setOnClickListener(null);
    tvAdsUpdateView = null;
  }
}
