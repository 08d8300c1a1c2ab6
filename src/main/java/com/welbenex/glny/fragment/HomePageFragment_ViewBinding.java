/*
 * Binds HomePageFragment's fields to views in the given root and forwards taps on nine of them to
 * target.onClick. Each clickable view is found once, cast into its field, kept in a matching
 * field, and given a DebouncingOnClickListener. That listener ignores a second click arriving
 * before its posted re-enable runs. Views with no click action are looked up with
 * findRequiredViewAsType. unbind clears the fragment fields, then uses the kept views to remove
 * their listeners, and can run only once.
 */
package com.welbenex.glny.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind, which makes a second unbind throw.
   */
  public HomePageFragment target;

  /**
   * Despite the names, these fields hold the clickable views themselves, kept so unbind can detach
   * their listeners after the target's fields are nulled.
   */
  public View ivFhpSacanClickListener;
  public View ivFhpSacanHeaderClickListener;
  public View tvFhpMsgHeaderClickListener;
  public View ivFhpCenterClickListener;
  public View ivFhpSacanLogoClickListener;
  public View tvFhpSerchClickListener;
  public View tvFhpSerchHeaderClickListener;
  public View linFhpMsgClickListener;
  public View linFhpMsgHeaderClickListener;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because a missing id breaks both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_fhp_sacan, "field 'ivFhpSacan' and method 'onClick'");
    target.ivFhpSacan = Utils.castView(view, R.id.iv_fhp_sacan, "field 'ivFhpSacan'", ImageView.class);
    ivFhpSacanClickListener = view;
    // Forwards the click with the tapped view, so onClick can tell the twins apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fhp_sacan_header, "field 'iv_fhp_sacan_header' and method 'onClick'");
    target.iv_fhp_sacan_header = Utils.castView(view, R.id.iv_fhp_sacan_header, "field 'iv_fhp_sacan_header'", ImageView.class);
    ivFhpSacanHeaderClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvFhpMsg gets no listener; taps on the message area are taken by lin_fhp_msg, which wraps
    // it.
    target.tvFhpMsg = Utils.findRequiredViewAsType(source, R.id.tv_fhp_msg, "field 'tvFhpMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fhp_msg_header, "field 'tvFhpMsgHeader' and method 'onClick'");
    target.tvFhpMsgHeader = Utils.castView(view, R.id.tv_fhp_msg_header, "field 'tvFhpMsgHeader'", TextView.class);
    tvFhpMsgHeaderClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fhp_center, "field 'ivFhpCenter' and method 'onClick'");
    target.ivFhpCenter = Utils.castView(view, R.id.iv_fhp_center, "field 'ivFhpCenter'", ImageView.class);
    ivFhpCenterClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fhp_sacan_logo, "field 'iv_fhp_sacan_logo' and method 'onClick'");
    target.iv_fhp_sacan_logo = Utils.castView(view, R.id.iv_fhp_sacan_logo, "field 'iv_fhp_sacan_logo'", ImageView.class);
    ivFhpSacanLogoClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fhp_serch, "field 'tvFhpSerch' and method 'onClick'");
    target.tvFhpSerch = Utils.castView(view, R.id.tv_fhp_serch, "field 'tvFhpSerch'", TextView.class);
    tvFhpSerchClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fhp_serch_header, "field 'tv_fhp_serch_header' and method 'onClick'");
    target.tv_fhp_serch_header = Utils.castView(view, R.id.tv_fhp_serch_header, "field 'tv_fhp_serch_header'", TextView.class);
    tvFhpSerchHeaderClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, scroll view, refresh layout and header bar are only typed lookups, with no click
    // handling.
    target.recycFhp = Utils.findRequiredViewAsType(source, R.id.recyc_fhp, "field 'recycFhp'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.refreshFhp = Utils.findRequiredViewAsType(source, R.id.refresh_fhp, "field 'refreshFhp'", SmartRefreshLayout.class);
    target.linLhhTop = Utils.findRequiredViewAsType(source, R.id.lin_lhh_top, "field 'linLhhTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_fhp_msg, "field 'lin_fhp_msg' and method 'onClick'");
    target.lin_fhp_msg = Utils.castView(view, R.id.lin_fhp_msg, "field 'lin_fhp_msg'", LinearLayout.class);
    linFhpMsgClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fhp_msg_header, "field 'lin_fhp_msg_header' and method 'onClick'");
    target.lin_fhp_msg_header = Utils.castView(view, R.id.lin_fhp_msg_header, "field 'lin_fhp_msg_header'", LinearLayout.class);
    linFhpMsgHeaderClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field work, so a failure later in unbind still blocks a repeat
    // call.
    this.target = null;

    // Dropping these references lets the fragment's views be released once they leave the screen.
    target.ivFhpSacan = null;
    target.iv_fhp_sacan_header = null;
    target.tvFhpMsg = null;
    target.tvFhpMsgHeader = null;
    target.ivFhpCenter = null;
    target.iv_fhp_sacan_logo = null;
    target.tvFhpSerch = null;
    target.tv_fhp_serch_header = null;
    target.recycFhp = null;
    target.scrollView = null;
    target.refreshFhp = null;
    target.linLhhTop = null;
    target.lin_fhp_msg = null;
    target.lin_fhp_msg_header = null;

    // Listeners are removed through the kept views, because the target's fields were already set
    // to null above.
    ivFhpSacanClickListener.setOnClickListener(null);
    ivFhpSacanClickListener = null;
    ivFhpSacanHeaderClickListener.setOnClickListener(null);
    ivFhpSacanHeaderClickListener = null;
    tvFhpMsgHeaderClickListener.setOnClickListener(null);
    tvFhpMsgHeaderClickListener = null;
    ivFhpCenterClickListener.setOnClickListener(null);
    ivFhpCenterClickListener = null;
    ivFhpSacanLogoClickListener.setOnClickListener(null);
    ivFhpSacanLogoClickListener = null;
    tvFhpSerchClickListener.setOnClickListener(null);
    tvFhpSerchClickListener = null;
    tvFhpSerchHeaderClickListener.setOnClickListener(null);
    tvFhpSerchHeaderClickListener = null;
    linFhpMsgClickListener.setOnClickListener(null);
    linFhpMsgClickListener = null;
    linFhpMsgHeaderClickListener.setOnClickListener(null);
    linFhpMsgHeaderClickListener = null;
  }
}
