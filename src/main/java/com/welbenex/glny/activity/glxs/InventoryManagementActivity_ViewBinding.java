/*
 * Binds the inventory screen's title bar, list, warning text and refresh layout to the activity's
 * fields by looking up each id in the source view. Each lookup requires its view to be present.
 * unbind clears the stored target before nulling the fields, so calling it a second time throws.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.TitleCommonLayout;

public class InventoryManagementActivity_ViewBinding implements Unbinder {
  public InventoryManagementActivity target;

  public InventoryManagementActivity_ViewBinding(InventoryManagementActivity target, View source) {
    this.target = target;

    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.recycAim = Utils.findRequiredViewAsType(source, R.id.recyc_aim, "field 'recycAim'", RecyclerView.class);
    target.tv_aim_warn = Utils.findRequiredViewAsType(source, R.id.tv_aim_warn, "field 'tv_aim_warn'", TextView.class);
    target.refresh_aim = Utils.findRequiredViewAsType(source, R.id.refresh_aim, "field 'refresh_aim'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InventoryManagementActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCommonBar = null;
    target.recycAim = null;
    target.tv_aim_warn = null;
    target.refresh_aim = null;
  }
}
