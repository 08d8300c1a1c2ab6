/*
 * ButterKnife-style binder for SendSmsListActivity. The constructor looks up the list and the
 * refresh layout in the source view and assigns them to the activity's fields;
 * findRequiredViewAsType fails if either view is absent or of another type. unbind clears those
 * fields again.
 */
package com.welbenex.glny.activity.sms;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendSmsListActivity_ViewBinding implements Unbinder {
  public SendSmsListActivity activity;

  public SendSmsListActivity_ViewBinding(SendSmsListActivity activity, View source) {
    this.activity = activity;
    activity.rvSms = Utils.findRequiredViewAsType(source, R.id.rv_sms, "field 'rvSms'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SendSmsListActivity activity = this.activity;
    // A second unbind throws, because the first one already nulled the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.rvSms = null;
    activity.refreshLayout = null;
  }
}
