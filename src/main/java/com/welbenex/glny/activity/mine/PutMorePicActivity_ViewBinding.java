/*
 * Binds PutMorePicActivity's four views by id into its public fields and routes taps on the commit
 * text view to its no-argument onClick(). unbind clears the fields and the listener, and it can
 * succeed only once.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class PutMorePicActivity_ViewBinding implements Unbinder {
  public PutMorePicActivity target;

  /**
   * Kept so unbind can detach the commit listener.
   */
  public View tvApmCommitView;

  public PutMorePicActivity_ViewBinding(final PutMorePicActivity target, View source) {
    this.target = target;

    View view;
    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.tvLppLeft = Utils.findRequiredViewAsType(source, R.id.tv_lpp_left, "field 'tvLppLeft'", TextView.class);
    target.recycLps = Utils.findRequiredViewAsType(source, R.id.recyc_lps, "field 'recycLps'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_apm_commit, "field 'tvApmCommit' and method 'onClick'");
    target.tvApmCommit = Utils.castView(view, R.id.tv_apm_commit, "field 'tvApmCommit'", TextView.class);
    tvApmCommitView = view;
    // The debouncing listener drops the tapped view because onClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PutMorePicActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCommonBar = null;
    target.tvLppLeft = null;
    target.recycLps = null;
    target.tvApmCommit = null;

    tvApmCommitView.setOnClickListener(null);
    tvApmCommitView = null;
  }
}
