/*
 * Links SupplyFragment's fields to views looked up by id under a source view, and makes the five
 * tab and filter views forward clicks to its onClick. It keeps each clickable view so that unbind
 * can detach its listener later. unbind nulls the fragment's view fields and those listeners, and
 * a second call throws.
 */
package com.welbenex.glny.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Holds the fragment and the clickable views for the lifetime of one binding.
 */
public class SupplyFragment_ViewBinding implements Unbinder {
  private SupplyFragment target;

  private View recommendView;

  private View allView;

  private View newView;

  private View categoryView;

  private View placeOfOriginView;

  /**
   * Each lookup goes through findRequiredView or findRequiredViewAsType, which fail with the
   * quoted field description when the id is missing from source or has the wrong type.
   */
  public SupplyFragment_ViewBinding(final SupplyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClick'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    recommendView = view;
    // A debouncing listener suppresses repeated taps until the main thread has handled the first
    // one, then passes the view to the fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_of_origin, "field 'tvPlaceOfOrigin' and method 'onClick'");
    target.tvPlaceOfOrigin = Utils.castView(view, R.id.tv_place_of_origin, "field 'tvPlaceOfOrigin'", TextView.class);
    placeOfOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are bound without click handling, so no references are kept for them.
    target.rvSupply = Utils.findRequiredViewAsType(source, R.id.rv_supply, "field 'rvSupply'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
  }

  /**
   * Clears the fragment's bound fields and detaches the click listeners so that the views no
   * longer call into the fragment.
   */
  @Override
  public void unbind() {
    SupplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work is done, so any later call hits the check above and
    // throws.
    this.target = null;

    target.tvRecommend = null;
    target.tvAll = null;
    target.tvNew = null;
    target.tvCategory = null;
    target.tvPlaceOfOrigin = null;
    target.rvSupply = null;
    target.refreshLayout = null;
    target.classicsHeader = null;

    // Each listener is removed before its reference is dropped, since after that the view could no
    // longer be reached.
    recommendView.setOnClickListener(null);
    recommendView = null;
    allView.setOnClickListener(null);
    allView = null;
    newView.setOnClickListener(null);
    newView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    placeOfOriginView.setOnClickListener(null);
    placeOfOriginView = null;
  }
}
