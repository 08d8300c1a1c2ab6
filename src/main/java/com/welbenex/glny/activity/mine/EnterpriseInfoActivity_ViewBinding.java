/*
 * Connects the thirty view fields of EnterpriseInfoActivity to their layout ids in the constructor
 * and clears the same thirty in unbind. Each lookup uses findRequiredViewAsType, so every id has
 * to exist in source with the stated view type. The types include platform views, TabLayout,
 * SmartRefreshLayout, RadiusImageView and several custom scroll and recycler views. No listeners
 * are attached, so unbind only has to null the fields. Adding a bound field means adding a line in
 * both places, or the field keeps its view after unbind.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stock.sync.sync_slide_lib.HSRecyclerView;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import view.ObservableScrollView;

public class EnterpriseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind sets it to null to mark the
   * bindings as cleared.
   */
  public EnterpriseInfoActivity target;

  @UiThread
  public EnterpriseInfoActivity_ViewBinding(EnterpriseInfoActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised if the id is absent or its view has a
    // different type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", RadiusImageView.class);
    target.ivEnterpriseStatus = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_status, "field 'ivEnterpriseStatus'", ImageView.class);
    target.llUserImage = Utils.findRequiredViewAsType(source, R.id.ll_user_image, "field 'llUserImage'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivAeiIdentity = Utils.findRequiredViewAsType(source, R.id.iv_aei_identity, "field 'ivAeiIdentity'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.linAeiCompany = Utils.findRequiredViewAsType(source, R.id.lin_aei_company, "field 'linAeiCompany'", LinearLayout.class);
    target.tvPersonalProfile = Utils.findRequiredViewAsType(source, R.id.tv_personal_profile, "field 'tvPersonalProfile'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.tvFollowNumber = Utils.findRequiredViewAsType(source, R.id.tv_follow_number, "field 'tvFollowNumber'", TextView.class);
    // The field name starts with ll while the type is RelativeLayout; the cast follows the type
    // given here.
    target.llSupplyInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_supply_info_layout, "field 'llSupplyInfoLayout'", RelativeLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    // The layout id eiti_tab_layout feeds the field tabLayout; the names differ, so look up the id
    // rather than the field when changing the layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.eiti_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'leftTitleTv'", TextView.class);
    target.scrollTitleContainer = Utils.findRequiredViewAsType(source, R.id.scroll_title_container, "field 'scrollTitleContainer'", LinearLayout.class);
    // The header scroll view and the content recycler below are both bound from the same source,
    // each to its own custom type.
    target.headTitleScrollView = Utils.findRequiredViewAsType(source, R.id.head_title_scroll_view, "field 'headTitleScrollView'", ObserverHScrollView.class);
    target.contentRlv = Utils.findRequiredViewAsType(source, R.id.content_rlv, "field 'contentRlv'", HSRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This hide-suffixed group binds a second tab layout, its container and a second update-time
    // text, each separate from the first set.
    target.llTabHideLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_hide_layout, "field 'llTabHideLayout'", LinearLayout.class);
    target.tabHideLayout = Utils.findRequiredViewAsType(source, R.id.eiti_tab_hide_layout, "field 'tabHideLayout'", TabLayout.class);
    target.tvUpdateTimeHide = Utils.findRequiredViewAsType(source, R.id.tv_update_time_hide, "field 'tvUpdateTimeHide'", TextView.class);
    target.llTopBarParent = Utils.findRequiredViewAsType(source, R.id.ll_top_bar_parent, "field 'llTopBarParent'", LinearLayout.class);
    target.rlSupplyLayout = Utils.findRequiredViewAsType(source, R.id.rl_supply_layout, "field 'rlSupplyLayout'", RelativeLayout.class);
    target.btnPrivateChat = Utils.findRequiredViewAsType(source, R.id.btn_private_chat, "field 'btnPrivateChat'", Button.class);
    target.btnGoChatRoom = Utils.findRequiredViewAsType(source, R.id.btn_go_chat_room, "field 'btnGoChatRoom'", Button.class);
    // This is the last of the thirty lookups, and it matches the last null in unbind.
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are
    // released.
    EnterpriseInfoActivity target = this.target;
    // A second unbind finds null here and throws rather than nulling fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, one for each lookup in the constructor.
    target.ivBg = null;
    target.ivUserImage = null;
    target.ivEnterpriseStatus = null;
    target.llUserImage = null;
    target.tvNickName = null;
    target.ivAeiIdentity = null;
    target.tvEnterpriseName = null;
    target.linAeiCompany = null;
    target.tvPersonalProfile = null;
    target.btnEdit = null;
    target.btnAdd = null;
    target.tvFollowNumber = null;
    target.llSupplyInfoLayout = null;
    target.llTabLayout = null;
    target.tabLayout = null;
    target.tvUpdateTime = null;
    target.leftTitleTv = null;
    target.scrollTitleContainer = null;
    target.headTitleScrollView = null;
    target.contentRlv = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.llTabHideLayout = null;
    target.tabHideLayout = null;
    target.tvUpdateTimeHide = null;
    target.llTopBarParent = null;
    target.rlSupplyLayout = null;
    target.btnPrivateChat = null;
    target.btnGoChatRoom = null;
    // This is the last of the thirty fields cleared, matching the final lookup in the constructor.
    target.llBtnLayout = null;
  }
}
