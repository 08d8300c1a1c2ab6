/*
 * No indicator, underline or dividers are drawn under the tabs, unlike the library's
 * SmartTabLayout. Its other stl_ attributes for the indicator and colours are not read here; only
 * the three named above are.
 */
package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for SmartTabLayout (com.ogaclejapan.smarttablayout): a horizontal strip of one tab per
 * page of the ViewPager, titled with the adapter's page title. Tapping a tab selects its page; a
 * page change marks its tab selected (View.setSelected) and is passed on to the listener given to
 * setOnPageChangeListener. The layout attributes stl_customTabTextLayoutId and
 * stl_customTabTextViewId (read by name) give a custom tab layout and the TextView in it that gets
 * the title; stl_distributeEvenly gives every tab the same width.
 */
public class SmartTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;
    private int customTabLayoutId;
    private int customTabTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateTabStrip();
        }
    };

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("stl_customTabTextLayoutId".equals(name)) {
                    customTabLayoutId = attrs.getAttributeResourceValue(i, 0);
                } else if ("stl_customTabTextViewId".equals(name)) {
                    customTabTextViewId = attrs.getAttributeResourceValue(i, 0);
                } else if ("stl_distributeEvenly".equals(name)) {
                    distributeEvenly = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        setFillViewport(distributeEvenly);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
            observedAdapter = null;
        }
        viewPager = pager;
        tabStrip.removeAllViews();
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(new InternalPageChangeListener());
        if (pager.getAdapter() != null) {
            observedAdapter = pager.getAdapter();
            observedAdapter.registerDataSetObserver(adapterObserver);
        }
        populateTabStrip();
    }

    /** The listener hears the ViewPager's page events after the tabs have followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    /** The tab view of the page at position. */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    private void populateTabStrip() {
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            View tab;
            TextView titleView;
            if (customTabLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(customTabLayoutId, tabStrip, false);
                titleView = customTabTextViewId != 0 ? (TextView) tab.findViewById(customTabTextViewId)
                        : (tab instanceof TextView ? (TextView) tab : null);
            } else {
                titleView = new TextView(getContext());
                titleView.setGravity(Gravity.CENTER);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                int pad = (int) (16 * getResources().getDisplayMetrics().density);
                titleView.setPadding(pad, 0, pad, 0);
                tab = titleView;
            }
            if (titleView != null) {
                titleView.setText(title);
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            LinearLayout.LayoutParams lp = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabStrip.addView(tab, lp);
            tab.setSelected(i == viewPager.getCurrentItem());
        }
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Page scrolling is only passed on here. Nothing follows the offset, where the library
            // slides its indicator and the strip along with the swipe.
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(i == position);
            }
            View tab = tabStrip.getChildAt(position);
            if (tab != null) {
                smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }
}
