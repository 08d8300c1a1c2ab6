/*
 * Connects SelectRoleActivity to its inflated layout. The constructor looks up six views by id,
 * stores the four buttons in the activity's fields, and routes clicks on all six to the activity's
 * onClick; unbind later undoes both. Each view is also kept in a field here so unbind can still
 * remove its listener after the activity's references are cleared. The constructor must run after
 * the layout exists, and unbind may run only once.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  public SelectRoleActivity target;

  public View viewPurchaser;

  public View viewSupplier;

  public View viewBeef;

  public View viewMutton;

  public View viewNext;

  public View viewCause;

  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is missing from
    // the layout, so binding fails if any of the six ids is absent.
    view = Utils.findRequiredView(source, R.id.btn_purchaser, "field 'btnPurchaser' and method 'onClick'");
    target.btnPurchaser = Utils.castView(view, R.id.btn_purchaser, "field 'btnPurchaser'", Button.class);
    viewPurchaser = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive too soon after the last
    // one, so a rapid double tap is handled as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_supplier, "field 'btnSupplier' and method 'onClick'");
    target.btnSupplier = Utils.castView(view, R.id.btn_supplier, "field 'btnSupplier'", Button.class);
    viewSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_beef, "field 'btnBeef' and method 'onClick'");
    target.btnBeef = Utils.castView(view, R.id.btn_beef, "field 'btnBeef'", Button.class);
    viewBeef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mutton, "field 'btnMutton' and method 'onClick'");
    target.btnMutton = Utils.castView(view, R.id.btn_mutton, "field 'btnMutton'", Button.class);
    viewMutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // next and tv_cause are only clickable and are not stored in the activity, so they are looked
    // up without a cast.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cause, "method 'onClick'");
    viewCause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoleActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPurchaser = null;
    target.btnSupplier = null;
    target.btnBeef = null;
    target.btnMutton = null;

    // Listeners are removed through the views saved here, because the activity's button fields are
    // already null and next and tv_cause were never stored on the activity.
    viewPurchaser.setOnClickListener(null);
    viewPurchaser = null;
    viewSupplier.setOnClickListener(null);
    viewSupplier = null;
    viewBeef.setOnClickListener(null);
    viewBeef = null;
    viewMutton.setOnClickListener(null);
    viewMutton = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCause.setOnClickListener(null);
    viewCause = null;
  }
}
