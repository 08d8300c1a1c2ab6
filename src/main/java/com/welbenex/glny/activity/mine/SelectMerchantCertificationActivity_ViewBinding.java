/*
 * Attaches the two certification-type text views to the activity and routes their clicks to the
 * activity's onClick through ButterKnife's debouncing listener, which ignores repeat clicks in
 * quick succession. Both views are also kept in fields so that unbind can detach their listeners.
 * unbind may run only once, because a second call throws.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class SelectMerchantCertificationActivity_ViewBinding implements Unbinder {
  public SelectMerchantCertificationActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  public View personalClickView;
  public View enterpriseClickView;

  public SelectMerchantCertificationActivity_ViewBinding(final SelectMerchantCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_amc_personal, "field 'tvAmcPersonal' and method 'onClick'");
    target.tvAmcPersonal = Utils.castView(view, R.id.tv_amc_personal, "field 'tvAmcPersonal'", TextView.class);
    personalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amc_enterprise, "field 'tvAmcEnterprise' and method 'onClick'");
    target.tvAmcEnterprise = Utils.castView(view, R.id.tv_amc_enterprise, "field 'tvAmcEnterprise'", TextView.class);
    enterpriseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMerchantCertificationActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmcPersonal = null;
    target.tvAmcEnterprise = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    personalClickView.setOnClickListener(null);
    personalClickView = null;
    enterpriseClickView.setOnClickListener(null);
    enterpriseClickView = null;
  }
}
