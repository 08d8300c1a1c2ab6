/*
 * Wires the views and click handler of EnterpriseBusinessLicenseActivity, then undoes both. The
 * constructor finds four required views. The image view and the delete view also get a debouncing
 * listener that forwards to target.onClick, and they are kept in their own fields so unbind can
 * later remove those listeners. unbind throws if it is called twice, nulls the target's fields,
 * and then detaches both listeners.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class EnterpriseBusinessLicenseActivity_ViewBinding implements Unbinder {
  public EnterpriseBusinessLicenseActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  public View ivAeblImageView;

  public View ivAeblDeleteView;

  @UiThread
  public EnterpriseBusinessLicenseActivity_ViewBinding(final EnterpriseBusinessLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.titComAepi = Utils.findRequiredViewAsType(source, R.id.titCom_aepi, "field 'titComAepi'", TitleCommonLayout.class);
    target.tvAeblNum = Utils.findRequiredViewAsType(source, R.id.tv_aebl_num, "field 'tvAeblNum'", TextView.class);
    // The description names both the field and the method, so a missing view is reported for both
    // of them.
    view = Utils.findRequiredView(source, R.id.iv_aebl_image, "field 'ivAeblImage' and method 'onClick'");
    target.ivAeblImage = Utils.castView(view, R.id.iv_aebl_image, "field 'ivAeblImage'", ImageView.class);
    ivAeblImageView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick; both views share
    // the same target method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aebl_delete, "field 'ivAeblDelete' and method 'onClick'");
    target.ivAeblDelete = Utils.castView(view, R.id.iv_aebl_delete, "field 'ivAeblDelete'", ImageView.class);
    ivAeblDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseBusinessLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titComAepi = null;
    target.tvAeblNum = null;
    target.ivAeblImage = null;
    target.ivAeblDelete = null;

    // Detaching the listeners lets the views stop referencing the activity after unbind.
    ivAeblImageView.setOnClickListener(null);
    ivAeblImageView = null;
    ivAeblDeleteView.setOnClickListener(null);
    ivAeblDeleteView = null;
  }
}
