/*
 * Connects PurchaseConfirmOrderActivity's annotated view fields to the views under a given root
 * and later releases them. The constructor looks up every bound view by id and routes clicks on
 * the address selector to target.onClick. unbind clears all of it and may be called only once.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class PurchaseConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public PurchaseConfirmOrderActivity target;

  /**
   * Kept so unbind can remove the click listener attached below.
   */
  public View view2131297410;

  public PurchaseConfirmOrderActivity_ViewBinding(final PurchaseConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch surfaces as soon as the screen binds.
    target.llEmptyAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_address_layout, "field 'llEmptyAddressLayout'", LinearLayout.class);
    target.tvDefaultLabel = Utils.findRequiredViewAsType(source, R.id.tv_default_label, "field 'tvDefaultLabel'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llExistAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_exist_address_layout, "field 'llExistAddressLayout'", LinearLayout.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.llGoodsLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_layout, "field 'llGoodsLayout'", LinearLayout.class);
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.tvDistributionFee = Utils.findRequiredViewAsType(source, R.id.tv_distribution_fee, "field 'tvDistributionFee'", TextView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_select_address_layout, "method 'onClick'");
    view2131297410 = view;
    // Clicks pass through DebouncingOnClickListener before reaching the activity's onClick, which
    // opens the address picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseConfirmOrderActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyAddressLayout = null;
    target.tvDefaultLabel = null;
    target.tvContact = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.llExistAddressLayout = null;
    target.tvEnterpriseName = null;
    target.llGoodsLayout = null;
    target.tvGoodsAmount = null;
    target.tvDistributionFee = null;
    target.tvGoodsTotal = null;
    target.tvOrderTotal = null;
    target.btnConfirm = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
  }
}
