/*
 * Fills AddressListActivity's list and add-button fields from the layout by id, and clears them in
 * unbind.
 */
package com.welbenex.glny.activity.glxs.adress;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  public AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view has the wrong class.
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rvAddressList, "field 'rvAddressList'", RecyclerView.class);
    target.btnToAdd = Utils.findRequiredViewAsType(source, R.id.btnToAdd, "field 'btnToAdd'", Button.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind call fails because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.btnToAdd = null;
  }
}
