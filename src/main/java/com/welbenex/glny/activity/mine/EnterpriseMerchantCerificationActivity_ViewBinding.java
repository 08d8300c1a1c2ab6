/*
 * Connects the enterprise merchant certification screen's layout to its activity through the
 * ButterKnife binding pattern. The constructor finds each required view in the source view, casts
 * it to the declared widget type and stores it in the activity's field. For each clickable view it
 * also keeps a reference in this binding and attaches a debouncing listener, and every listener
 * forwards to the same target.onClick. unbind reverses this: it clears the activity's fields,
 * detaches every listener it attached and refuses to run twice.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.TitleCommonLayout;

public class EnterpriseMerchantCerificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; it is set to null by unbind, and a null target is how a repeated unbind
   * is detected.
   */
  public EnterpriseMerchantCerificationActivity target;

  /**
   * Each view field holds a clickable view only so that unbind can detach its listener; this works
   * even for the two rows that have no field on the activity.
   */
  public View viewLinLclLogo;

  public View viewLinLctName;

  public View viewLinLctCreditNumber;

  public View viewLinLctLicense;

  public View viewLinLctCategory;

  public View viewLinLctType;

  public View viewLinLctLegalName;

  public View viewLinLctIdentityNumber;

  public View viewLinLctLegalPhoto;

  public View viewLinLctLegalPhone;

  public View viewTvAmcCommit;

  public View viewLinLctAddress;

  public View viewLinLctDoorHead;

  public View viewLinLctOperatingAddress;

  public EnterpriseMerchantCerificationActivity_ViewBinding(
      final EnterpriseMerchantCerificationActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, holding it between the lookup, the cast to its widget type
    // and the listener registration.
    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or has a different
    // widget type, so the layout must contain every id bound here or binding fails.
    target.ivLclLogo = Utils.findRequiredViewAsType(source, R.id.iv_lcl_logo, "field 'ivLclLogo'", RadiusImageView.class);
    // The quoted text names the field and method and is used only to describe a missing view in
    // the failure message.
    view = Utils.findRequiredView(source, R.id.lin_lcl_logo, "field 'linLclLogo' and method 'onClick'");
    // The view found above is cast separately because the same raw view is also kept for listener
    // cleanup.
    target.linLclLogo = Utils.castView(view, R.id.lin_lcl_logo, "field 'linLclLogo'", LinearLayout.class);
    viewLinLclLogo = view;
    // The debouncing listener drops extra taps that arrive in quick succession; since every
    // clickable view calls the one onClick, the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each form row binds a value text, a placeholder text and the row container, and only the
    // container receives clicks; the same three-step pattern repeats for the rows below.
    target.tvLctName = Utils.findRequiredViewAsType(source, R.id.tv_lct_name, "field 'tvLctName'", TextView.class);
    target.tvLctPleaseName = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_name, "field 'tvLctPleaseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_name, "field 'linLctName' and method 'onClick'");
    target.linLctName = Utils.castView(view, R.id.lin_lct_name, "field 'linLctName'", LinearLayout.class);
    viewLinLctName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctCredit = Utils.findRequiredViewAsType(source, R.id.tv_lct_credit, "field 'tvLctCredit'", TextView.class);
    target.tvLctPleaseCredit = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_credit, "field 'tvLctPleaseCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_creditNumber, "field 'linLctCreditNumber' and method 'onClick'");
    target.linLctCreditNumber = Utils.castView(view, R.id.lin_lct_creditNumber, "field 'linLctCreditNumber'", LinearLayout.class);
    viewLinLctCreditNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctLicense = Utils.findRequiredViewAsType(source, R.id.tv_lct_license, "field 'tvLctLicense'", TextView.class);
    target.tvLctPleaseLicense = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_license, "field 'tvLctPleaseLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_license, "field 'linLctLicense' and method 'onClick'");
    target.linLctLicense = Utils.castView(view, R.id.lin_lct_license, "field 'linLctLicense'", LinearLayout.class);
    viewLinLctLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctCategory = Utils.findRequiredViewAsType(source, R.id.tv_lct_category, "field 'tvLctCategory'", TextView.class);
    target.tvLctPleaseCategory = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_category, "field 'tvLctPleaseCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_category, "field 'linLctCategory' and method 'onClick'");
    target.linLctCategory = Utils.castView(view, R.id.lin_lct_category, "field 'linLctCategory'", LinearLayout.class);
    viewLinLctCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctType = Utils.findRequiredViewAsType(source, R.id.tv_lct_type, "field 'tvLctType'", TextView.class);
    target.tvLctPleaseType = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_type, "field 'tvLctPleaseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_type, "field 'linLctType' and method 'onClick'");
    target.linLctType = Utils.castView(view, R.id.lin_lct_type, "field 'linLctType'", LinearLayout.class);
    viewLinLctType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctLegalName = Utils.findRequiredViewAsType(source, R.id.tv_lct_legalName, "field 'tvLctLegalName'", TextView.class);
    target.tvLctPleaseLegalName = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_legalName, "field 'tvLctPleaseLegalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_legalName, "field 'linLctLegalName' and method 'onClick'");
    target.linLctLegalName = Utils.castView(view, R.id.lin_lct_legalName, "field 'linLctLegalName'", LinearLayout.class);
    viewLinLctLegalName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_lct_identityNumber, "field 'tvLctIdentityNumber'", TextView.class);
    target.tvLctPleaseIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_identityNumber, "field 'tvLctPleaseIdentityNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_identityNumber, "field 'linLctIdentityNumber' and method 'onClick'");
    target.linLctIdentityNumber = Utils.castView(view, R.id.lin_lct_identityNumber, "field 'linLctIdentityNumber'", LinearLayout.class);
    viewLinLctIdentityNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctLegalPhoto = Utils.findRequiredViewAsType(source, R.id.tv_lct_legalPhoto, "field 'tvLctLegalPhoto'", TextView.class);
    target.tvLctPleaseLegalPhoto = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_legalPhoto, "field 'tvLctPleaseLegalPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_legalPhoto, "field 'linLctLegalPhoto' and method 'onClick'");
    target.linLctLegalPhoto = Utils.castView(view, R.id.lin_lct_legalPhoto, "field 'linLctLegalPhoto'", LinearLayout.class);
    viewLinLctLegalPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctLegalPhone = Utils.findRequiredViewAsType(source, R.id.tv_lct_legalPhone, "field 'tvLctLegalPhone'", TextView.class);
    target.tvLctPleaseLegalPhone = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_legalPhone, "field 'tvLctPleaseLegalPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_legalPhone, "field 'linLctLegalPhone' and method 'onClick'");
    target.linLctLegalPhone = Utils.castView(view, R.id.lin_lct_legalPhone, "field 'linLctLegalPhone'", LinearLayout.class);
    viewLinLctLegalPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The commit control is a TextView rather than a row container, yet it is wired to the same
    // onClick as the rows.
    view = Utils.findRequiredView(source, R.id.tv_amc_commit, "field 'tvAmcCommit' and method 'onClick'");
    target.tvAmcCommit = Utils.castView(view, R.id.tv_amc_commit, "field 'tvAmcCommit'", TextView.class);
    viewTvAmcCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are bound only as fields and get no click listener.
    target.titleCommonLayout = Utils.findRequiredViewAsType(source, R.id.title_common_layout, "field 'titleCommonLayout'", TitleCommonLayout.class);
    target.tvLctAddress = Utils.findRequiredViewAsType(source, R.id.tv_lct_address, "field 'tvLctAddress'", TextView.class);
    target.tv_lct_operating_address = Utils.findRequiredViewAsType(source, R.id.tv_lct_operating_address, "field 'tv_lct_operating_address'", TextView.class);
    target.tv_lct_doorHead = Utils.findRequiredViewAsType(source, R.id.tv_lct_doorHead, "field 'tv_lct_doorHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_address, "field 'linLctAddress' and method 'onClick'");
    target.linLctAddress = Utils.castView(view, R.id.lin_lct_address, "field 'linLctAddress'", LinearLayout.class);
    viewLinLctAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The door-head row is found only to receive clicks; the activity has no field for it, so this
    // binding field is its only reference.
    view = Utils.findRequiredView(source, R.id.lin_lct_door_head, "method 'onClick'");
    viewLinLctDoorHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the door-head row, the operating-address row is click-only and is reachable only
    // through this binding's field.
    view = Utils.findRequiredView(source, R.id.lin_lct_operating_address, "method 'onClick'");
    viewLinLctOperatingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseMerchantCerificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so any later call to unbind hits the check
    // above.
    this.target = null;

    target.ivLclLogo = null;
    target.linLclLogo = null;
    target.tvLctName = null;
    target.tvLctPleaseName = null;
    target.linLctName = null;
    target.tvLctCredit = null;
    target.tvLctPleaseCredit = null;
    target.linLctCreditNumber = null;
    target.tvLctLicense = null;
    target.tvLctPleaseLicense = null;
    target.linLctLicense = null;
    target.tvLctCategory = null;
    target.tvLctPleaseCategory = null;
    target.linLctCategory = null;
    target.tvLctType = null;
    target.tvLctPleaseType = null;
    target.linLctType = null;
    target.tvLctLegalName = null;
    target.tvLctPleaseLegalName = null;
    target.linLctLegalName = null;
    target.tvLctIdentityNumber = null;
    target.tvLctPleaseIdentityNumber = null;
    target.linLctIdentityNumber = null;
    target.tvLctLegalPhoto = null;
    target.tvLctPleaseLegalPhoto = null;
    target.linLctLegalPhoto = null;
    target.tvLctLegalPhone = null;
    target.tvLctPleaseLegalPhone = null;
    target.linLctLegalPhone = null;
    target.tvAmcCommit = null;
    target.titleCommonLayout = null;
    target.tvLctAddress = null;
    target.tv_lct_operating_address = null;
    target.tv_lct_doorHead = null;
    target.linLctAddress = null;

    // Each of the fourteen listeners attached in the constructor is removed here, so a late click
    // cannot reach an activity whose fields are already null.
    viewLinLclLogo.setOnClickListener(null);
    viewLinLclLogo = null;
    viewLinLctName.setOnClickListener(null);
    viewLinLctName = null;
    viewLinLctCreditNumber.setOnClickListener(null);
    viewLinLctCreditNumber = null;
    viewLinLctLicense.setOnClickListener(null);
    viewLinLctLicense = null;
    viewLinLctCategory.setOnClickListener(null);
    viewLinLctCategory = null;
    viewLinLctType.setOnClickListener(null);
    viewLinLctType = null;
    viewLinLctLegalName.setOnClickListener(null);
    viewLinLctLegalName = null;
    viewLinLctIdentityNumber.setOnClickListener(null);
    viewLinLctIdentityNumber = null;
    viewLinLctLegalPhoto.setOnClickListener(null);
    viewLinLctLegalPhoto = null;
    viewLinLctLegalPhone.setOnClickListener(null);
    viewLinLctLegalPhone = null;
    viewTvAmcCommit.setOnClickListener(null);
    viewTvAmcCommit = null;
    viewLinLctAddress.setOnClickListener(null);
    viewLinLctAddress = null;
    viewLinLctDoorHead.setOnClickListener(null);
    viewLinLctDoorHead = null;
    viewLinLctOperatingAddress.setOnClickListener(null);
    viewLinLctOperatingAddress = null;
  }
}
