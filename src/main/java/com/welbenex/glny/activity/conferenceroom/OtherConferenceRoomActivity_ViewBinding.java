/*
 * Connects an OtherConferenceRoomActivity to the views of its layout, and detaches it again later.
 * The constructor finds each view by id in the source view and stores it in the matching activity
 * field. For eight of these views it also keeps the raw View in a field of its own and installs a
 * click listener that forwards to the activity's onClick. unbind may run once, after the
 * constructor; it nulls the activity's view fields, removes the eight listeners and drops the
 * stored views.
 */
package com.welbenex.glny.activity.conferenceroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.stock.sync.sync_slide_lib.HSRecyclerView;
import com.stock.sync.sync_slide_lib.ObserverHScrollView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class OtherConferenceRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call detects that null.
   */
  public OtherConferenceRoomActivity target;

  /**
   * Raw view for iv_lat_header, kept so unbind can remove its click listener. Each of the seven
   * other ...View fields below follows the same pattern for its own clickable view.
   */
  public View ivLatHeaderView;

  public View tvLatNameView;

  public View tvLatCompanyView;

  public View tvLatAttentionView;

  public View tvLatOnlineView;

  public View ivLatCloseView;

  public View tvLatFansView;

  public View tvLatAddressView;

  /**
   * Every lookup is required. If the layout lacks an id or the view has another type,
   * ButterKnife's Utils throws IllegalStateException quoting the field description, so
   * construction fails instead of leaving a null field.
   */
  public OtherConferenceRoomActivity_ViewBinding(final OtherConferenceRoomActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each view is found once, cast into the
    // activity field, then kept and given a listener before the variable moves on.
    View view;
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'leftTitleTv'", TextView.class);
    target.scrollTitleContainer = Utils.findRequiredViewAsType(source, R.id.scroll_title_container, "field 'scrollTitleContainer'", LinearLayout.class);
    target.headTitleScrollView = Utils.findRequiredViewAsType(source, R.id.head_title_scroll_view, "field 'headTitleScrollView'", ObserverHScrollView.class);
    target.contentRlv = Utils.findRequiredViewAsType(source, R.id.content_rlv, "field 'contentRlv'", HSRecyclerView.class);
    // Clickable views use the two-step findRequiredView then castView, because the untyped View
    // must be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_lat_header, "field 'ivLatHeader' and method 'onClick'");
    target.ivLatHeader = Utils.castView(view, R.id.iv_lat_header, "field 'ivLatHeader'", RadiusImageView.class);
    ivLatHeaderView = view;
    // All eight clickable views share one activity method, target.onClick, which receives the
    // clicked view. ButterKnife's DebouncingOnClickListener ignores further taps until the current
    // one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lat_name, "field 'tvLatName' and method 'onClick'");
    target.tvLatName = Utils.castView(view, R.id.tv_lat_name, "field 'tvLatName'", TextView.class);
    tvLatNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lat_company, "field 'tvLatCompany' and method 'onClick'");
    target.tvLatCompany = Utils.castView(view, R.id.tv_lat_company, "field 'tvLatCompany'", TextView.class);
    tvLatCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lat_attention, "field 'tvLatAttention' and method 'onClick'");
    target.tvLatAttention = Utils.castView(view, R.id.tv_lat_attention, "field 'tvLatAttention'", TextView.class);
    tvLatAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lat_online, "field 'tvLatOnline' and method 'onClick'");
    target.tvLatOnline = Utils.castView(view, R.id.tv_lat_online, "field 'tvLatOnline'", TextView.class);
    tvLatOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lat_close, "field 'ivLatClose' and method 'onClick'");
    target.ivLatClose = Utils.castView(view, R.id.iv_lat_close, "field 'ivLatClose'", ImageView.class);
    ivLatCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_lat_isrest is bound without a listener, so it has no ...View field and unbind clears only
    // the activity field.
    target.iv_lat_isrest = Utils.findRequiredViewAsType(source, R.id.iv_lat_isrest, "field 'iv_lat_isrest'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_lat_fans, "field 'tvLatFans' and method 'onClick'");
    target.tvLatFans = Utils.castView(view, R.id.tv_lat_fans, "field 'tvLatFans'", TextView.class);
    tvLatFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lat_address, "field 'tvLatAddress' and method 'onClick'");
    target.tvLatAddress = Utils.castView(view, R.id.tv_lat_address, "field 'tvLatAddress'", TextView.class);
    tvLatAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The chat layout and the left header container are plain bindings with no click handling.
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatLayout'", ChatLayout.class);
    target.con_lat_left_header = Utils.findRequiredViewAsType(source, R.id.con_lat_left_header, "field 'con_lat_left_header'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it first makes a repeat unbind throw IllegalStateException
    // instead of touching cleared fields.
    OtherConferenceRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the old views be released even while the activity object
    // is still alive.
    target.leftTitleTv = null;
    target.scrollTitleContainer = null;
    target.headTitleScrollView = null;
    target.contentRlv = null;
    target.ivLatHeader = null;
    target.tvLatName = null;
    target.tvLatCompany = null;
    target.tvLatAttention = null;
    target.tvLatOnline = null;
    target.ivLatClose = null;
    target.iv_lat_isrest = null;
    target.tvLatFans = null;
    target.tvLatAddress = null;
    target.mChatLayout = null;
    target.con_lat_left_header = null;

    // Listeners are removed before the stored views are dropped. Each anonymous listener holds the
    // target activity, so a listener left in place would keep the activity reachable through its
    // view.
    ivLatHeaderView.setOnClickListener(null);
    ivLatHeaderView = null;
    tvLatNameView.setOnClickListener(null);
    tvLatNameView = null;
    tvLatCompanyView.setOnClickListener(null);
    tvLatCompanyView = null;
    tvLatAttentionView.setOnClickListener(null);
    tvLatAttentionView = null;
    tvLatOnlineView.setOnClickListener(null);
    tvLatOnlineView = null;
    ivLatCloseView.setOnClickListener(null);
    ivLatCloseView = null;
    tvLatFansView.setOnClickListener(null);
    tvLatFansView = null;
    tvLatAddressView.setOnClickListener(null);
    tvLatAddressView = null;
  }
}
