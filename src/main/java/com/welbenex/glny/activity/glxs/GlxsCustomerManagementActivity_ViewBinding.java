/*
 * Binds the customer management screen's title bar, search field, list and refresh layout to the
 * activity's fields by looking up each id in the source view, and clears them on unbind. Each
 * lookup requires its view to be present. unbind drops the stored target before clearing the
 * fields, so a second call throws instead of running again.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.ClearEditText;
import view.TitleCommonLayout;

public class GlxsCustomerManagementActivity_ViewBinding implements Unbinder {
  public GlxsCustomerManagementActivity target;

  public GlxsCustomerManagementActivity_ViewBinding(GlxsCustomerManagementActivity target,
      View source) {
    this.target = target;

    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.etGacm = Utils.findRequiredViewAsType(source, R.id.et_gacm, "field 'etGacm'", ClearEditText.class);
    target.recycGacm = Utils.findRequiredViewAsType(source, R.id.recyc_gacm, "field 'recycGacm'", RecyclerView.class);
    target.refreshGacm = Utils.findRequiredViewAsType(source, R.id.refresh_gacm, "field 'refreshGacm'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GlxsCustomerManagementActivity target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCommonBar = null;
    target.etGacm = null;
    target.recycGacm = null;
    target.refreshGacm = null;
  }
}
