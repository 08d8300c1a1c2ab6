/*
 * Fills the nine view fields of AddOrEditAddressActivity from the inflated layout by id, and
 * clears them again in unbind.
 */
package com.welbenex.glny.activity.glxs.adress;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  public AddOrEditAddressActivity target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes ButterKnife throw,
   * naming the field in its message, instead of leaving the field null.
   */
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target, View source) {
    this.target = target;

    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
    target.etReceiverMobile = Utils.findRequiredViewAsType(source, R.id.et_receiver_mobile, "field 'etReceiverMobile'", EditText.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.switchAddress = Utils.findRequiredViewAsType(source, R.id.switch_address, "field 'switchAddress'", SwitchCompat.class);
    target.btnDefine = Utils.findRequiredViewAsType(source, R.id.btn_define, "field 'btnDefine'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnSelectArea = Utils.findRequiredViewAsType(source, R.id.btnSelectArea, "field 'btnSelectArea'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AddOrEditAddressActivity target = this.target;
    // A second unbind call fails here, because the reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference, and then each view field, keeps the binding from holding the
    // activity or its views after unbind.
    this.target = null;

    target.etReceiver = null;
    target.etReceiverMobile = null;
    target.llArea = null;
    target.tvArea = null;
    target.etDetailAddress = null;
    target.switchAddress = null;
    target.btnDefine = null;
    target.btnDelete = null;
    target.btnSelectArea = null;
  }
}
