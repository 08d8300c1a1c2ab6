/*
 * Copies MainActivity's tab bar, pager and insert-tab text views into its fields, finding each by
 * id under a root view, and sets those fields to null again on unbind.
 */
package com.welbenex.glny.activity;

import com.welbenex.glny.R;
import adapter.NoScrollViewPager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity activity;

  public MainActivity_ViewBinding(MainActivity activity, View root) {
    this.activity = activity;
    // Each lookup throws if the id is missing under root or the view has a different type; the
    // quoted field name goes into that error.
    activity.tabbar_am = Utils.findRequiredViewAsType(root, R.id.tabbar_am, "field 'tabbar_am'", CommonTabLayout.class);
    activity.nsvp_am = Utils.findRequiredViewAsType(root, R.id.nsvp_am, "field 'nsvp_am'", NoScrollViewPager.class);
    activity.tvTabInsert = Utils.findRequiredViewAsType(root, R.id.tv_tab_insert, "field 'tvTabInsert'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity activity = this.activity;
    // A binding can be cleared only once: a second unbind finds the activity already nulled and
    // throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared."); 
    this.activity = null;
    activity.tabbar_am = null;
    activity.nsvp_am = null;
    activity.tvTabInsert = null;
  }
}
