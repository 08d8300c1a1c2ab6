/*
 * Binds the news RecyclerView and the SmartRefreshLayout into HomePageSearchNewsFragment by id,
 * failing with an error that names the field if either view is absent, and clears both on unbind.
 */
package com.welbenex.glny.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageSearchNewsFragment_ViewBinding implements Unbinder {
  public HomePageSearchNewsFragment target;

  public HomePageSearchNewsFragment_ViewBinding(HomePageSearchNewsFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageSearchNewsFragment target = this.target;
    // Unbind may run only once; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.refreshLayout = null;
  }
}
