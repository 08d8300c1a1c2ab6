/*
 * Binds the result screen's title and back text into its activity and sends clicks on the back
 * text to the activity's no-argument `onClick`. `unbind` clears the fields and the listener, and
 * throws if called a second time.
 */
package com.welbenex.glny.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class VerifiedResultActivity_ViewBinding implements Unbinder {
  public VerifiedResultActivity target;

  /**
   * Same view as the activity's `tvAvreBack`, kept here so `unbind` can detach the listener after
   * that field is nulled.
   */
  public View tvAvreBackView;

  public VerifiedResultActivity_ViewBinding(VerifiedResultActivity target, View source) {
    this.target = target;
    View view;

    target.titComAvr = Utils.findRequiredViewAsType(source, R.id.tit_com_avr, "field 'titComAvr'", TitleCommonLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_avre_back, "field 'tvAvreBack' and method 'onClick'");
    target.tvAvreBack = Utils.castView(view, R.id.tv_avre_back, "field 'tvAvreBack'", TextView.class);
    tvAvreBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's `onClick` takes no argument, so the clicked view is dropped here.
        target.onClick();
      }
    });
  }

  /**
   * Clears `target` first, so a repeated call fails at the null check instead of touching
   * already-released views.
   */
  @Override
  public void unbind() {
    VerifiedResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titComAvr = null;
    target.tvAvreBack = null;

    // Removing the listener drops the reference that the anonymous listener holds to the activity.
    tvAvreBackView.setOnClickListener(null);
    tvAvreBackView = null;
  }
}
