/*
 * Binds the verification screen's three views into its activity fields in the constructor and
 * clears them in `unbind`. No listeners are set here, because the activity attaches the confirm
 * handler itself in `initData`.
 */
package com.welbenex.glny.activity.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.ClearEditText;
import view.TitleCommonLayout;

public class VerifiedActivity_ViewBinding implements Unbinder {
  public VerifiedActivity target;

  /**
   * Each lookup throws `IllegalStateException` if its id is absent from `source` or the view is
   * not of the given type.
   */
  public VerifiedActivity_ViewBinding(VerifiedActivity target, View source) {
    this.target = target;

    target.titComAv = Utils.findRequiredViewAsType(source, R.id.tit_com_av, "field 'titComAv'", TitleCommonLayout.class);
    target.editAvName = Utils.findRequiredViewAsType(source, R.id.edit_av_name, "field 'editAvName'", ClearEditText.class);
    target.editAvCard = Utils.findRequiredViewAsType(source, R.id.edit_av_card, "field 'editAvCard'", ClearEditText.class);
  }

  /**
   * Throws on a second call, detected by `target` already being null, then nulls all three
   * activity fields.
   */
  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titComAv = null;
    target.editAvName = null;
    target.editAvCard = null;
  }
}
