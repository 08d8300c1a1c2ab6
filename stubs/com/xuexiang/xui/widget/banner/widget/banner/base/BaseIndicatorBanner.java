package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for XUI's BaseIndicatorBanner (com.xuexiang.xui.widget.banner.widget.banner.base): a
 * BaseBanner with one dot per item at the end of its bottom bar, the current one white.
 */
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {

    private final LinearLayout mIndicators;

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicators = new LinearLayout(context);
        mIndicators.setOrientation(LinearLayout.HORIZONTAL);
        mBottomBar.addView(mIndicators);
    }

    @Override
    protected void onPageChanged(int position) {
        mIndicators.removeAllViews();
        // Dots are fixed 6 dp white circles here; XUI's indicator banner reads its indicator
        // style, size and colours from layout attributes.
        int size = (int) (6 * mDisplayMetrics.density);
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(mContext);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            dot.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size;
            mIndicators.addView(dot, lp);
        }
    }
}
