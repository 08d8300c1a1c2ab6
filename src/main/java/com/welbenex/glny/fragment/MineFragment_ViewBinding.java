/*
 * Connects the profile screen's views to a MineFragment using Butter Knife, and routes their
 * clicks into the fragment's single onClick method. The constructor looks up every view in the
 * inflated source tree. It stores the typed views in the fragment's fields and keeps its own
 * references to every view that gets a click listener. unbind() then runs once, in reverse,
 * clearing the fragment's fields and detaching each stored listener. Views that only take clicks
 * have no fragment field, so the binding's fields are the only handle unbind has on them.
 */
package com.welbenex.glny.fragment;

import com.welbenex.glny.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.ObservableScrollView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it stays non-null until unbind() runs, and unbind() uses a null value here
   * to detect a second call.
   */
  public MineFragment target;

  /**
   * Each viewXxx field holds a view that got a click listener, so unbind() can remove that
   * listener later.
   */
  public View viewIvUserImage;

  public View viewTvUserNickName;

  public View viewIvRealAuthIdentification;

  public View viewIvEnterpriseAuthIdentification;

  public View viewLlFans;

  public View viewLlFollow;

  public View viewBtnEdit;

  /**
   * These numerically named fields do the same job for views that are bound only for their clicks
   * and are never stored on the fragment.
   */
  public View view2131297967;

  public View view2131297433;

  public View view2131297471;

  public View view2131297486;

  public View view2131297470;

  public View view2131297504;

  public View view2131297524;

  public View view2131297506;

  public View view2131297522;

  public View view2131297496;

  public View view2131297461;

  public View view2131297477;

  public View view2131297476;

  public View view2131297432;

  public View view2131297242;

  public View view2131297431;

  public View view2131297246;

  /**
   * Precondition: source must contain every id looked up below. Utils.findRequiredView throws
   * IllegalStateException at the first missing id, and any fields assigned before that point stay
   * assigned on the fragment.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup, and its value is copied into the matching viewXxx field
    // before the next lookup overwrites it.
    View view;
    // The description string is used only in the exception message when the id is missing, so it
    // names both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'onClick'");
    // castView throws if the found view is not a RadiusImageView, rather than leaving a wrong type
    // in the field.
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", RadiusImageView.class);
    viewIvUserImage = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the re-enable
    // it posts after the first one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor parameter, not this.target, so it keeps pointing
        // at the fragment even after unbind() nulls the field; that is why unbind() must also
        // remove every listener.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_nick_name, "field 'tvUserNickName' and method 'onClick'");
    target.tvUserNickName = Utils.castView(view, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    viewTvUserNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_real_auth_identification, "field 'ivRealAuthIdentification' and method 'onClick'");
    target.ivRealAuthIdentification = Utils.castView(view, R.id.iv_real_auth_identification, "field 'ivRealAuthIdentification'", ImageView.class);
    viewIvRealAuthIdentification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enterprise_auth_identification, "field 'ivEnterpriseAuthIdentification' and method 'onClick'");
    target.ivEnterpriseAuthIdentification = Utils.castView(view, R.id.iv_enterprise_auth_identification, "field 'ivEnterpriseAuthIdentification'", ImageView.class);
    viewIvEnterpriseAuthIdentification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only as fields get no listener, so the binding keeps no reference to them and
    // unbind() only nulls the fragment's field.
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    viewLlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onClick'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    viewLlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    target.tvFriendsNum = Utils.findRequiredViewAsType(source, R.id.tv_friends_num, "field 'tvFriendsNum'", TextView.class);
    target.tvCustomers = Utils.findRequiredViewAsType(source, R.id.tv_customers, "field 'tvCustomers'", TextView.class);
    target.tvPurchaseOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_num, "field 'tvPurchaseOrderNum'", TextView.class);
    target.tvSupplyOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_supply_order_num, "field 'tvSupplyOrderNum'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivOrdinaryMember = Utils.findRequiredViewAsType(source, R.id.iv_ordinary_member, "field 'ivOrdinaryMember'", ImageView.class);
    // The scroll view must be the custom ObservableScrollView class, or the cast inside
    // findRequiredViewAsType fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only binding: the view is not cast or stored on the fragment, and the numbered field
    // is its only reference for unbind().
    view = Utils.findRequiredView(source, R.id.btn_my_buddy, "method 'onClick'");
    view2131297967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customers, "method 'onClick'");
    view2131297433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_order, "method 'onClick'");
    view2131297471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supply_order, "method 'onClick'");
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_offer, "method 'onClick'");
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics_traffic_order, "method 'onClick'");
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_order, "method 'onClick'");
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_set, "method 'onClick'");
    view2131297506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_req_member, "method 'onClick'");
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_marketing, "method 'onClick'");
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_track_record, "method 'onClick'");
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_official_wechat, "method 'onClick'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_official_community, "method 'onClick'");
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_qr_code, "method 'onClick'");
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_manage, "method 'onClick'");
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click-only view; every handler in this constructor calls the same target.onClick,
    // so the handler has to tell the views apart from the View argument it receives.
    view = Utils.findRequiredView(source, R.id.sc_cmpoi, "method 'onClick'");
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so even an exception later in this method
    // leaves the binding marked as cleared.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be released while the fragment instance
    // lives on.
    target.ivUserImage = null;
    target.tvUserNickName = null;
    target.ivRealAuthIdentification = null;
    target.ivEnterpriseAuthIdentification = null;
    target.tvEnterpriseName = null;
    target.tvFans = null;
    target.llFans = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFriends = null;
    target.tvFriendsNum = null;
    target.tvCustomers = null;
    target.tvPurchaseOrderNum = null;
    target.tvSupplyOrderNum = null;
    target.tvHeaderTitle = null;
    target.ivOrdinaryMember = null;
    target.scrollView = null;
    target.btnEdit = null;

    // For each stored view the listener is removed before the field is nulled, because reversing
    // that order would call setOnClickListener on null.
    viewIvUserImage.setOnClickListener(null);
    viewIvUserImage = null;
    viewTvUserNickName.setOnClickListener(null);
    viewTvUserNickName = null;
    viewIvRealAuthIdentification.setOnClickListener(null);
    viewIvRealAuthIdentification = null;
    viewIvEnterpriseAuthIdentification.setOnClickListener(null);
    viewIvEnterpriseAuthIdentification = null;
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewLlFollow.setOnClickListener(null);
    viewLlFollow = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    // The numbered fields are cleared the same way; their views have no fragment field, so this is
    // the only cleanup they get.
    view2131297967.setOnClickListener(null);
    view2131297967 = null;
    view2131297433.setOnClickListener(null);
    view2131297433 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
  }
}
