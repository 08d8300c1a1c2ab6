/*
 * Binds the fragment's list and "more" button fields from the inflated view, and clears them again
 * on unbind.
 */
package com.welbenex.glny.fragment.glxs;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class OperatingStatisticsFragment_ViewBinding implements Unbinder {
  public OperatingStatisticsFragment target;

  public OperatingStatisticsFragment_ViewBinding(OperatingStatisticsFragment target,
      View source) {
    this.target = target;

    target.recycFn = Utils.findRequiredViewAsType(source, R.id.recyc_fn, "field 'recycFn'", RecyclerView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
  }

  @Override
  public void unbind() {
    OperatingStatisticsFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycFn = null;
    target.btnMore = null;
  }
}
