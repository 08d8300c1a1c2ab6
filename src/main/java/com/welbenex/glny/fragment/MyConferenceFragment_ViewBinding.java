/*
 * Assigns MyConferenceFragment's four @BindView fields from the inflated layout and nulls them
 * again on unbind(), with no click listeners involved.
 */
package com.welbenex.glny.fragment;

import com.welbenex.glny.R;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stock.sync.sync_slide_lib.HSRecyclerView;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;

public class MyConferenceFragment_ViewBinding implements Unbinder {
  public MyConferenceFragment target;

  public MyConferenceFragment_ViewBinding(MyConferenceFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // class, so the layout must contain all four views.
    target.scrollTitleContainer = Utils.findRequiredViewAsType(source, R.id.scroll_title_container, "field 'scrollTitleContainer'", LinearLayout.class);
    target.headTitleScrollView = Utils.findRequiredViewAsType(source, R.id.head_title_scroll_view, "field 'headTitleScrollView'", ObserverHScrollView.class);
    target.contentRlv = Utils.findRequiredViewAsType(source, R.id.content_rlv, "field 'contentRlv'", HSRecyclerView.class);
    target.refresh_lcl = Utils.findRequiredViewAsType(source, R.id.refresh_lcl, "field 'refresh_lcl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyConferenceFragment target = this.target;
    // unbind() may run only once, and a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are dropped. The views themselves are left untouched.
    target.scrollTitleContainer = null;
    target.headTitleScrollView = null;
    target.contentRlv = null;
    target.refresh_lcl = null;
  }
}
