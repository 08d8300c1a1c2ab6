/*
 * Fills the fragment's RecyclerView field from the source view and clears it on unbind. The
 * constructor throws if recyc_fn is missing from the source or is not a RecyclerView.
 */
package com.welbenex.glny.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class InformationFragment_ViewBinding implements Unbinder {
  public InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.recycFn = Utils.findRequiredViewAsType(source, R.id.recyc_fn, "field 'recycFn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field means a second unbind throws IllegalStateException.
    this.target = null;

    target.recycFn = null;
  }
}
