/*
 * Binds the supply RecyclerView and the SmartRefreshLayout into HomePageSearchSupplyFragment by
 * id, raising an error that names the field when a view is absent, and nulls both again on unbind.
 */
package com.welbenex.glny.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageSearchSupplyFragment_ViewBinding implements Unbinder {
  public HomePageSearchSupplyFragment target;

  public HomePageSearchSupplyFragment_ViewBinding(HomePageSearchSupplyFragment target,
      View source) {
    this.target = target;

    target.rvSupply = Utils.findRequiredViewAsType(source, R.id.rv_supply, "field 'rvSupply'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageSearchSupplyFragment target = this.target;
    // Unbind may run once; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSupply = null;
    target.refreshLayout = null;
  }
}
