/*
 * Binds GuideActivity's pager, dot strip and enter button from a source view and releases them
 * later. The constructor looks up each view by id and type and stores it on the target. unbind
 * clears the target and then each field.
 */
package com.welbenex.glny.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbenex.glny.R;

public class GuideActivity_ViewBinding implements Unbinder {
    public GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
        target.sliderDots = Utils.findRequiredViewAsType(source, R.id.sliderDots, "field 'sliderDots'", LinearLayout.class);
        target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // A second unbind call finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpGuide = null;
        target.sliderDots = null;
        target.btnInto = null;
    }
}
