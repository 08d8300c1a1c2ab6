/*
 * Connects FindFragment's four annotated fields to views found in the given root, and clears them
 * again on unbind. The constructor fails fast through Utils.findRequiredViewAsType if any id is
 * missing or has the wrong type. unbind may run only once, because a second call finds target null
 * and throws.
 */
package com.welbenex.glny.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import view.ClearEditText;

public class FindFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind knows which fragment to clear; it is set to null on the first unbind.
     */
    public FindFragment target;

    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        target.smartabFf = Utils.findRequiredViewAsType(source, R.id.smartab_ff, "field 'smartabFf'", SmartTabLayout.class);
        target.vpFf = Utils.findRequiredViewAsType(source, R.id.vp_ff, "field 'vpFf'", ViewPager.class);
        target.iv_ff_wantpost = Utils.findRequiredViewAsType(source, R.id.iv_ff_wantpost, "field 'iv_ff_wantpost'", ImageView.class);
        target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // Guards against a second unbind after the fields are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartabFf = null;
        target.vpFf = null;
        target.iv_ff_wantpost = null;
        target.clearEditText = null;
    }
}
