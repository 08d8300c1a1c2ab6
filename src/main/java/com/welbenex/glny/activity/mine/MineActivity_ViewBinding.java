/*
 * Binds MineActivity to its layout. The constructor looks up each required view in source and
 * stores it on the matching activity field. For the nine clickable views it also keeps the view in
 * a field of its own and installs a listener that forwards clicks to target.onClick. unbind
 * reverses all of this, nulling the activity's fields, detaching the nine listeners and dropping
 * the references, so it must follow the constructor and can run only once.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; the first unbind sets it to null.
   */
  public MineActivity target;

  /**
   * Each of these nine fields holds a clickable view only so unbind can remove its listener. The
   * last four belong to views the activity keeps no field for, so these references are the only
   * way back to them.
   */
  public View viewIvLftBack;

  public View viewIvLftSet;

  public View viewViewLogin;

  public View viewTvFollow;

  public View viewTvFans;

  public View viewMerchantCertification;

  public View viewDetailLink99;

  public View viewDetailLink100;

  public View viewDetailLink142;

  /**
   * Each lookup throws if its ID is missing from source or, for castView, if the view is not of
   * the named class; the description string goes into that error. A layout change that removes or
   * retypes any of these IDs therefore fails here.
   */
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched once and then cast, so the same View object is stored on the
    // activity, kept here and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_lft_back, "field 'ivLftBack' and method 'onClick'");
    target.ivLftBack = Utils.castView(view, R.id.iv_lft_back, "field 'ivLftBack'", ImageView.class);
    viewIvLftBack = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled. It passes the others to doClick, which hands the clicked view to
    // onClick, where the view ID picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLftSearch = Utils.findRequiredViewAsType(source, R.id.tv_lft_search, "field 'tvLftSearch'", TextView.class);
    target.ivLftMsg = Utils.findRequiredViewAsType(source, R.id.iv_lft_msg, "field 'ivLftMsg'", ImageView.class);
    target.ivLftScan = Utils.findRequiredViewAsType(source, R.id.iv_lft_scan, "field 'ivLftScan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_lft_set, "field 'ivLftSet' and method 'onClick'");
    target.ivLftSet = Utils.castView(view, R.id.iv_lft_set, "field 'ivLftSet'", ImageView.class);
    viewIvLftSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.view_nologin = Utils.findRequiredViewAsType(source, R.id.view_nologin, "field 'view_nologin'", LinearLayout.class);
    target.clLmtplMerchantCertification = Utils.findRequiredViewAsType(source, R.id.cl_lmtpl_merchant_certification, "field 'clLmtplMerchantCertification'", ConstraintLayout.class);
    target.linLmmpFor = Utils.findRequiredViewAsType(source, R.id.lin_lmmp_for, "field 'linLmmpFor'", LinearLayout.class);
    target.linLmmpNeed = Utils.findRequiredViewAsType(source, R.id.lin_lmmp_need, "field 'linLmmpNeed'", LinearLayout.class);
    target.refreshFhp = Utils.findRequiredViewAsType(source, R.id.refresh_fhp, "field 'refreshFhp'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_login, "field 'viewLogin' and method 'onClick'");
    target.viewLogin = Utils.castView(view, R.id.view_login, "field 'viewLogin'", LinearLayout.class);
    viewViewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RadiusImageView.class);
    target.ivUserIdentification = Utils.findRequiredViewAsType(source, R.id.iv_user_identification, "field 'ivUserIdentification'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onClick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    viewTvFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvFfLogin = Utils.findRequiredViewAsType(source, R.id.tv_ff_login, "field 'tvFfLogin'", TextView.class);
    target.tvServiceApply = Utils.findRequiredViewAsType(source, R.id.tv_service_apply, "field 'tvServiceApply'", TextView.class);
    target.llTechnicalService = Utils.findRequiredViewAsType(source, R.id.ll_technical_service, "field 'llTechnicalService'", LinearLayout.class);
    target.llWarehousingAndLogistics = Utils.findRequiredViewAsType(source, R.id.ll_warehousing_and_logistics, "field 'llWarehousingAndLogistics'", LinearLayout.class);
    target.llFinancialService = Utils.findRequiredViewAsType(source, R.id.ll_financial_service, "field 'llFinancialService'", LinearLayout.class);
    target.llGlobalEPurchase = Utils.findRequiredViewAsType(source, R.id.ll_global_e_purchase, "field 'llGlobalEPurchase'", LinearLayout.class);
    target.llMemberServices = Utils.findRequiredViewAsType(source, R.id.ll_member_services, "field 'llMemberServices'", LinearLayout.class);
    // From here on, the views have only a click method and no field on the activity, so the
    // description names just the method and nothing is cast.
    view = Utils.findRequiredView(source, R.id.iv_merchant_certification, "method 'onClick'");
    viewMerchantCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
    viewDetailLink99 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onClick'");
    viewDetailLink100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trading_rules, "method 'onClick'");
    viewDetailLink142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call finds target null and throws IllegalStateException rather than touching views
   * that are already cleared.
   */
  @Override
  public void unbind() {
    MineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLftBack = null;
    target.tvLftSearch = null;
    target.ivLftMsg = null;
    target.ivLftScan = null;
    target.ivLftSet = null;
    target.view_nologin = null;
    target.clLmtplMerchantCertification = null;
    target.linLmmpFor = null;
    target.linLmmpNeed = null;
    target.refreshFhp = null;
    target.viewLogin = null;
    target.ivAvatar = null;
    target.ivUserIdentification = null;
    target.tvUserNickName = null;
    target.tvUserId = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvCompanyName = null;
    target.tvFfLogin = null;
    target.tvServiceApply = null;
    target.llTechnicalService = null;
    target.llWarehousingAndLogistics = null;
    target.llFinancialService = null;
    target.llGlobalEPurchase = null;
    target.llMemberServices = null;

    // Removing each forwarding listener means a click after unbind cannot reach the activity; the
    // view reference is dropped afterwards.
    viewIvLftBack.setOnClickListener(null);
    viewIvLftBack = null;
    viewIvLftSet.setOnClickListener(null);
    viewIvLftSet = null;
    viewViewLogin.setOnClickListener(null);
    viewViewLogin = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvFans.setOnClickListener(null);
    viewTvFans = null;
    viewMerchantCertification.setOnClickListener(null);
    viewMerchantCertification = null;
    viewDetailLink99.setOnClickListener(null);
    viewDetailLink99 = null;
    viewDetailLink100.setOnClickListener(null);
    viewDetailLink100 = null;
    viewDetailLink142.setOnClickListener(null);
    viewDetailLink142 = null;
  }
}
