/*
 * Binds SelectCauseActivity's four views and routes its skip and confirm clicks to the activity's
 * onClick. The constructor looks up each required id, casts the two clickable text views, and
 * attaches a debouncing listener to each. unbind clears the fields, removes both listeners and
 * throws if called again.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class SelectCauseActivity_ViewBinding implements Unbinder {
  public SelectCauseActivity target;

  /**
   * Kept so unbind can clear the listener on the skip view.
   */
  public View jumpView;

  /**
   * Kept so unbind can clear the listener on the confirm view.
   */
  public View commitView;

  public SelectCauseActivity_ViewBinding(final SelectCauseActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the onClick method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_asc_jump, "field 'tvAscJump' and method 'onClick'");
    target.tvAscJump = Utils.castView(view, R.id.tv_asc_jump, "field 'tvAscJump'", TextView.class);
    jumpView = view;
    // Debounced forwarder; the activity's onClick decides between skip and confirm by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAscTitle = Utils.findRequiredViewAsType(source, R.id.tv_asc_title, "field 'tvAscTitle'", TextView.class);
    target.recycAsc = Utils.findRequiredViewAsType(source, R.id.recyc_asc, "field 'recycAsc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_asc_commit, "field 'tvAscCommit' and method 'onClick'");
    target.tvAscCommit = Utils.castView(view, R.id.tv_asc_commit, "field 'tvAscCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCauseActivity target = this.target;
    // A null target means the bindings were already cleared, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAscJump = null;
    target.tvAscTitle = null;
    target.recycAsc = null;
    target.tvAscCommit = null;

    // Detaches both listeners before dropping the views, so no click reaches the activity
    // afterwards.
    jumpView.setOnClickListener(null);
    jumpView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
