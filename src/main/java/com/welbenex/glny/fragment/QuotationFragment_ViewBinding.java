/*
 * Binds QuotationFragment's title bar, centre text and WebView from the inflated layout by id and
 * type, and nulls them on unbind. A missing or mistyped view makes the lookup fail with the
 * field's name in the message.
 */
package com.welbenex.glny.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

import view.TitleCommonLayout;

public class QuotationFragment_ViewBinding implements Unbinder {
  private QuotationFragment target;

  public QuotationFragment_ViewBinding(QuotationFragment target, View source) {
    this.target = target;

    target.titleCommonBar = Utils.findRequiredViewAsType(source, R.id.title_common_bar, "field 'titleCommonBar'", TitleCommonLayout.class);
    target.commTvCenter = Utils.findRequiredViewAsType(source, R.id.comm_tv_center, "field 'commTvCenter'", TextView.class);
    target.mWvLayout = Utils.findRequiredViewAsType(source, R.id.mWvLayout, "field 'mWvLayout'", WebView.class);
  }

  @Override
  public void unbind() {
    QuotationFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCommonBar = null;
    target.commTvCenter = null;
    target.mWvLayout = null;
  }
}
