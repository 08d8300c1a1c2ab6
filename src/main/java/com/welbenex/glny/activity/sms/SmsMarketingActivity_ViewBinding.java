/*
 * Connects SmsMarketingActivity to its inflated layout. Each required view is looked up by
 * resource id in source and stored in a field of the activity. Six of them also get a debouncing
 * click listener that forwards to the activity's single onClick. Those six views are also kept in
 * this object's own fields, so unbind can detach their listeners after the activity's references
 * are gone. The constructor runs once against a view tree that must hold every id, and unbind may
 * run only once afterwards, because a second call throws.
 */
package com.welbenex.glny.activity.sms;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class SmsMarketingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public SmsMarketingActivity target;

  /**
   * Each of the six view fields holds one clickable view so that unbind can remove its listener,
   * because the matching activity field is nulled first.
   */
  public View viewTvSmsSurplus;

  public View viewTvMySendCount;

  public View viewBtnPotentialCustomers;

  public View viewBtnOldCustomers;

  public View viewBtnFans;

  public View viewLinSmsSurplusTitle;

  public SmsMarketingActivity_ViewBinding(final SmsMarketingActivity target, View source) {
    this.target = target;

    View view;
    // Views bound only as fields are looked up and cast in one call. Butter Knife throws
    // IllegalStateException, naming the field from the description string, when the id is missing
    // or the view has another type.
    target.tvContactCustomer = Utils.findRequiredViewAsType(source, R.id.tv_contact_customer, "field 'tvContactCustomer'", TextView.class);
    // Clickable views are fetched as a plain View first. That way the same reference can be cast
    // into the activity field, stored in viewTvSmsSurplus and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_sms_surplus, "field 'tvSmsSurplus' and method 'onClick'");
    target.tvSmsSurplus = Utils.castView(view, R.id.tv_sms_surplus, "field 'tvSmsSurplus'", TextView.class);
    viewTvSmsSurplus = view;
    // Every listener calls the same target.onClick with the clicked view, so the activity has to
    // tell the six sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSmsSurplusTitle = Utils.findRequiredViewAsType(source, R.id.tv_sms_surplus_title, "field 'tvSmsSurplusTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_send_count, "field 'tvMySendCount' and method 'onClick'");
    target.tvMySendCount = Utils.castView(view, R.id.tv_my_send_count, "field 'tvMySendCount'", TextView.class);
    viewTvMySendCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPotentialCustomers = Utils.findRequiredViewAsType(source, R.id.tv_potential_customers, "field 'tvPotentialCustomers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_potential_customers, "field 'btnPotentialCustomers' and method 'onClick'");
    target.btnPotentialCustomers = Utils.castView(view, R.id.btn_potential_customers, "field 'btnPotentialCustomers'", Button.class);
    viewBtnPotentialCustomers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvOldCustomers = Utils.findRequiredViewAsType(source, R.id.tv_old_customers, "field 'tvOldCustomers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_old_customers, "field 'btnOldCustomers' and method 'onClick'");
    target.btnOldCustomers = Utils.castView(view, R.id.btn_old_customers, "field 'btnOldCustomers'", Button.class);
    viewBtnOldCustomers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    // These three text views are bound as fields only and get no click listener here.
    target.tv_sms_surplus_left = Utils.findRequiredViewAsType(source, R.id.tv_sms_surplus_left, "field 'tv_sms_surplus_left'", TextView.class);
    target.tv_sms_surplus_recharge = Utils.findRequiredViewAsType(source, R.id.tv_sms_surplus_recharge, "field 'tv_sms_surplus_recharge'", TextView.class);
    target.tv_sms_surplus_right = Utils.findRequiredViewAsType(source, R.id.tv_sms_surplus_right, "field 'tv_sms_surplus_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fans, "field 'btnFans' and method 'onClick'");
    target.btnFans = Utils.castView(view, R.id.btn_fans, "field 'btnFans'", Button.class);
    viewBtnFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title row is bound as a LinearLayout and also routes its clicks to onClick, making it
    // the sixth clickable source.
    view = Utils.findRequiredView(source, R.id.lin_sms_surplus_title, "field 'lin_sms_surplus_title' and method 'onClick'");
    target.lin_sms_surplus_title = Utils.castView(view, R.id.lin_sms_surplus_title, "field 'lin_sms_surplus_title'", LinearLayout.class);
    viewLinSmsSurplusTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SmsMarketingActivity target = this.target;
    // target is read into a local before the field is cleared. The rest of the method can still
    // use it, and any later call is sure to hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactCustomer = null;
    target.tvSmsSurplus = null;
    target.tvSmsSurplusTitle = null;
    target.tvMySendCount = null;
    target.tvPotentialCustomers = null;
    target.btnPotentialCustomers = null;
    target.tvOldCustomers = null;
    target.btnOldCustomers = null;
    target.tvFans = null;
    target.tv_sms_surplus_left = null;
    target.tv_sms_surplus_recharge = null;
    target.tv_sms_surplus_right = null;
    target.btnFans = null;
    target.lin_sms_surplus_title = null;

    // Listeners are removed through the stored views rather than the activity fields nulled above,
    // so the views no longer hold a reference back to the activity.
    viewTvSmsSurplus.setOnClickListener(null);
    viewTvSmsSurplus = null;
    viewTvMySendCount.setOnClickListener(null);
    viewTvMySendCount = null;
    viewBtnPotentialCustomers.setOnClickListener(null);
    viewBtnPotentialCustomers = null;
    viewBtnOldCustomers.setOnClickListener(null);
    viewBtnOldCustomers = null;
    viewBtnFans.setOnClickListener(null);
    viewBtnFans = null;
    viewLinSmsSurplusTitle.setOnClickListener(null);
    viewLinSmsSurplusTitle = null;
  }
}
