/*
 * Connects a CertificationResultActivity to the views under a root View. The constructor fills the
 * activity's five view fields by id and puts a debounced click listener on the back view that
 * calls the activity's onClick. unbind can succeed only once: it clears the fields and removes
 * that listener.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class CertificationResultActivity_ViewBinding implements Unbinder {
  public CertificationResultActivity target;

  /**
   * Kept here so unbind can still reach the back view and remove its listener after the activity's
   * own field has been cleared.
   */
  public View backView;

  public CertificationResultActivity_ViewBinding(CertificationResultActivity target, View source) {
    this.target = target;

    View view;
    target.titComAcr = Utils.findRequiredViewAsType(source, R.id.tit_com_acr, "field 'titComAcr'", TitleCommonLayout.class);
    target.tvAcrStatus = Utils.findRequiredViewAsType(source, R.id.tv_acr_status, "field 'tvAcrStatus'", TextView.class);
    // The back view is fetched untyped first, so the same instance is cast for the field and also
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_acr_back, "field 'tvAcrBack' and method 'onClick'");
    target.tvAcrBack = Utils.castView(view, R.id.tv_acr_back, "field 'tvAcrBack'", TextView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tv_acr_substatus = Utils.findRequiredViewAsType(source, R.id.tv_acr_substatus, "field 'tv_acr_substatus'", TextView.class);
    target.iv_acr_status = Utils.findRequiredViewAsType(source, R.id.iv_acr_status, "field 'iv_acr_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titComAcr = null;
    target.tvAcrStatus = null;
    target.tvAcrBack = null;
    target.tv_acr_substatus = null;
    target.iv_acr_status = null;

    // The anonymous listener holds the target activity, so removing it stops the view from keeping
    // a reference to that activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
