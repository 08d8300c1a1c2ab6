/*
 * Binds PutIdentityPhotoActivity's views by id into its public fields and routes taps on the two
 * upload text views to its onClick(View). The constructor looks up each id in source and fails
 * through Utils when a required view is missing or has the wrong type. unbind clears the fields
 * and click listeners, and it can succeed only once per binding.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.TitleCommonLayout;

public class PutIdentityPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  public PutIdentityPhotoActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity field is cleared.
   */
  public View tvApipPutperView;

  public View tvApipPutpnatView;

  public PutIdentityPhotoActivity_ViewBinding(final PutIdentityPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titComAepi = Utils.findRequiredViewAsType(source, R.id.tit_com_aepi, "field 'titComAepi'", TitleCommonLayout.class);
    target.tvApipPersonal = Utils.findRequiredViewAsType(source, R.id.tv_apip_personal, "field 'tvApipPersonal'", TextView.class);
    // Looked up as a plain View first because it is needed both as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_apip_putper, "field 'tvApipPutper' and method 'onClick'");
    target.tvApipPutper = Utils.castView(view, R.id.tv_apip_putper, "field 'tvApipPutper'", TextView.class);
    tvApipPutperView = view;
    // The debouncing listener passes the tapped view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivApipPutpersonal = Utils.findRequiredViewAsType(source, R.id.iv_apip_putpersonal, "field 'ivApipPutpersonal'", RadiusImageView.class);
    target.tvApipNational = Utils.findRequiredViewAsType(source, R.id.tv_apip_national, "field 'tvApipNational'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apip_putpnat, "field 'tvApipPutpnat' and method 'onClick'");
    target.tvApipPutpnat = Utils.castView(view, R.id.tv_apip_putpnat, "field 'tvApipPutpnat'", TextView.class);
    tvApipPutpnatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivApipPutpnat = Utils.findRequiredViewAsType(source, R.id.iv_apip_putpnat, "field 'ivApipPutpnat'", RadiusImageView.class);
  }

  @Override
  public void unbind() {
    PutIdentityPhotoActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titComAepi = null;
    target.tvApipPersonal = null;
    target.tvApipPutper = null;
    target.ivApipPutpersonal = null;
    target.tvApipNational = null;
    target.tvApipPutpnat = null;
    target.ivApipPutpnat = null;

    tvApipPutperView.setOnClickListener(null);
    tvApipPutperView = null;
    tvApipPutpnatView.setOnClickListener(null);
    tvApipPutpnatView = null;
  }
}
