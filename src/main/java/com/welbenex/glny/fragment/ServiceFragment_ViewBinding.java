/*
 * Binds ServiceFragment's tv_fs view and attaches a debounced click listener that calls
 * target.onClick. The view is kept in viewTvFs so that unbind can detach the listener as well as
 * null the field.
 */
package com.welbenex.glny.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewTvFs;

  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_fs, "field 'tvFs' and method 'onClick'");
    target.tvFs = Utils.castView(view, R.id.tv_fs, "field 'tvFs'", TextView.class);
    viewTvFs = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFs = null;

    // Detaching the listener stops the view from keeping a reference to the fragment after unbind.
    viewTvFs.setOnClickListener(null);
    viewTvFs = null;
  }
}
