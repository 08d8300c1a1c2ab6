/*
 * Styling is fixed in code here, while FlycoTabLayout's MsgView reads its background, corner and
 * stroke from its own attributes.
 */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for FlycoTabLayout's MsgView (com.flyco.tablayout.widget): the red count/dot on a tab. */
public class MsgView extends TextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(11);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF6404F);
        bg.setCornerRadius(100);
        setBackground(bg);
    }
}
