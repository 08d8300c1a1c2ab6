/*
 * Connects MineOldActivity to its layout views. The constructor looks up each required view by ID
 * under the source view and casts it to the field's type, failing at once if the view is missing
 * or of the wrong type. It then assigns the view to the matching activity field, and for each of
 * the fourteen clickable views it also keeps its own reference and installs a debouncing listener
 * that forwards the click to the activity's onClick. unbind undoes this: it clears every activity
 * field, removes the listeners through the kept references and drops them. A binding can be
 * unbound only once, because the second call throws.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welbenex.glny.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Lives from construction until unbind; the kept target reference is what ties the two together.
 */
public class MineOldActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null value is how unbind detects a second
   * call.
   */
  private MineOldActivity target;

  /**
   * References to the clickable views are kept here, apart from the activity fields, so unbind can
   * still reach them after the activity fields are set to null; the thirteen fields below serve
   * the same purpose.
   */
  private View ivLftBackView;

  private View tvLftSearchView;

  private View ivLftMsgView;

  private View ivLftScanView;

  private View ivLftSetView;

  private View tvFfLoginView;

  private View ivLmtplLeftView;

  private View ivLmtplCloseView;

  private View ivLmtplGoView;

  private View clLmtplTopView;

  private View ivLmtplWalletCloseView;

  private View tvLmtelSelectView;

  private View tvLmtelCompanyNameView;

  private View ivLmtelWalletCloseView;

  /**
   * Must be called on the UI thread, because it reads views and sets listeners on them; each
   * lookup throws instead of returning null when the view is missing.
   */
  @UiThread
  public MineOldActivity_ViewBinding(final MineOldActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, cast, stored and given a
    // listener before the next lookup overwrites it.
    View view;
    // The description names both the field and the method, so a missing view is reported with both
    // of the places that need it.
    view = Utils.findRequiredView(source, R.id.iv_lft_back, "field 'ivLftBack' and method 'onClick'");
    target.ivLftBack = Utils.castView(view, R.id.iv_lft_back, "field 'ivLftBack'", ImageView.class);
    ivLftBackView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a rapid double
    // tap reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClick can switch on its ID.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lft_search, "field 'tvLftSearch' and method 'onClick'");
    target.tvLftSearch = Utils.castView(view, R.id.tv_lft_search, "field 'tvLftSearch'", TextView.class);
    tvLftSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lft_msg, "field 'ivLftMsg' and method 'onClick'");
    target.ivLftMsg = Utils.castView(view, R.id.iv_lft_msg, "field 'ivLftMsg'", ImageView.class);
    ivLftMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lft_scan, "field 'ivLftScan' and method 'onClick'");
    target.ivLftScan = Utils.castView(view, R.id.iv_lft_scan, "field 'ivLftScan'", ImageView.class);
    ivLftScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lft_set, "field 'ivLftSet' and method 'onClick'");
    target.ivLftSet = Utils.castView(view, R.id.iv_lft_set, "field 'ivLftSet'", ImageView.class);
    ivLftSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler use a single lookup-and-cast call, and no separate reference
    // to them is kept.
    target.linLftop = Utils.findRequiredViewAsType(source, R.id.lin_lftop, "field 'linLftop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ff_login, "field 'tvFfLogin' and method 'onClick'");
    target.tvFfLogin = Utils.castView(view, R.id.tv_ff_login, "field 'tvFfLogin'", TextView.class);
    tvFfLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The views from here to vpFf are fields only; the activity uses the pager and tab strip in
    // initTabs.
    target.tvFfPrompt = Utils.findRequiredViewAsType(source, R.id.tv_ff_prompt, "field 'tvFfPrompt'", TextView.class);
    target.collapsingToolbarLayoutFf = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout_ff, "field 'collapsingToolbarLayoutFf'", CollapsingToolbarLayout.class);
    target.smartabFf = Utils.findRequiredViewAsType(source, R.id.smartab_ff, "field 'smartabFf'", SmartTabLayout.class);
    target.appbarFf = Utils.findRequiredViewAsType(source, R.id.appbar_ff, "field 'appbarFf'", AppBarLayout.class);
    target.vpFf = Utils.findRequiredViewAsType(source, R.id.vp_ff, "field 'vpFf'", ViewPager.class);
    // The avatar image in the personal panel is both an image field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_lmtpl_left, "field 'ivLmtplLeft' and method 'onClick'");
    target.ivLmtplLeft = Utils.castView(view, R.id.iv_lmtpl_left, "field 'ivLmtplLeft'", RadiusImageView.class);
    ivLmtplLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLmtplName = Utils.findRequiredViewAsType(source, R.id.tv_lmtpl_name, "field 'tvLmtplName'", TextView.class);
    target.tvLmtplId = Utils.findRequiredViewAsType(source, R.id.tv_lmtpl_id, "field 'tvLmtplId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_lmtpl_close, "field 'ivLmtplClose' and method 'onClick'");
    target.ivLmtplClose = Utils.castView(view, R.id.iv_lmtpl_close, "field 'ivLmtplClose'", ImageView.class);
    ivLmtplCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lmtpl_go, "field 'ivLmtplGo' and method 'onClick'");
    // Cast to TextView to match the declared field type, whatever the view is named.
    target.ivLmtplGo = Utils.castView(view, R.id.iv_lmtpl_go, "field 'ivLmtplGo'", TextView.class);
    ivLmtplGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The certification block whose visibility showIdentity sets from the real-name flag.
    target.clLmtplMerchantCertification = Utils.findRequiredViewAsType(source, R.id.cl_lmtpl_merchant_certification, "field 'clLmtplMerchantCertification'", ConstraintLayout.class);
    target.ivLmtplWallet = Utils.findRequiredViewAsType(source, R.id.iv_lmtpl_wallet, "field 'ivLmtplWallet'", RadiusImageView.class);
    target.ivLmtplPwalletName = Utils.findRequiredViewAsType(source, R.id.iv_lmtpl_pwallet_name, "field 'ivLmtplPwalletName'", TextView.class);
    target.tvLmtplPwalletStatus = Utils.findRequiredViewAsType(source, R.id.tv_lmtpl_pwallet_status, "field 'tvLmtplPwalletStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_lmtpl_wallet_close, "field 'ivLmtplWalletClose' and method 'onClick'");
    target.ivLmtplWalletClose = Utils.castView(view, R.id.iv_lmtpl_wallet_close, "field 'ivLmtplWalletClose'", ImageView.class);
    ivLmtplWalletCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Lookups from here on fill the enterprise-panel fields.
    target.clLmtplPersonalWallet = Utils.findRequiredViewAsType(source, R.id.cl_lmtpl_personal_wallet, "field 'clLmtplPersonalWallet'", ConstraintLayout.class);
    target.ivLmtelLeft = Utils.findRequiredViewAsType(source, R.id.iv_lmtel_left, "field 'ivLmtelLeft'", RadiusImageView.class);
    target.tvLmtelName = Utils.findRequiredViewAsType(source, R.id.tv_lmtel_name, "field 'tvLmtelName'", TextView.class);
    target.tvLmtelId = Utils.findRequiredViewAsType(source, R.id.tv_lmtel_id, "field 'tvLmtelId'", TextView.class);
    // The enterprise panel's switch control; showIdentity shows it only for verified users, and
    // clicking it opens the identity selection screen.
    view = Utils.findRequiredView(source, R.id.tv_lmtel_select, "field 'tvLmtelSelect' and method 'onClick'");
    target.tvLmtelSelect = Utils.castView(view, R.id.tv_lmtel_select, "field 'tvLmtelSelect'", TextView.class);
    tvLmtelSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The company name is clickable too; onClick opens enterprise information from it.
    view = Utils.findRequiredView(source, R.id.tv_lmtel_company_name, "field 'tvLmtelCompanyName' and method 'onClick'");
    target.tvLmtelCompanyName = Utils.castView(view, R.id.tv_lmtel_company_name, "field 'tvLmtelCompanyName'", TextView.class);
    tvLmtelCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivLmtelWallet = Utils.findRequiredViewAsType(source, R.id.iv_lmtel_wallet, "field 'ivLmtelWallet'", RadiusImageView.class);
    target.ivLmtelEwalletName = Utils.findRequiredViewAsType(source, R.id.iv_lmtel_ewallet_name, "field 'ivLmtelEwalletName'", TextView.class);
    // The enterprise wallet status text, which showIdentity sets.
    target.tvLmtelWalletStatus = Utils.findRequiredViewAsType(source, R.id.tv_lmtel_wallet_status, "field 'tvLmtelWalletStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_lmtel_wallet_close, "field 'ivLmtelWalletClose' and method 'onClick'");
    target.ivLmtelWalletClose = Utils.castView(view, R.id.iv_lmtel_wallet_close, "field 'ivLmtelWalletClose'", ImageView.class);
    ivLmtelWalletCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.clLmtelEnterpriseWallet = Utils.findRequiredViewAsType(source, R.id.cl_lmtel_enterprise_wallet, "field 'clLmtelEnterpriseWallet'", ConstraintLayout.class);
    // The whole top area of the personal panel takes clicks, which open personal information.
    view = Utils.findRequiredView(source, R.id.cl_lmtpl_top, "field 'clLmtplTop' and method 'onClick'");
    target.clLmtplTop = Utils.castView(view, R.id.cl_lmtpl_top, "field 'clLmtplTop'", ConstraintLayout.class);
    clLmtplTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three header containers are bound last, with the recycler list, and showIdentity and
    // initView switch their visibility.
    target.linFfLoginStatus = Utils.findRequiredViewAsType(source, R.id.lin_ff_login_status, "field 'linFfLoginStatus'", LinearLayout.class);
    target.view_nologin = Utils.findRequiredViewAsType(source, R.id.view_nologin, "field 'view_nologin'", LinearLayout.class);
    target.view_personal_login = Utils.findRequiredViewAsType(source, R.id.view_personal_login, "field 'view_personal_login'", LinearLayout.class);
    target.view_enterprise_login = Utils.findRequiredViewAsType(source, R.id.view_enterprise_login, "field 'view_enterprise_login'", LinearLayout.class);
    // A missing recycler list would throw here, before initRecycler could use it.
    target.recyc_am = Utils.findRequiredViewAsType(source, R.id.recyc_am, "field 'recyc_am'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineOldActivity target = this.target;
    // A second call throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the work, so even a failure partway through still
    // marks this binding as spent.
    this.target = null;

    // Every bound field of the activity is reset to null, including the fourteen clickable ones,
    // so the activity no longer holds its views.
    target.ivLftBack = null;
    target.tvLftSearch = null;
    target.ivLftMsg = null;
    target.ivLftScan = null;
    target.ivLftSet = null;
    target.linLftop = null;
    target.tvFfLogin = null;
    target.tvFfPrompt = null;
    target.collapsingToolbarLayoutFf = null;
    target.smartabFf = null;
    target.appbarFf = null;
    target.vpFf = null;
    target.ivLmtplLeft = null;
    target.tvLmtplName = null;
    target.tvLmtplId = null;
    target.ivLmtplClose = null;
    target.ivLmtplGo = null;
    target.clLmtplMerchantCertification = null;
    target.ivLmtplWallet = null;
    target.ivLmtplPwalletName = null;
    target.tvLmtplPwalletStatus = null;
    target.ivLmtplWalletClose = null;
    target.clLmtplPersonalWallet = null;
    target.ivLmtelLeft = null;
    target.tvLmtelName = null;
    target.tvLmtelId = null;
    target.tvLmtelSelect = null;
    target.tvLmtelCompanyName = null;
    target.ivLmtelWallet = null;
    target.ivLmtelEwalletName = null;
    target.tvLmtelWalletStatus = null;
    target.ivLmtelWalletClose = null;
    target.clLmtelEnterpriseWallet = null;
    target.clLmtplTop = null;
    target.linFfLoginStatus = null;
    target.view_nologin = null;
    target.view_personal_login = null;
    target.view_enterprise_login = null;
    target.recyc_am = null;

    // Listeners are removed through the stored references, because the activity fields pointing at
    // the same views are already null by this point.
    ivLftBackView.setOnClickListener(null);
    ivLftBackView = null;
    tvLftSearchView.setOnClickListener(null);
    tvLftSearchView = null;
    ivLftMsgView.setOnClickListener(null);
    ivLftMsgView = null;
    ivLftScanView.setOnClickListener(null);
    ivLftScanView = null;
    ivLftSetView.setOnClickListener(null);
    ivLftSetView = null;
    tvFfLoginView.setOnClickListener(null);
    tvFfLoginView = null;
    ivLmtplLeftView.setOnClickListener(null);
    ivLmtplLeftView = null;
    ivLmtplCloseView.setOnClickListener(null);
    ivLmtplCloseView = null;
    ivLmtplGoView.setOnClickListener(null);
    ivLmtplGoView = null;
    ivLmtplWalletCloseView.setOnClickListener(null);
    ivLmtplWalletCloseView = null;
    tvLmtelSelectView.setOnClickListener(null);
    tvLmtelSelectView = null;
    tvLmtelCompanyNameView.setOnClickListener(null);
    tvLmtelCompanyNameView = null;
    ivLmtelWalletCloseView.setOnClickListener(null);
    ivLmtelWalletCloseView = null;
    // The top area was bound after the enterprise views, but removing its listener in a different
    // order has no effect, since each view is handled on its own.
    clLmtplTopView.setOnClickListener(null);
    clLmtplTopView = null;
  }
}
