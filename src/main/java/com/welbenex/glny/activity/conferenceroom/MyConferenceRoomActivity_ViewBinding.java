/*
 * Binds the meeting-room activity's views to its fields, routes taps on three of them to its
 * onClick, and clears everything again on unbind. The constructor looks up each id in the given
 * source view and fails if one is absent or of the wrong type. The three clickable views are also
 * kept in fields here so unbind can detach their listeners. unbind may run only once: a second
 * call finds target null and throws.
 */
package com.welbenex.glny.activity.conferenceroom;

import adapter.NoScrollViewPager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyConferenceRoomActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; serves as the already-cleared marker.
   */
  public MyConferenceRoomActivity target;

  public View viewTvLmcrtOnline;

  public View viewIvLmcrtClose;

  public View viewTvLmcrtFans;

  /**
   * Uses ButterKnife's required lookups, which throw with the quoted field description when an id
   * is missing from source.
   */
  public MyConferenceRoomActivity_ViewBinding(final MyConferenceRoomActivity target, View source) {
    this.target = target;

    View view;
    target.ivLmcrtHeader = Utils.findRequiredViewAsType(source, R.id.iv_lmcrt_header, "field 'ivLmcrtHeader'", RadiusImageView.class);
    target.tvLmcrtName = Utils.findRequiredViewAsType(source, R.id.tv_lmcrt_name, "field 'tvLmcrtName'", TextView.class);
    target.tvLmcrtCompany = Utils.findRequiredViewAsType(source, R.id.tv_lmcrt_company, "field 'tvLmcrtCompany'", TextView.class);
    target.conLmcrtHead = Utils.findRequiredViewAsType(source, R.id.con_lmcrt_head, "field 'conLmcrtHead'", ConstraintLayout.class);
    // Clickable views are fetched untyped first, so the same view is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_lmcrt_online, "field 'tvLmcrtOnline' and method 'onClick'");
    target.tvLmcrtOnline = Utils.castView(view, R.id.tv_lmcrt_online, "field 'tvLmcrtOnline'", TextView.class);
    viewTvLmcrtOnline = view;
    // Each tap goes through ButterKnife's debouncing listener and is forwarded to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lmcrt_close, "field 'ivLmcrtClose' and method 'onClick'");
    target.ivLmcrtClose = Utils.castView(view, R.id.iv_lmcrt_close, "field 'ivLmcrtClose'", ImageView.class);
    viewIvLmcrtClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_lmcrt_status = Utils.findRequiredViewAsType(source, R.id.iv_lmcrt_status, "field 'iv_lmcrt_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_lmcrt_fans, "field 'tvLmcrtFans' and method 'onClick'");
    target.tvLmcrtFans = Utils.castView(view, R.id.tv_lmcrt_fans, "field 'tvLmcrtFans'", TextView.class);
    viewTvLmcrtFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLmcrtNum = Utils.findRequiredViewAsType(source, R.id.tv_lmcrt_num, "field 'tvLmcrtNum'", TextView.class);
    target.smartabLmcrt = Utils.findRequiredViewAsType(source, R.id.smartab_lmcrt, "field 'smartabLmcrt'", SmartTabLayout.class);
    target.vpLmcrt = Utils.findRequiredViewAsType(source, R.id.vp_lmcrt, "field 'vpLmcrt'", NoScrollViewPager.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chatLayout_lmcrt, "field 'mChatLayout'", ChatLayout.class);
    target.relLmcrt = Utils.findRequiredViewAsType(source, R.id.rel_lmcrt, "field 'relLmcrt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyConferenceRoomActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLmcrtHeader = null;
    target.tvLmcrtName = null;
    target.tvLmcrtCompany = null;
    target.conLmcrtHead = null;
    target.tvLmcrtOnline = null;
    target.ivLmcrtClose = null;
    target.iv_lmcrt_status = null;
    target.tvLmcrtFans = null;
    target.tvLmcrtNum = null;
    target.smartabLmcrt = null;
    target.vpLmcrt = null;
    target.mChatLayout = null;
    target.relLmcrt = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // listeners that point back at the activity.
    viewTvLmcrtOnline.setOnClickListener(null);
    viewTvLmcrtOnline = null;
    viewIvLmcrtClose.setOnClickListener(null);
    viewIvLmcrtClose = null;
    viewTvLmcrtFans.setOnClickListener(null);
    viewTvLmcrtFans = null;
  }
}
