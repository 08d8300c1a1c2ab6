/*
 * Looks up MessageListActivity's title bar, RecyclerView and refresh layout by id under a root
 * view, stores them in the activity's fields, and clears those fields again on unbind.
 */
package com.welbenex.glny.activity;

import com.welbenex.glny.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.TitleCommonLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  public MessageListActivity activity;

  /**
   * Each lookup throws if the view is missing or has the wrong type, so a layout without any of
   * these ids fails as soon as it is bound.
   */
  public MessageListActivity_ViewBinding(MessageListActivity activity, View root) {
    this.activity = activity;
    activity.titleCommonBar = Utils.findRequiredViewAsType(root, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    activity.recycAml = Utils.findRequiredViewAsType(root, R.id.recyc_aml, "field 'recycAml'", RecyclerView.class);
    activity.refresh_aml = Utils.findRequiredViewAsType(root, R.id.refresh_aml, "field 'refresh_aml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity activity = this.activity;
    // A second unbind throws, because the first one already set the stored activity to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared."); 
    this.activity = null;
    activity.titleCommonBar = null;
    activity.recycAml = null;
    activity.refresh_aml = null;
  }
}
