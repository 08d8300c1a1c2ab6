/*
 * Connects a MainCategoriesActivity to its layout: the constructor finds the top-tips text and the
 * categories list inside the given source view and stores them on the target's fields. unbind
 * clears those fields and drops the held target.
 */
package com.welbenex.glny.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class MainCategoriesActivity_ViewBinding implements Unbinder {
  public MainCategoriesActivity target;

  public MainCategoriesActivity_ViewBinding(MainCategoriesActivity target, View source) {
    this.target = target;

    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", TextView.class);
    target.rvMainCategories = Utils.findRequiredViewAsType(source, R.id.rv_main_categories, "field 'rvMainCategories'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainCategoriesActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTips = null;
    target.rvMainCategories = null;
  }
}
