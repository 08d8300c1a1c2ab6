/*
 * Connects NewBuddyActivity's five view fields to views in a layout and clears them again. The
 * constructor looks up each id in source and throws if a view is missing or has the wrong type.
 * unbind sets every one of those fields back to null.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class NewBuddyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it empty and throws IllegalStateException.
   */
  public NewBuddyActivity target;

  public NewBuddyActivity_ViewBinding(NewBuddyActivity target, View source) {
    this.target = target;

    target.tvAnbNum = Utils.findRequiredViewAsType(source, R.id.tv_anb_num, "field 'tvAnbNum'", TextView.class);
    target.tv_anb_interested = Utils.findRequiredViewAsType(source, R.id.tv_anb_interested, "field 'tv_anb_interested'", TextView.class);
    target.tv_anb_more = Utils.findRequiredViewAsType(source, R.id.tv_anb_more, "field 'tv_anb_more'", TextView.class);
    target.recycAnb = Utils.findRequiredViewAsType(source, R.id.recyc_anb, "field 'recycAnb'", RecyclerView.class);
    target.recyc_interested = Utils.findRequiredViewAsType(source, R.id.recyc_interested, "field 'recyc_interested'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewBuddyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnbNum = null;
    target.tv_anb_interested = null;
    target.tv_anb_more = null;
    target.recycAnb = null;
    target.recyc_interested = null;
  }
}
