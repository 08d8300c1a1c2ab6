/*
 * Fills the view fields of a PublishSupplyActivity from a layout root and sends clicks on four of
 * them (type, origin, warehouse and the every-day image) to the activity's onClick, using Butter
 * Knife helpers. unbind undoes both steps. It may run only once, and only after the constructor
 * has finished. The commit view tvApsCommit is bound as a plain field with no listener from this
 * class.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.ClearEditText;
import view.TitleCommonLayout;

public class PublishSupplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it, and a second unbind detects that null and throws.
   */
  public PublishSupplyActivity target;

  /**
   * The four views that carry a click listener, saved so unbind can detach the listeners after the
   * activity's fields are nulled.
   */
  public View tvLpsTypeView;
  public View tvLpsOriginView;
  public View tvLpsWarehouseView;
  public View ivLpsIsevrydayView;

  /**
   * Each lookup is required and type-checked. Butter Knife throws IllegalStateException naming the
   * field when an id is missing from source or has the wrong view class, so layout changes fail
   * here at bind time.
   */
  public PublishSupplyActivity_ViewBinding(final PublishSupplyActivity target, View source) {
    this.target = target;

    // Holds each clickable view between the lookup, the cast into the typed field, and saving it
    // for unbind.
    View view;
    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.etLpsName = Utils.findRequiredViewAsType(source, R.id.et_lps_name, "field 'etLpsName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lps_type, "field 'tvLpsType' and method 'onClick'");
    target.tvLpsType = Utils.castView(view, R.id.tv_lps_type, "field 'tvLpsType'", TextView.class);
    tvLpsTypeView = view;
    // All four listeners call the same target.onClick, which has to branch on the clicked view's
    // id. The debouncing listener drops a repeated click that arrives before the main thread
    // re-enables handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the captured final parameter, so clicks still reach the activity until unbind
        // removes this listener.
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
    target.etLpsContact = Utils.findRequiredViewAsType(source, R.id.et_lps_contact, "field 'etLpsContact'", ClearEditText.class);
    target.et_lps_warehouse_name = Utils.findRequiredViewAsType(source, R.id.et_lps_warehouse_name, "field 'et_lps_warehouse_name'", ClearEditText.class);
    target.etLpsPhone = Utils.findRequiredViewAsType(source, R.id.et_lps_phone, "field 'etLpsPhone'", ClearEditText.class);
    target.etLpsDescription = Utils.findRequiredViewAsType(source, R.id.et_lps_description, "field 'etLpsDescription'", ClearEditText.class);
    target.recycLps = Utils.findRequiredViewAsType(source, R.id.recyc_lps, "field 'recycLps'", RecyclerView.class);
    // Looked up by type only. With no listener attached, this view is not among the saved views
    // that unbind detaches.
    target.tvApsCommit = Utils.findRequiredViewAsType(source, R.id.tv_aps_commit, "field 'tvApsCommit'", TextView.class);
    target.tvLpsTextnum = Utils.findRequiredViewAsType(source, R.id.tv_lps_textnum, "field 'tvLpsTextnum'", TextView.class);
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
    target.nes_aps = Utils.findRequiredViewAsType(source, R.id.nes_aps, "field 'nes_aps'", NestedScrollView.class);
    // The warehouse list and the earlier recycLps list are bound from distinct ids.
    target.recyc_lps_warehouse = Utils.findRequiredViewAsType(source, R.id.recyc_lps_warehouse, "field 'recyc_lps_warehouse'", RecyclerView.class);
  }

  /**
   * Fails fast on a repeated call. Otherwise it nulls every field bound above, then detaches the
   * four listeners so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    PublishSupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCommonBar = null;
    target.etLpsName = null;
    target.tvLpsType = null;
    target.tvLpsStatus = null;
    target.etLpsPrice = null;
    target.etLpsNum = null;
    target.tvLpsOrigin = null;
    target.tvLpsWarehouse = null;
    target.etLpsContact = null;
    target.et_lps_warehouse_name = null;
    target.etLpsPhone = null;
    target.etLpsDescription = null;
    target.recycLps = null;
    target.tvApsCommit = null;
    target.tvLpsTextnum = null;
    target.rbLpsCustomize = null;
    target.rbLpsNegotiable = null;
    target.rgLpsSelectprice = null;
    target.linLpsPrice = null;
    target.tvLpsEveryDayTop = null;
    target.tvLpsEveryDayBot = null;
    target.ivLpsIsevryday = null;
    target.nes_aps = null;
    target.recyc_lps_warehouse = null;

    // All four saved views are non-null here, because the constructor either set them or threw
    // before finishing.
    tvLpsTypeView.setOnClickListener(null);
    tvLpsTypeView = null;
    tvLpsOriginView.setOnClickListener(null);
    tvLpsOriginView = null;
    tvLpsWarehouseView.setOnClickListener(null);
    tvLpsWarehouseView = null;
    ivLpsIsevrydayView.setOnClickListener(null);
    ivLpsIsevrydayView = null;
  }
}
