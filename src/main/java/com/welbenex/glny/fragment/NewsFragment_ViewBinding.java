/*
 * Binds NewsFragment's view fields by looking up each id in the inflated layout and casting the
 * view to the field's type, then clears them all on unbind. findRequiredViewAsType fails when a
 * view is missing or has the wrong type, and puts the quoted field name in its message. After
 * unbind the fragment's view fields are null.
 */
package com.welbenex.glny.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * source is the inflated fragment layout; every lookup below runs against it.
   */
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.horizontalHotNews = Utils.findRequiredViewAsType(source, R.id.horizontal_hot_news, "field 'horizontalHotNews'", HorizontalScrollView.class);
    target.tvHotNews = Utils.findRequiredViewAsType(source, R.id.tv_hot_news, "field 'tvHotNews'", TextView.class);
    target.llHotNews = Utils.findRequiredViewAsType(source, R.id.ll_hot_news, "field 'llHotNews'", LinearLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.recyc_lhpt = Utils.findRequiredViewAsType(source, R.id.recyc_lhpt, "field 'recyc_lhpt'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_lhpt_title = Utils.findRequiredViewAsType(source, R.id.tv_lhpt_title, "field 'tv_lhpt_title'", TextView.class);
    target.tv_lhpt_more = Utils.findRequiredViewAsType(source, R.id.tv_lhpt_more, "field 'tv_lhpt_more'", TextView.class);
    target.web_fn_top = Utils.findRequiredViewAsType(source, R.id.web_fn_top, "field 'web_fn_top'", WebView.class);
    target.tvDailyRecommendation = Utils.findRequiredViewAsType(source, R.id.tv_daily_recommendation, "field 'tvDailyRecommendation'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalHotNews = null;
    target.tvHotNews = null;
    target.llHotNews = null;
    target.rvNews = null;
    target.recyc_lhpt = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.tv_lhpt_title = null;
    target.tv_lhpt_more = null;
    target.web_fn_top = null;
    target.tvDailyRecommendation = null;
  }
}
