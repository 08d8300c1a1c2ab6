/*
 * Items change only on the fixed five-second timer or by direct calls; XUI's banner pages through
 * a ViewPager the user can swipe and reads its timing from layout attributes, but this stub takes
 * no touch input and no attributes.
 */
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XUI's BaseBanner (com.xuexiang.xui.widget.banner.widget.banner.base): shows the
 * view onCreateItemView(position) makes for the current item, with a bottom bar holding the title
 * (onTitleSelect). setSource gives the items; startScroll moves on every 5 s until pauseScroll.
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends FrameLayout {

    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    protected List<E> mDatas = new ArrayList<>();
    protected int mCurrentPosition;
    protected final FrameLayout mItemContainer;
    protected final LinearLayout mBottomBar;
    protected final TextView mTitleView;
    private boolean mScrolling;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mScrolling && mDatas.size() > 1) {
                showItem((mCurrentPosition + 1) % mDatas.size());
                postDelayed(this, 5000);
            }
        }
    };

    public BaseBanner(Context context) {
        this(context, null);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        mItemContainer = new FrameLayout(context);
        addView(mItemContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBottomBar = new LinearLayout(context);
        mBottomBar.setOrientation(LinearLayout.HORIZONTAL);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (6 * mDisplayMetrics.density);
        mBottomBar.setPadding(pad, pad, pad, pad);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(0xFFFFFFFF);
        mTitleView.setSingleLine();
        mBottomBar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(mBottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    /** The view of the item at position. */
    public abstract View onCreateItemView(int position);

    /** Shows the title of the item at position in tv. */
    public abstract void onTitleSelect(TextView tv, int position);

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mDatas = list == null ? new ArrayList<E>() : list;
        return (T) this;
    }

    public E getItem(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    public void startScroll() {
        showItem(0);
        pauseScroll();
        mScrolling = true;
        postDelayed(mNext, 5000);
    }

    public void pauseScroll() {
        mScrolling = false;
        removeCallbacks(mNext);
    }

    protected void showItem(int position) {
        mCurrentPosition = position;
        mItemContainer.removeAllViews();
        if (position < mDatas.size()) {
            mItemContainer.addView(onCreateItemView(position));
            onTitleSelect(mTitleView, position);
        }
        onPageChanged(position);
    }

    /** Called after the current item changed. */
    protected void onPageChanged(int position) {
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseScroll();
        super.onDetachedFromWindow();
    }
}
