/*
 * Binds WebViewYLActivity's wvLayout field to the wv_layout view, failing with an exception if the
 * layout lacks it or it is not a WebView. unbind clears the field and may run only once.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class WebViewYLActivity_ViewBinding implements Unbinder {
  public WebViewYLActivity target;

  public WebViewYLActivity_ViewBinding(WebViewYLActivity target, View source) {
    this.target = target;

    target.wvLayout = Utils.findRequiredViewAsType(source, R.id.wv_layout, "field 'wvLayout'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewYLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvLayout = null;
  }
}
