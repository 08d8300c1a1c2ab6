/*
 * Generated-style binder that wires RecommendedAttentionActivity's views and its two click
 * handlers. The constructor fills the activity's four view fields. It also attaches debouncing
 * listeners to the skip and confirm views, and both forward to the activity's single onClick,
 * which dispatches by view id. unbind clears the fields, detaches both listeners and refuses a
 * second call.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class RecommendedAttentionActivity_ViewBinding implements Unbinder {
  public RecommendedAttentionActivity target;

  /**
   * Kept only so unbind can remove the listener it set on the skip view.
   */
  public View jumpView;

  /**
   * Kept only so unbind can remove the listener it set on the confirm view.
   */
  public View commitView;

  public RecommendedAttentionActivity_ViewBinding(final RecommendedAttentionActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the method, so a missing id is reported against
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.tv_asc_jump, "field 'tvAscJump' and method 'onClick'");
    target.tvAscJump = Utils.castView(view, R.id.tv_asc_jump, "field 'tvAscJump'", TextView.class);
    jumpView = view;
    // Debounced wrapper that forwards to onClick; the activity tells skip from confirm by view id.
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
    RecommendedAttentionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAscJump = null;
    target.tvAscTitle = null;
    target.recycAsc = null;
    target.tvAscCommit = null;

    // Detaches both listeners so they no longer call into the unbound activity, then drops the
    // view references.
    jumpView.setOnClickListener(null);
    jumpView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
