/*
 * Attaches the search box, the cancel and QR-code texts and the result list to the activity. The
 * two texts forward their clicks to the activity's onClick through ButterKnife's debouncing
 * listener, which ignores repeat clicks in quick succession. Missing or wrongly typed views throw
 * while binding. unbind clears every field, detaches both listeners, and may run only once.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.ClearEditText;

public class SerchCustomerActivity_ViewBinding implements Unbinder {
  public SerchCustomerActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  public View cancelClickView;
  public View qrCodeClickView;

  public SerchCustomerActivity_ViewBinding(final SerchCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no search box of type ClearEditText.
    target.etAabSearch = Utils.findRequiredViewAsType(source, R.id.et_aab_search, "field 'etAabSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_aab_cancel, "field 'tvAabCancel' and method 'onClick'");
    target.tvAabCancel = Utils.castView(view, R.id.tv_aab_cancel, "field 'tvAabCancel'", TextView.class);
    cancelClickView = view;
    // Cancel clicks go to the activity's onClick, which finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aab_myerqrcode, "field 'tv_aab_myerqrcode' and method 'onClick'");
    target.tv_aab_myerqrcode = Utils.castView(view, R.id.tv_aab_myerqrcode, "field 'tv_aab_myerqrcode'", TextView.class);
    qrCodeClickView = view;
    // QR-code clicks also go to onClick, which opens the QR-code screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The result list needs no listener, so it is only looked up and typed.
    target.recycAab = Utils.findRequiredViewAsType(source, R.id.recyc_aab, "field 'recycAab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SerchCustomerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAabSearch = null;
    target.tvAabCancel = null;
    target.tv_aab_myerqrcode = null;
    target.recycAab = null;

    // Removing the listeners keeps later clicks from reaching a released activity.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    qrCodeClickView.setOnClickListener(null);
    qrCodeClickView = null;
  }
}
