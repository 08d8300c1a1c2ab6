/*
 * Wires the title bar and the role list from the inflated layout into the activity's fields by id;
 * a missing or wrongly typed view throws. unbind clears both fields and may run only once, because
 * a second call throws.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class SelectIdentiryActivity_ViewBinding implements Unbinder {
  public SelectIdentiryActivity target;

  public SelectIdentiryActivity_ViewBinding(SelectIdentiryActivity target, View source) {
    this.target = target;

    target.titComAsi = Utils.findRequiredViewAsType(source, R.id.tit_com_asi, "field 'titComAsi'", TitleCommonLayout.class);
    target.recycAsi = Utils.findRequiredViewAsType(source, R.id.recyc_asi, "field 'recycAsi'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectIdentiryActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titComAsi = null;
    target.recycAsi = null;
  }
}
