/*
 * Wires the four view fields of EditPhoneNumberActivity from the layout and clears them again. The
 * constructor looks up each id in source as a required view of the expected type. unbind first
 * nulls the stored target, so a second call throws IllegalStateException, and then nulls each
 * field. No listeners are attached here, so unbind has nothing to detach.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class EditPhoneNumberActivity_ViewBinding implements Unbinder {
  public EditPhoneNumberActivity target;

  @UiThread
  public EditPhoneNumberActivity_ViewBinding(EditPhoneNumberActivity target, View source) {
    this.target = target;

    // The quoted description is used in the error raised when the view is absent or has another
    // type.
    target.titComAepi = Utils.findRequiredViewAsType(source, R.id.titCom_aepi, "field 'titComAepi'", TitleCommonLayout.class);
    target.editAepiPhone = Utils.findRequiredViewAsType(source, R.id.edit_aepi_phone, "field 'editAepiPhone'", EditText.class);
    target.editAepnVerification = Utils.findRequiredViewAsType(source, R.id.edit_aepn_verification, "field 'editAepnVerification'", EditText.class);
    target.tvAepnGetverification = Utils.findRequiredViewAsType(source, R.id.tv_aepn_getverification, "field 'tvAepnGetverification'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneNumberActivity target = this.target;
    // This guard makes a repeated unbind fail loudly rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titComAepi = null;
    target.editAepiPhone = null;
    target.editAepnVerification = null;
    target.tvAepnGetverification = null;
  }
}
