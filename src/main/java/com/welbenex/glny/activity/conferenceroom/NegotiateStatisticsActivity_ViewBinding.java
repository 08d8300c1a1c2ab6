/*
 * Binds a NegotiateStatisticsActivity to its layout. The constructor looks up each required view
 * under the given source view and stores it in the activity's fields. It also sends clicks on the
 * two LinearLayout rows and the back-home text view to the activity's onClick. It keeps its own
 * references to those three clickable views so unbind can later remove their listeners. unbind
 * clears the activity's fields and those listeners, and calling it a second time throws.
 */
package com.welbenex.glny.activity.conferenceroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class NegotiateStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public NegotiateStatisticsActivity activity;

  public View linAnsAllNumView;

  public View linAnsIntentionNumView;

  public View tvAnsBackhomeView;

  public NegotiateStatisticsActivity_ViewBinding(final NegotiateStatisticsActivity target,
      View source) {
    this.activity = target;

    View view;
    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.tvAnsDuration = Utils.findRequiredViewAsType(source, R.id.tv_ans_duration, "field 'tvAnsDuration'", TextView.class);
    target.tvAnsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_ans_startTime, "field 'tvAnsStartTime'", TextView.class);
    target.tvAnsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_ans_endTime, "field 'tvAnsEndTime'", TextView.class);
    target.tvAnsAllNum = Utils.findRequiredViewAsType(source, R.id.tv_ans_all_num, "field 'tvAnsAllNum'", TextView.class);
    // findRequiredView throws when source has no view with this id, so a layout missing any of
    // these ids stops binding here; the string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.lin_ans_all_num, "field 'linAnsAllNum' and method 'onClick'");
    target.linAnsAllNum = Utils.castView(view, R.id.lin_ans_all_num, "field 'linAnsAllNum'", LinearLayout.class);
    linAnsAllNumView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so onClick does
    // not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAnsIntentionNum = Utils.findRequiredViewAsType(source, R.id.tv_ans_intention_num, "field 'tvAnsIntentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_ans_intention_num, "field 'linAnsIntentionNum' and method 'onClick'");
    target.linAnsIntentionNum = Utils.castView(view, R.id.lin_ans_intention_num, "field 'linAnsIntentionNum'", LinearLayout.class);
    linAnsIntentionNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ans_backhome, "field 'tvAnsBackhome' and method 'onClick'");
    target.tvAnsBackhome = Utils.castView(view, R.id.tv_ans_backhome, "field 'tvAnsBackhome'", TextView.class);
    tvAnsBackhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NegotiateStatisticsActivity target = this.activity;
    // A second unbind fails here, before it could reach the view fields below that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.titleCommonBar = null;
    target.tvAnsDuration = null;
    target.tvAnsStartTime = null;
    target.tvAnsEndTime = null;
    target.tvAnsAllNum = null;
    target.linAnsAllNum = null;
    target.tvAnsIntentionNum = null;
    target.linAnsIntentionNum = null;
    target.tvAnsBackhome = null;

    // The listeners are removed through the stored view references because the activity's fields
    // were just cleared; each listener captures target, so removing it drops that hold on the
    // activity.
    linAnsAllNumView.setOnClickListener(null);
    linAnsAllNumView = null;
    linAnsIntentionNumView.setOnClickListener(null);
    linAnsIntentionNumView = null;
    tvAnsBackhomeView.setOnClickListener(null);
    tvAnsBackhomeView = null;
  }
}
