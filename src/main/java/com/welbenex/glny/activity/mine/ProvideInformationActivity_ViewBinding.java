/*
 * Connects ProvideInformationActivity's title bar, tab strip and pager fields to views in a layout
 * by id, throwing if any view is missing or has the wrong type. unbind sets those fields back to
 * null.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import view.TitleCommonLayout;

public class ProvideInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call throws IllegalStateException.
   */
  public ProvideInformationActivity target;

  public ProvideInformationActivity_ViewBinding(ProvideInformationActivity target, View source) {
    this.target = target;

    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.view_tc_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.smartabApi = Utils.findRequiredViewAsType(source, R.id.sm_tab_api, "field 'smartabApi'", SmartTabLayout.class);
    target.vpApi = Utils.findRequiredViewAsType(source, R.id.vp_api, "field 'vpApi'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProvideInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCommonBar = null;
    target.smartabApi = null;
    target.vpApi = null;
  }
}
