/*
 * Wires WithdrawalSetActivity's views by id and sends clicks on lin_aws_zfb, lin_aws_vx and
 * tv_aws_tips to its onClick. The constructor keeps those three clickable views in fields so
 * unbind can remove their listeners. unbind also nulls all seven view fields on the target.
 */
package com.welbenex.glny.activity.glxs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class WithdrawalSetActivity_ViewBinding implements Unbinder {
  public WithdrawalSetActivity target;

  public View linAwsZfbView;
  public View linAwsVxView;
  public View tvAwsTipsView;

  public WithdrawalSetActivity_ViewBinding(WithdrawalSetActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the inflated layout, naming the field
    // in the message.
    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.tvAwsZfb = Utils.findRequiredViewAsType(source, R.id.tv_aws_zfb, "field 'tvAwsZfb'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_aws_zfb, "field 'linAwsZfb' and method 'onClick'");
    target.linAwsZfb = Utils.castView(view, R.id.lin_aws_zfb, "field 'linAwsZfb'", LinearLayout.class);
    linAwsZfbView = view;
    // Repeated taps within the debounce window are dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, since no click handler or typed field needs it.
    target.viewHeightOne = Utils.findRequiredView(source, R.id.view_height_one, "field 'viewHeightOne'");
    target.tvAwsVx = Utils.findRequiredViewAsType(source, R.id.tv_aws_vx, "field 'tvAwsVx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_aws_vx, "field 'linAwsVx' and method 'onClick'");
    target.linAwsVx = Utils.castView(view, R.id.lin_aws_vx, "field 'linAwsVx'", LinearLayout.class);
    linAwsVxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tips text is both a bound field and a click target that leads to dialing.
    view = Utils.findRequiredView(source, R.id.tv_aws_tips, "field 'tvAwsTips' and method 'onClick'");
    target.tvAwsTips = Utils.castView(view, R.id.tv_aws_tips, "field 'tvAwsTips'", TextView.class);
    tvAwsTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalSetActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCommonBar = null;
    target.tvAwsZfb = null;
    target.linAwsZfb = null;
    target.viewHeightOne = null;
    target.tvAwsVx = null;
    target.linAwsVx = null;
    target.tvAwsTips = null;

    // Removing the listeners stops the retained views from calling the released activity.
    linAwsZfbView.setOnClickListener(null);
    linAwsZfbView = null;
    linAwsVxView.setOnClickListener(null);
    linAwsVxView = null;
    tvAwsTipsView.setOnClickListener(null);
    tvAwsTipsView = null;
  }
}
