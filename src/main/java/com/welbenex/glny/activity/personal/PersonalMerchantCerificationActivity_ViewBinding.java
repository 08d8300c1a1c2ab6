/*
 * Connects the merchant certification screen's inflated layout to its activity. The constructor
 * looks up each required view from `source`, stores it in the activity's fields, and sends clicks
 * on the tappable rows, the commit text and two extra rows to the activity's single
 * `onClick(View)`. Every view that gets a listener is also kept in this object's own fields, so
 * `unbind` can detach those listeners after it has nulled the activity's fields. The constructor
 * must run before the activity reads its view fields, and `unbind` may run only once, because a
 * second call throws.
 */
package com.welbenex.glny.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.TitleCommonLayout;

public class PersonalMerchantCerificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. `unbind` sets it to null, which is how a repeated `unbind` is
   * detected.
   */
  public PersonalMerchantCerificationActivity target;

  /**
   * Each `...View` field holds the same object that was assigned to the activity's matching field.
   * It exists only so `unbind` can still reach the view to clear its listener.
   */
  public View linLclLogoView;

  public View linLctNameView;

  public View linLctCreditNumberView;

  public View linLctLicenseView;

  public View linLctCategoryView;

  public View linLctTypeView;

  public View linLctLegalNameView;

  public View linLctIdentityNumberView;

  public View linLctLegalPhotoView;

  public View linLctAddressView;

  public View linLctLegalPhoneView;

  public View tvAmcCommitView;

  /**
   * Holds the `lin_lct_door_head` row. That row gets a click listener only and has no field on the
   * activity.
   */
  public View linAmcFirstView;

  /**
   * Holds the `lin_lct_operating_address` row, which is likewise click-only with no activity
   * field.
   */
  public View linAmcSecondView;

  /**
   * Lookups run top to bottom. If any id is missing from `source`, or its view has the wrong type,
   * the `Utils` call throws `IllegalStateException` with the given description, so the layout ids
   * and view types must stay in step with these calls. Each listener captures `target`, so the
   * activity stays reachable from its views until `unbind` removes the listeners.
   */
  public PersonalMerchantCerificationActivity_ViewBinding(
      PersonalMerchantCerificationActivity target, View source) {
    this.target = target;
    // Scratch variable reused for every view that needs both a field on the activity and a click
    // listener.
    View view;

    // `findRequiredViewAsType` finds the view and checks its type in one call. It is used wherever
    // no listener is needed.
    target.ivLclLogo = Utils.findRequiredViewAsType(source, R.id.iv_lcl_logo, "field 'ivLclLogo'", 
        RadiusImageView.class);
    // Clickable rows are fetched as a plain `View` first and then cast. The uncast reference is
    // what gets stored here and given the listener.
    view = Utils.findRequiredView(source, R.id.lin_lcl_logo, "field 'linLclLogo' and method 'onClick'");
    target.linLclLogo = Utils.castView(view, R.id.lin_lcl_logo, "field 'linLclLogo'", 
        LinearLayout.class);
    linLclLogoView = view;
    // `DebouncingOnClickListener` drops rapid repeat clicks before calling `doClick`. Every
    // clickable view below forwards to the same activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged, so the activity receives the row itself.
        target.onClick(v);
      }
    });
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", 
        TextView.class);
    target.tvLctName = Utils.findRequiredViewAsType(source, R.id.tv_lct_name, "field 'tvLctName'", 
        TextView.class);
    target.tvLctPleaseName = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_name, "field 'tvLctPleaseName'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_name, "field 'linLctName' and method 'onClick'");
    target.linLctName = Utils.castView(view, R.id.lin_lct_name, "field 'linLctName'", 
        LinearLayout.class);
    linLctNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctCredit = Utils.findRequiredViewAsType(source, R.id.tv_lct_credit, "field 'tvLctCredit'", 
        TextView.class);
    target.tvLctPleaseCredit = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_credit, "field 'tvLctPleaseCredit'", 
        TextView.class);
    // This id spells `creditNumber` in camelCase, unlike the snake_case ids around it. It must
    // match the layout id exactly.
    view = Utils.findRequiredView(source, R.id.lin_lct_creditNumber, "field 'linLctCreditNumber' and method 'onClick'");
    target.linLctCreditNumber = Utils.castView(view, R.id.lin_lct_creditNumber, "field 'linLctCreditNumber'", 
        LinearLayout.class);
    linLctCreditNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctLicense = Utils.findRequiredViewAsType(source, R.id.tv_lct_license, "field 'tvLctLicense'", 
        TextView.class);
    target.tvLctPleaseLicense = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_license, "field 'tvLctPleaseLicense'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_license, "field 'linLctLicense' and method 'onClick'");
    target.linLctLicense = Utils.castView(view, R.id.lin_lct_license, "field 'linLctLicense'", 
        LinearLayout.class);
    linLctLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctCategory = Utils.findRequiredViewAsType(source, R.id.tv_lct_category, "field 'tvLctCategory'", 
        TextView.class);
    target.tvLctPleaseCategory = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_category, "field 'tvLctPleaseCategory'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_category, "field 'linLctCategory' and method 'onClick'");
    target.linLctCategory = Utils.castView(view, R.id.lin_lct_category, "field 'linLctCategory'", 
        LinearLayout.class);
    linLctCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctType = Utils.findRequiredViewAsType(source, R.id.tv_lct_type, "field 'tvLctType'", 
        TextView.class);
    target.tvLctPleaseType = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_type, "field 'tvLctPleaseType'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_type, "field 'linLctType' and method 'onClick'");
    target.linLctType = Utils.castView(view, R.id.lin_lct_type, "field 'linLctType'", 
        LinearLayout.class);
    linLctTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctLegalName = Utils.findRequiredViewAsType(source, R.id.tv_lct_legal_name, "field 'tvLctLegalName'", 
        TextView.class);
    target.tvLctPleaseLegalName = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_legal_name, "field 'tvLctPleaseLegalName'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_legal_name, "field 'linLctLegalName' and method 'onClick'");
    target.linLctLegalName = Utils.castView(view, R.id.lin_lct_legal_name, "field 'linLctLegalName'", 
        LinearLayout.class);
    linLctLegalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_lct_identityNumber, "field 'tvLctIdentityNumber'", 
        TextView.class);
    target.tvLctPleaseIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_identity_number, "field 'tvLctPleaseIdentityNumber'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_identity_number, "field 'linLctIdentityNumber' and method 'onClick'");
    target.linLctIdentityNumber = Utils.castView(view, R.id.lin_lct_identity_number, "field 'linLctIdentityNumber'", 
        LinearLayout.class);
    linLctIdentityNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctLegalPhoto = Utils.findRequiredViewAsType(source, R.id.tv_lct_legal_photo, "field 'tvLctLegalPhoto'", 
        TextView.class);
    target.tvLctPleaseLegalPhoto = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_legal_photo, "field 'tvLctPleaseLegalPhoto'", 
        TextView.class);
    // `tvLctAddress` is read between the photo texts and the photo row. The order does not change
    // results, since each call reads a distinct id.
    target.tvLctAddress = Utils.findRequiredViewAsType(source, R.id.tv_lct_address, "field 'tvLctAddress'", 
        TextView.class);
    // Each remaining clickable row repeats the same pattern: find, cast, keep a copy, attach a
    // debounced listener that forwards to `onClick(View)`.
    view = Utils.findRequiredView(source, R.id.lin_lct_legal_photo, "field 'linLctLegalPhoto' and method 'onClick'");
    target.linLctLegalPhoto = Utils.castView(view, R.id.lin_lct_legal_photo, "field 'linLctLegalPhoto'", 
        LinearLayout.class);
    linLctLegalPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_lct_address, "field 'linLctAddress' and method 'onClick'");
    target.linLctAddress = Utils.castView(view, R.id.lin_lct_address, "field 'linLctAddress'", 
        LinearLayout.class);
    linLctAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLctLegalPhone = Utils.findRequiredViewAsType(source, R.id.tv_lct_legal_phone, "field 'tvLctLegalPhone'", 
        TextView.class);
    // The activity field uses this snake_case name. Renaming it there also requires changing this
    // assignment and the matching null in `unbind`.
    target.tv_lct_operating_address = Utils.findRequiredViewAsType(source, R.id.tv_lct_operating_address, "field 'tv_lct_operating_address'", 
        TextView.class);
    target.tvLctPleaseLegalPhone = Utils.findRequiredViewAsType(source, R.id.tv_lct_please_legal_phone, "field 'tvLctPleaseLegalPhone'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_lct_legal_phone, "field 'linLctLegalPhone' and method 'onClick'");
    target.linLctLegalPhone = Utils.castView(view, R.id.lin_lct_legal_phone, "field 'linLctLegalPhone'", 
        LinearLayout.class);
    linLctLegalPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The commit control is a `TextView`, not a row, but it shares the same `onClick(View)` as the
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_amc_commit, "field 'tvAmcCommit' and method 'onClick'");
    target.tvAmcCommit = Utils.castView(view, R.id.tv_amc_commit, "field 'tvAmcCommit'", 
        TextView.class);
    tvAmcCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleCommonLayout = Utils.findRequiredViewAsType(source, R.id.title_common_layout, "field 'titleCommonLayout'", 
        TitleCommonLayout.class);
    target.tv_lct_doorHead = Utils.findRequiredViewAsType(source, R.id.tv_lct_doorHead, "field 'tv_lct_doorHead'", 
        TextView.class);
    // Only a listener is attached here. The description names the method alone, and no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.lin_lct_door_head, "method 'onClick'");
    linAmcFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same as the door-head row: a click-only binding stored solely in this object.
    view = Utils.findRequiredView(source, R.id.lin_lct_operating_address, "method 'onClick'");
    linAmcSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads `target` and clears it before doing anything else. A second call then hits the null
   * check and throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    PersonalMerchantCerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity holds no views
    // once unbinding finishes.
    target.ivLclLogo = null;
    target.linLclLogo = null;
    target.tvLogoName = null;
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
    target.tvLctAddress = null;
    target.linLctLegalPhoto = null;
    target.linLctAddress = null;
    target.tvLctLegalPhone = null;
    target.tv_lct_operating_address = null;
    target.tvLctPleaseLegalPhone = null;
    target.linLctLegalPhone = null;
    target.tvAmcCommit = null;
    target.titleCommonLayout = null;
    target.tv_lct_doorHead = null;

    // Listeners are removed through this object's own copies, because the activity's fields are
    // already null at this point. Detaching them drops the anonymous listeners' reference to the
    // activity, and each copy is then cleared.
    linLclLogoView.setOnClickListener(null);
    linLclLogoView = null;
    linLctNameView.setOnClickListener(null);
    linLctNameView = null;
    linLctCreditNumberView.setOnClickListener(null);
    linLctCreditNumberView = null;
    linLctLicenseView.setOnClickListener(null);
    linLctLicenseView = null;
    linLctCategoryView.setOnClickListener(null);
    linLctCategoryView = null;
    linLctTypeView.setOnClickListener(null);
    linLctTypeView = null;
    linLctLegalNameView.setOnClickListener(null);
    linLctLegalNameView = null;
    linLctIdentityNumberView.setOnClickListener(null);
    linLctIdentityNumberView = null;
    linLctLegalPhotoView.setOnClickListener(null);
    linLctLegalPhotoView = null;
    linLctAddressView.setOnClickListener(null);
    linLctAddressView = null;
    linLctLegalPhoneView.setOnClickListener(null);
    linLctLegalPhoneView = null;
    tvAmcCommitView.setOnClickListener(null);
    tvAmcCommitView = null;
    linAmcFirstView.setOnClickListener(null);
    linAmcFirstView = null;
    linAmcSecondView.setOnClickListener(null);
    linAmcSecondView = null;
  }
}
