/**
 * Stand-in for Material Components' CollapsingToolbarLayout (com.google.android.material.appbar):
 * a FrameLayout inside an AppBarLayout; it keeps a title but does not collapse.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private CharSequence mTitle;
    private boolean mTitleEnabled = true;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored; unlike Material's, the title is never drawn.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public CharSequence getTitle() {
        return mTitleEnabled ? mTitle : null;
    }

    public void setTitleEnabled(boolean enabled) {
        mTitleEnabled = enabled;
    }

    public boolean isTitleEnabled() {
        return mTitleEnabled;
    }
}
