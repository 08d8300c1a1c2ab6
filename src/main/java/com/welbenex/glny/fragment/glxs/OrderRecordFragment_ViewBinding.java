/*
 * Binds the fragment's search field, list and refresh layout from the inflated view, and sets them
 * back to null on unbind. Each lookup is required, so a missing or mistyped view fails at bind
 * time with the quoted field name in the message.
 */
package com.welbenex.glny.fragment.glxs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import view.ClearEditText;

public class OrderRecordFragment_ViewBinding implements Unbinder {
  public OrderRecordFragment target;

  public OrderRecordFragment_ViewBinding(OrderRecordFragment target, View source) {
    this.target = target;

    target.etAor = Utils.findRequiredViewAsType(source, R.id.et_aor, "field 'etAor'", ClearEditText.class);
    target.recycAor = Utils.findRequiredViewAsType(source, R.id.recyc_aor, "field 'recycAor'", RecyclerView.class);
    target.refreshAor = Utils.findRequiredViewAsType(source, R.id.refresh_aor, "field 'refreshAor'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderRecordFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAor = null;
    target.recycAor = null;
    target.refreshAor = null;
  }
}
