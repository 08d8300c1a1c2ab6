/*
 * Connects OrderDetailActivity's annotated fields and its click handler to the inflated layout.
 * The constructor looks up each id in source, checks its type and assigns it to the matching
 * field. For the avatar, name, chat and resolve views it also installs a listener that forwards
 * the clicked view to target.onClick. Those four views are kept here as well, so unbind can detach
 * their listeners later. unbind clears the target and every bound field, and a second call throws
 * IllegalStateException.
 */
package com.welbenex.glny.activity.supply;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the marker that bindings are still
   * in place.
   */
  public OrderDetailActivity target;

  /**
   * Held here apart from the target's field, so the listener can still be removed after unbind has
   * nulled that field.
   */
  public View viewIvPiodHeader;

  public View viewTvPiodName;

  public View viewTvAodChat;

  public View viewTvAodResolve;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field if the id is missing from the layout or has
    // another view type. A layout mismatch therefore fails when binding, not at the first use of
    // the field.
    target.tvLodcTopbg = Utils.findRequiredViewAsType(source, R.id.tv_lodc_topbg, "field 'tvLodcTopbg'", TextView.class);
    target.tvLodcReson = Utils.findRequiredViewAsType(source, R.id.tv_lodc_reson, "field 'tvLodcReson'", TextView.class);
    target.linLodcBg = Utils.findRequiredViewAsType(source, R.id.lin_lodc_bg, "field 'linLodcBg'", LinearLayout.class);
    // Clickable views are first looked up without a type, so one lookup serves both the field and
    // the listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_piod_header, "field 'ivPiodHeader' and method 'onClick'");
    target.ivPiodHeader = Utils.castView(view, R.id.iv_piod_header, "field 'ivPiodHeader'", RadiusImageView.class);
    viewIvPiodHeader = view;
    // The debouncing listener drops repeated clicks that come in quick succession, then passes the
    // view itself on, and onClick tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_piod_name, "field 'tvPiodName' and method 'onClick'");
    target.tvPiodName = Utils.castView(view, R.id.tv_piod_name, "field 'tvPiodName'", TextView.class);
    viewTvPiodName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycPiod = Utils.findRequiredViewAsType(source, R.id.recyc_piod, "field 'recycPiod'", RecyclerView.class);
    target.tvLodcPlaceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_lodc_place_order_time, "field 'tvLodcPlaceOrderTime'", TextView.class);
    target.tvLodcSolveTime = Utils.findRequiredViewAsType(source, R.id.tv_lodc_solve_time, "field 'tvLodcSolveTime'", TextView.class);
    target.tvLodcNum = Utils.findRequiredViewAsType(source, R.id.tv_lodc_num, "field 'tvLodcNum'", TextView.class);
    target.tvLodcStockNum = Utils.findRequiredViewAsType(source, R.id.tv_lodc_stock_num, "field 'tvLodcStockNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aod_chat, "field 'tvAodChat' and method 'onClick'");
    target.tvAodChat = Utils.castView(view, R.id.tv_aod_chat, "field 'tvAodChat'", TextView.class);
    viewTvAodChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aod_resolve, "field 'tvAodResolve' and method 'onClick'");
    target.tvAodResolve = Utils.castView(view, R.id.tv_aod_resolve, "field 'tvAodResolve'", TextView.class);
    viewTvAodResolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Rejects a second unbind call instead of failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any repeat call.
    this.target = null;

    // Nulls every bound field; after this, code in the activity that touches these views sees
    // null.
    target.tvLodcTopbg = null;
    target.tvLodcReson = null;
    target.linLodcBg = null;
    target.ivPiodHeader = null;
    target.tvPiodName = null;
    target.recycPiod = null;
    target.tvLodcPlaceOrderTime = null;
    target.tvLodcSolveTime = null;
    target.tvLodcNum = null;
    target.tvLodcStockNum = null;
    target.tvAodChat = null;
    target.tvAodResolve = null;

    // Detaching the listeners stops the views from holding the activity through the forwarding
    // listeners.
    viewIvPiodHeader.setOnClickListener(null);
    viewIvPiodHeader = null;
    viewTvPiodName.setOnClickListener(null);
    viewTvPiodName = null;
    viewTvAodChat.setOnClickListener(null);
    viewTvAodChat = null;
    viewTvAodResolve.setOnClickListener(null);
    viewTvAodResolve = null;
  }
}
