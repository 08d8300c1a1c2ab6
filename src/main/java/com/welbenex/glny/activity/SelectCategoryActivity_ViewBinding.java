/*
 * Binds SelectCategoryActivity's confirm button and tag layout, and routes the confirm and skip
 * clicks to its onClick. The constructor stores both fields and attaches debouncing listeners to
 * the two buttons. unbind clears the fields, detaches both listeners and throws on a second call.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class SelectCategoryActivity_ViewBinding implements Unbinder {
  public SelectCategoryActivity target;

  /**
   * Held so unbind can detach the confirm listener.
   */
  public View confirmView;

  /**
   * Held so unbind can detach the skip listener. The skip button has no field on the activity.
   */
  public View jumpView;

  public SelectCategoryActivity_ViewBinding(final SelectCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flowLayoutCategory = Utils.findRequiredViewAsType(source, R.id.flow_layout_category, "field 'flowLayoutCategory'", FlowTagLayout.class);
    // Bound only for its click handler, so the error text names just the method and nothing is
    // cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_jump, "method 'onClick'");
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCategoryActivity target = this.target;
    // Null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.flowLayoutCategory = null;

    // Removes both listeners so clicks after unbinding no longer reach the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
