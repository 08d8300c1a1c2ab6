/*
 * Fills the activity's loading image field from a source view and empties it again on unbind. The
 * constructor throws if iv_loading is missing from the source or is not an ImageView.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class LoadingTestActivity_ViewBinding implements Unbinder {
  public LoadingTestActivity target;

  @UiThread
  public LoadingTestActivity_ViewBinding(LoadingTestActivity target, View source) {
    this.target = target;

    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any second unbind fail the null check above instead
    // of running twice.
    this.target = null;

    target.ivLoading = null;
  }
}
