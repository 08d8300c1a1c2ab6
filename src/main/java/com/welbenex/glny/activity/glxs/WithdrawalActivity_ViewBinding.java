/*
 * Wires WithdrawalActivity's views by id and routes clicks on ll_add_type and tv_all_withdraw to
 * its onClick. The constructor fills each target field and keeps the two clickable views, so
 * unbind can detach their listeners. unbind then nulls the target's view fields.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  public WithdrawalActivity target;

  public View llAddTypeView;
  public View tvAllWithdrawView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    View view;
    // The description string appears in the exception raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_add_type, "field 'llAddType' and method 'onClick'");
    target.llAddType = Utils.castView(view, R.id.ll_add_type, "field 'llAddType'", LinearLayout.class);
    llAddTypeView = view;
    // The debouncing wrapper drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onClick'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    tvAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.llAddType = null;
    target.etPrice = null;
    target.tvBalance = null;
    target.tvAllWithdraw = null;
    target.btnWithdraw = null;

    // Listeners are detached so the views no longer call back into the activity.
    llAddTypeView.setOnClickListener(null);
    llAddTypeView = null;
    tvAllWithdrawView.setOnClickListener(null);
    tvAllWithdrawView = null;
  }
}
