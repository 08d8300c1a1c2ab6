/*
 * View binder that fills BootAdvertisementActivity's ivBg and btnClose from the inflated layout
 * and sets them back to null on unbind.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class BootAdvertisementActivity_ViewBinding implements Unbinder {
  public BootAdvertisementActivity target;

  public BootAdvertisementActivity_ViewBinding(BootAdvertisementActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view is of another type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
  }

  @Override
  public void unbind() {
    final BootAdvertisementActivity target = this.target;
    // Works once: a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.btnClose = null;
  }
}
