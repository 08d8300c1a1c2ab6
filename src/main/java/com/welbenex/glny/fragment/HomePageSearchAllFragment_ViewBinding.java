/*
 * Binds the RecyclerView with id rv_supply into HomePageSearchAllFragment, and clears it on
 * unbind.
 */
package com.welbenex.glny.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class HomePageSearchAllFragment_ViewBinding implements Unbinder {
  public HomePageSearchAllFragment target;

  public HomePageSearchAllFragment_ViewBinding(HomePageSearchAllFragment target, View source) {
    this.target = target;

    target.rvSupply = Utils.findRequiredViewAsType(source, R.id.rv_supply, "field 'rvSupply'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageSearchAllFragment target = this.target;
    // Unbind works once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSupply = null;
  }
}
