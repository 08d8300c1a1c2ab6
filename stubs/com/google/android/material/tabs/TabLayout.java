/**
 * Stand-in for Material Components' TabLayout (com.google.android.material.tabs): a horizontal
 * LinearLayout of tab views (text and icon, or a custom view), equal widths, the selected one marked
 * selected and underlined by the indicator. Tapping a tab selects it; the OnTabSelectedListeners hear
 * selected / unselected / reselected. The first tab added is selected. setupWithViewPager builds the
 * tabs from the pager's page titles and keeps tab and page in step.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * This extends LinearLayout, where Material's TabLayout is a HorizontalScrollView. So
 * MODE_SCROLLABLE here only gives tabs their own widths and never scrolls.
 */
public class TabLayout extends LinearLayout {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_START = 2;

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<BaseOnTabSelectedListener> mListeners = new ArrayList<>();
    private BaseOnTabSelectedListener mSelectedListener;
    private Tab mSelectedTab;
    private ColorStateList mTabTextColors;
    private final Paint mIndicatorPaint = new Paint();
    private int mIndicatorHeight;
    private int mTabMode = MODE_FIXED;
    private int mTabGravity = GRAVITY_FILL;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
        // Attributes are matched by name, and a fixed colour is the fallback for the indicator.
        // Material's TabLayout instead reads styled attributes with theme defaults.
        int accent = 0xFF008577;
        Integer indicator = attrColor(context, attrs, "tabIndicatorColor");
        mIndicatorPaint.setColor(indicator != null ? indicator : accent);
        Integer normal = attrColor(context, attrs, "tabTextColor");
        Integer selected = attrColor(context, attrs, "tabSelectedTextColor");
        if (normal != null || selected != null) {
            int n = normal != null ? normal : 0xDE000000;
            setTabTextColors(n, selected != null ? selected : n);
        }
    }

    /** A colour given by name in the app's attributes (literal or @color reference), or null. */
    private static Integer attrColor(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) continue;
            int res = attrs.getAttributeResourceValue(i, 0);
            try {
                if (res != 0) return context.getColor(res);
                String v = attrs.getAttributeValue(i);
                if (v != null && v.startsWith("#")) return android.graphics.Color.parseColor(v);
                return attrs.getAttributeIntValue(i, 0);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    // ---- tabs --------------------------------------------------------------------------------

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, mTabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position) {
        addTab(tab, position, mTabs.isEmpty());
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        mTabs.add(position, tab);
        updatePositions();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                mTabMode == MODE_SCROLLABLE ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.MATCH_PARENT);
        if (mTabMode != MODE_SCROLLABLE) lp.weight = 1f;
        addView(tab.view, position, lp);
        tab.view.update();
        if (setSelected) tab.select();
    }

    public void removeTab(Tab tab) {
        removeTabAt(tab.getPosition());
    }

    public void removeTabAt(int position) {
        Tab removed = mTabs.remove(position);
        removeView(removed.view);
        removed.position = Tab.INVALID_POSITION;
        updatePositions();
        if (removed == mSelectedTab) {
            mSelectedTab = null;
            if (!mTabs.isEmpty()) selectTab(mTabs.get(Math.max(0, position - 1)));
        }
    }

    public void removeAllTabs() {
        for (Tab t : mTabs) t.position = Tab.INVALID_POSITION;
        mTabs.clear();
        removeAllViews();
        mSelectedTab = null;
    }

    private void updatePositions() {
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).position = i;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.getPosition() : -1;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    @SuppressWarnings("unchecked")
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = mSelectedTab;
        if (current == tab) {
            if (current != null) {
                for (BaseOnTabSelectedListener l : listeners()) l.onTabReselected(tab);
            }
            return;
        }
        if (current != null) {
            for (BaseOnTabSelectedListener l : listeners()) l.onTabUnselected(current);
        }
        mSelectedTab = tab;
        for (Tab t : mTabs) t.view.setSelected(t == tab);
        invalidate();
        if (tab != null) {
            for (BaseOnTabSelectedListener l : listeners()) l.onTabSelected(tab);
        }
    }

    private ArrayList<BaseOnTabSelectedListener> listeners() {
        ArrayList<BaseOnTabSelectedListener> all = new ArrayList<>(mListeners);
        if (mSelectedListener != null) all.add(0, mSelectedListener);
        return all;
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        mListeners.clear();
    }

    @Deprecated
    public void setOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        mSelectedListener = listener;
    }

    // ---- appearance ---------------------------------------------------------------------------

    public void setTabTextColors(ColorStateList textColor) {
        mTabTextColors = textColor;
        for (Tab t : mTabs) t.view.update();
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{selectedColor, normalColor}));
    }

    public ColorStateList getTabTextColors() {
        return mTabTextColors;
    }

    public void setSelectedTabIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    /**
     * Only the mode is stored. Tabs already added keep the widths set in addTab, whereas
     * Material's TabLayout reapplies mode and gravity at once.
     */
    public void setTabMode(int mode) {
        mTabMode = mode;
    }

    public int getTabMode() {
        return mTabMode;
    }

    /**
     * The gravity is stored only and never read here, unlike Material's TabLayout, where it
     * decides whether tabs fill or centre.
     */
    public void setTabGravity(int gravity) {
        mTabGravity = gravity;
    }

    public int getTabGravity() {
        return mTabGravity;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectedTab != null && mSelectedTab.view.getWidth() > 0 && mIndicatorHeight > 0) {
            View v = mSelectedTab.view;
            canvas.drawRect(v.getLeft(), getHeight() - mIndicatorHeight, v.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    // ---- ViewPager -------------------------------------------------------------------------------

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    /**
     * autoRefresh is ignored. Tabs are built once from the adapter and are not rebuilt when its
     * data changes, unlike Material's TabLayout, which observes the adapter. Page scrolling does
     * not move the indicator; only onPageSelected is heard.
     */
    public void setupWithViewPager(final ViewPager viewPager, boolean autoRefresh) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        removeAllTabs();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)), false);
            }
            if (getTabCount() > 0) selectTab(getTabAt(Math.min(viewPager.getCurrentItem(), getTabCount() - 1)));
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab t = getTabAt(position);
                if (t != null && t != mSelectedTab) selectTab(t);
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // The mViewPager check stops the listener from an earlier call, which is not
                // removed here, from moving a pager that is no longer set up.
                if (mViewPager == viewPager && viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    // ---- Tab -----------------------------------------------------------------------------------

    /** One tab: text and icon, or a custom view. */
    public static class Tab {
        public static final int INVALID_POSITION = -1;

        public TabLayout parent;
        public TabView view;
        private Object tag;
        private Drawable icon;
        private CharSequence text;
        private CharSequence contentDesc;
        private View customView;
        int position = INVALID_POSITION;

        public Tab() {
        }

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            if (this.view != null) this.view.update();
            return this;
        }

        public Tab setCustomView(int resId) {
            return setCustomView(LayoutInflater.from(view.getContext()).inflate(resId, view, false));
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            if (view != null) view.update();
            return this;
        }

        public Tab setIcon(int resId) {
            return setIcon(parent.getContext().getDrawable(resId));
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) view.update();
            return this;
        }

        public Tab setText(int resId) {
            return setText(parent.getResources().getText(resId));
        }

        public Tab setContentDescription(CharSequence contentDesc) {
            this.contentDesc = contentDesc;
            if (view != null) view.setContentDescription(contentDesc);
            return this;
        }

        public CharSequence getContentDescription() {
            return contentDesc;
        }

        public void select() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position && position != INVALID_POSITION;
        }
    }

    /** The view of one tab; tapping it selects the tab. */
    public class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;
        private final ImageView iconView;
        private View shownCustomView;

        public TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            setPadding(pad, 0, pad, 0);
            iconView = new ImageView(context);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(2);
            addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TabView.this.tab.select();
                }
            });
        }

        public Tab getTab() {
            return tab;
        }

        void update() {
            View custom = tab.getCustomView();
            if (custom != shownCustomView) {
                if (shownCustomView != null) removeView(shownCustomView);
                if (custom != null) {
                    if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
                    ViewGroup.LayoutParams clp = custom.getLayoutParams();
                    addView(custom, clp != null ? new LayoutParams(clp)
                            : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                shownCustomView = custom;
            }
            boolean useDefault = custom == null;
            textView.setText(tab.getText());
            textView.setVisibility(useDefault && tab.getText() != null ? VISIBLE : GONE);
            iconView.setImageDrawable(tab.getIcon());
            iconView.setVisibility(useDefault && tab.getIcon() != null ? VISIBLE : GONE);
            // Colours are set only after setTabTextColors or a colour attribute; otherwise the
            // TextView keeps its default. Material's TabLayout applies theme text colours instead.
            if (mTabTextColors != null) textView.setTextColor(mTabTextColors);
            setContentDescription(tab.getContentDescription());
        }
    }
}
