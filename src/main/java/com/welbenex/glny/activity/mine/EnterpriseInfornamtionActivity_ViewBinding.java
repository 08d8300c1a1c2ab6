/*
 * Connects EnterpriseInfornamtionActivity's view fields to views found inside a source view. It
 * sends clicks on the back, share and edit views to the activity's onClick. unbind reverses all of
 * this, so the activity's fields hold views only between construction and unbind.
 */
package com.welbenex.glny.activity.mine;

import com.welbenex.glny.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.FolderTextView;

public class EnterpriseInfornamtionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, so a second unbind call throws.
   */
  public EnterpriseInfornamtionActivity target;

  /**
   * Kept so unbind can detach the back view's click listener.
   */
  public View viewLatBack;

  /**
   * Kept so unbind can detach the share view's click listener.
   */
  public View viewLatInformation;

  /**
   * Kept so unbind can detach the edit view's click listener.
   */
  public View viewEditPersonalInfo;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or the view has the
   * wrong type, so the layout must contain every id used here.
   */
  public EnterpriseInfornamtionActivity_ViewBinding(final EnterpriseInfornamtionActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    target.ivUserBg = Utils.findRequiredViewAsType(source, R.id.iv_user_bg, "field 'ivUserBg'", ImageView.class);
    target.ivUserIdentification = Utils.findRequiredViewAsType(source, R.id.iv_user_identification, "field 'ivUserIdentification'", ImageView.class);
    target.tvLatName = Utils.findRequiredViewAsType(source, R.id.tv_lat_name, "field 'tvLatName'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvLatIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_lat_introduction, "field 'tvLatIntroduction'", FolderTextView.class);
    target.collapsingToolbarLayoutAei = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout_aei, "field 'collapsingToolbarLayoutAei'", CollapsingToolbarLayout.class);
    target.smartabAei = Utils.findRequiredViewAsType(source, R.id.smartab_aei, "field 'smartabAei'", SmartTabLayout.class);
    target.appbarAei = Utils.findRequiredViewAsType(source, R.id.appbar_aei, "field 'appbarAei'", AppBarLayout.class);
    target.vpAei = Utils.findRequiredViewAsType(source, R.id.vp_aei, "field 'vpAei'", ViewPager.class);
    // These three views need both a field and a click listener, so each is looked up once and then
    // cast. The description string names both the field and the method in any error.
    view = Utils.findRequiredView(source, R.id.iv_lat_back, "field 'ivLatBack' and method 'onClick'");
    target.ivLatBack = Utils.castView(view, R.id.iv_lat_back, "field 'ivLatBack'", ImageView.class);
    viewLatBack = view;
    // The debouncing listener ignores a quick repeat click, then forwards to target.onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lat_information, "field 'tvLatInformation' and method 'onClick'");
    target.tvLatInformation = Utils.castView(view, R.id.tv_lat_information, "field 'tvLatInformation'", TextView.class);
    viewLatInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_personal_info, "field 'tvEditPersonalInfo' and method 'onClick'");
    target.tvEditPersonalInfo = Utils.castView(view, R.id.tv_edit_personal_info, "field 'tvEditPersonalInfo'", TextView.class);
    viewEditPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linLftop = Utils.findRequiredViewAsType(source, R.id.lin_lftop, "field 'linLftop'", LinearLayout.class);
    // The refresh layout bound here is the one setupViewPager gives to every fragment and sets the
    // refresh and load-more listeners on.
    target.refresh_aei = Utils.findRequiredViewAsType(source, R.id.refresh_aei, "field 'refresh_aei'", SmartRefreshLayout.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
  }

  /**
   * Clears target first, so a repeated call fails fast. It then nulls every bound field and
   * detaches the three click listeners, so the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    EnterpriseInfornamtionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImage = null;
    target.ivUserBg = null;
    target.ivUserIdentification = null;
    target.tvLatName = null;
    target.tvEnterpriseName = null;
    target.tvLatIntroduction = null;
    target.collapsingToolbarLayoutAei = null;
    target.smartabAei = null;
    target.appbarAei = null;
    target.vpAei = null;
    target.ivLatBack = null;
    target.tvLatInformation = null;
    target.tvEditPersonalInfo = null;
    target.linLftop = null;
    target.refresh_aei = null;
    target.tvFollow = null;
    target.llFollow = null;

    viewLatBack.setOnClickListener(null);
    viewLatBack = null;
    viewLatInformation.setOnClickListener(null);
    viewLatInformation = null;
    viewEditPersonalInfo.setOnClickListener(null);
    viewEditPersonalInfo = null;
  }
}
