/*
 * Wires the views of the buying-publish screen into the fields of a PublishBuyingActivity and
 * sends clicks on five of them to its onClick method, using Butter Knife's lookup helpers. The
 * constructor looks up every view from the given root and attaches debounced click listeners.
 * unbind later clears those fields and detaches the listeners. The constructor must run first, and
 * unbind may run only once, because it relies on the target and on the five saved views that the
 * constructor sets.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.ClearEditText;
import view.TitleCommonLayout;

public class PublishBuyingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  public PublishBuyingActivity target;

  /**
   * Views that received a click listener. They are kept here because unbind nulls the activity's
   * own fields first and still needs these references to detach the listeners.
   */
  public View tvLpsTypeView;
  public View tvLpsOriginView;
  public View tvLpsWarehouseView;
  public View tvApbCommitView;
  public View ivLpsIsevrydayView;

  /**
   * Every lookup is required. Butter Knife throws IllegalStateException, with the quoted field
   * description in the message, when an id is missing from source or the view is not of the
   * expected class. A layout change that drops or retypes any of these ids therefore fails at bind
   * time, not later.
   */
  public PublishBuyingActivity_ViewBinding(final PublishBuyingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast for the typed
    // field, then saved for removing the listener.
    View view;
    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.etLpsName = Utils.findRequiredViewAsType(source, R.id.et_lps_name, "field 'etLpsName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lps_type, "field 'tvLpsType' and method 'onClick'");
    target.tvLpsType = Utils.castView(view, R.id.tv_lps_type, "field 'tvLpsType'", TextView.class);
    tvLpsTypeView = view;
    // Clicks on type, origin, warehouse, commit and the every-day image all go to the same
    // target.onClick, so that method must tell them apart by the clicked view's id. The debouncing
    // listener drops a repeated click that lands before the main thread has re-enabled click
    // handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target here is the final constructor parameter, not the field. The listener keeps
        // reaching the activity even after this.target is cleared, until unbind removes it.
        target.onClick(clicked);
      }
    });
    target.tvLpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_lps_status, "field 'tvLpsStatus'", TextView.class);
    target.etLpsPrice = Utils.findRequiredViewAsType(source, R.id.et_lps_price, "field 'etLpsPrice'", EditText.class);
    target.etLpsNum = Utils.findRequiredViewAsType(source, R.id.et_lps_num, "field 'etLpsNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lps_origin, "field 'tvLpsOrigin' and method 'onClick'");
    target.tvLpsOrigin = Utils.castView(view, R.id.tv_lps_origin, "field 'tvLpsOrigin'", TextView.class);
    tvLpsOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lps_warehouse, "field 'tvLpsWarehouse' and method 'onClick'");
    target.tvLpsWarehouse = Utils.castView(view, R.id.tv_lps_warehouse, "field 'tvLpsWarehouse'", TextView.class);
    tvLpsWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linLpsWarehouse = Utils.findRequiredViewAsType(source, R.id.lin_lps_warehouse, "field 'linLpsWarehouse'", LinearLayout.class);
    target.etLpsContact = Utils.findRequiredViewAsType(source, R.id.et_lps_contact, "field 'etLpsContact'", ClearEditText.class);
    target.etLpsPhone = Utils.findRequiredViewAsType(source, R.id.et_lps_phone, "field 'etLpsPhone'", ClearEditText.class);
    target.etLpsDescription = Utils.findRequiredViewAsType(source, R.id.et_lps_description, "field 'etLpsDescription'", ClearEditText.class);
    target.et_lps_warehouse_name = Utils.findRequiredViewAsType(source, R.id.et_lps_warehouse_name, "field 'et_lps_warehouse_name'", ClearEditText.class);
    target.lin_lps_warehouse_name = Utils.findRequiredViewAsType(source, R.id.lin_lps_warehouse_name, "field 'lin_lps_warehouse_name'", LinearLayout.class);
    // The commit view is bound here with a click listener, so it is one of the five saved views.
    view = Utils.findRequiredView(source, R.id.tv_apb_commit, "field 'tvApbCommit' and method 'onClick'");
    target.tvApbCommit = Utils.castView(view, R.id.tv_apb_commit, "field 'tvApbCommit'", TextView.class);
    tvApbCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLpsLeftPrice = Utils.findRequiredViewAsType(source, R.id.tv_lps_left_price, "field 'tvLpsLeftPrice'", TextView.class);
    target.tvLpsLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_lps_left_num, "field 'tvLpsLeftNum'", TextView.class);
    target.tvLpsLeftOrigin = Utils.findRequiredViewAsType(source, R.id.tv_lps_left_origin, "field 'tvLpsLeftOrigin'", TextView.class);
    target.tvLpsLeftDescription = Utils.findRequiredViewAsType(source, R.id.tv_lps_left_description, "field 'tvLpsLeftDescription'", TextView.class);
    target.tvLpsTextnum = Utils.findRequiredViewAsType(source, R.id.tv_lps_textnum, "field 'tvLpsTextnum'", TextView.class);
    target.tv_lps_warehouse_left = Utils.findRequiredViewAsType(source, R.id.tv_lps_warehouse_left, "field 'tv_lps_warehouse_left'", TextView.class);
    target.rbLpsCustomize = Utils.findRequiredViewAsType(source, R.id.rb_lps_customize, "field 'rbLpsCustomize'", RadioButton.class);
    target.rbLpsNegotiable = Utils.findRequiredViewAsType(source, R.id.rb_lps_negotiable, "field 'rbLpsNegotiable'", RadioButton.class);
    target.rgLpsSelectprice = Utils.findRequiredViewAsType(source, R.id.rg_lps_selectprice, "field 'rgLpsSelectprice'", RadioGroup.class);
    target.linLpsPrice = Utils.findRequiredViewAsType(source, R.id.lin_lps_price, "field 'linLpsPrice'", LinearLayout.class);
    target.tvLpsEveryDayTop = Utils.findRequiredViewAsType(source, R.id.tv_lps_every_day_top, "field 'tvLpsEveryDayTop'", TextView.class);
    target.tvLpsEveryDayBot = Utils.findRequiredViewAsType(source, R.id.tv_lps_every_day_bot, "field 'tvLpsEveryDayBot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_lps_isevryday, "field 'ivLpsIsevryday' and method 'onClick'");
    target.ivLpsIsevryday = Utils.castView(view, R.id.iv_lps_isevryday, "field 'ivLpsIsevryday'", ImageView.class);
    ivLpsIsevrydayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last required lookup. If any earlier lookup threw, the constructor never finishes and no
    // unbind is possible.
    target.recyc_lps_warehouse = Utils.findRequiredViewAsType(source, R.id.recyc_lps_warehouse, "field 'recyc_lps_warehouse'", RecyclerView.class);
  }

  /**
   * A second call throws, because this.target is already null by then. Clearing the activity's
   * fields drops its view references, and removing the listeners drops the views' references back
   * to the activity. Both steps are needed to release the screen.
   */
  @Override
  public void unbind() {
    PublishBuyingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even a partial run cannot be repeated.
    this.target = null;

    target.titleCommonBar = null;
    target.etLpsName = null;
    target.tvLpsType = null;
    target.tvLpsStatus = null;
    target.etLpsPrice = null;
    target.etLpsNum = null;
    target.tvLpsOrigin = null;
    target.tvLpsWarehouse = null;
    target.linLpsWarehouse = null;
    target.etLpsContact = null;
    target.etLpsPhone = null;
    target.etLpsDescription = null;
    target.et_lps_warehouse_name = null;
    target.lin_lps_warehouse_name = null;
    target.tvApbCommit = null;
    target.tvLpsLeftPrice = null;
    target.tvLpsLeftNum = null;
    target.tvLpsLeftOrigin = null;
    target.tvLpsLeftDescription = null;
    target.tvLpsTextnum = null;
    target.tv_lps_warehouse_left = null;
    target.rbLpsCustomize = null;
    target.rbLpsNegotiable = null;
    target.rgLpsSelectprice = null;
    target.linLpsPrice = null;
    target.tvLpsEveryDayTop = null;
    target.tvLpsEveryDayBot = null;
    target.ivLpsIsevryday = null;
    target.recyc_lps_warehouse = null;

    // Each saved view is non-null here, because the constructor either set all five or threw.
    tvLpsTypeView.setOnClickListener(null);
    tvLpsTypeView = null;
    tvLpsOriginView.setOnClickListener(null);
    tvLpsOriginView = null;
    tvLpsWarehouseView.setOnClickListener(null);
    tvLpsWarehouseView = null;
    tvApbCommitView.setOnClickListener(null);
    tvApbCommitView = null;
    ivLpsIsevrydayView.setOnClickListener(null);
    ivLpsIsevrydayView = null;
  }
}
