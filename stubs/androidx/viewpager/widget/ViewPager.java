/**
 * Stand-in for AndroidX ViewPager (androidx.viewpager:viewpager): a ViewGroup that asks its
 * PagerAdapter for the current page and its neighbours (offscreen page limit), keeps the pages it
 * has instantiated as children and shows only the current one, filling the pager. A horizontal
 * swipe moves one page; page changes are reported to the OnPageChangeListeners.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    static class ItemInfo {
        Object object;
        int position;
    }

    private PagerAdapter mAdapter;
    private int mCurItem;
    private int mOffscreenPageLimit = 1;
    private final ArrayList<ItemInfo> mItems = new ArrayList<>();
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private OnPageChangeListener mOnPageChangeListener;
    private PageTransformer mPageTransformer;
    private boolean mPopulating;
    private float mDownX, mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- adapter ------------------------------------------------------------------------------

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setViewPagerObserver(null);
            mAdapter.startUpdate(this);
            for (ItemInfo ii : mItems) mAdapter.destroyItem(this, ii.position, ii.object);
            mAdapter.finishUpdate(this);
            mItems.clear();
            removeAllViews();
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null) {
            adapter.setViewPagerObserver(mObserver);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    void dataSetChanged() {
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        boolean changed = false;
        mAdapter.startUpdate(this);
        for (int i = 0; i < mItems.size(); i++) {
            ItemInfo ii = mItems.get(i);
            int newPos = mAdapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) continue;
            if (newPos == PagerAdapter.POSITION_NONE) {
                View v = viewFor(ii);
                mItems.remove(i--);
                mAdapter.destroyItem(this, ii.position, ii.object);
                if (v != null && v.getParent() == this) removeView(v);
                changed = true;
            } else if (newPos != ii.position) {
                // When the current page moves, mCurItem stays where it was, whereas AndroidX
                // ViewPager follows the page to its new position; a POSITION_NONE on the current
                // page likewise leaves mCurItem alone unless it falls past the end.
                ii.position = newPos;
                changed = true;
            }
        }
        mAdapter.finishUpdate(this);
        if (count > 0 && mCurItem >= count) {
            mCurItem = count - 1;
            changed = true;
        }
        populate();
        if (changed) requestLayout();
    }

    // ---- current item -------------------------------------------------------------------------

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored. The change happens at once, onPageScrollStateChanged is never
     * called and onPageScrolled is reported once with zero offset, while AndroidX animates when
     * asked and reports each scroll step and state.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() <= 0) return;
        if (item < 0) item = 0;
        if (item >= mAdapter.getCount()) item = mAdapter.getCount() - 1;
        boolean changed = item != mCurItem;
        mCurItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(mListeners)) l.onPageSelected(item);
            if (mOnPageChangeListener != null) mOnPageChangeListener.onPageSelected(item);
        }
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) l.onPageScrolled(item, 0f, 0);
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrolled(item, 0f, 0);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1) limit = 1;
        if (limit != mOffscreenPageLimit) {
            mOffscreenPageLimit = limit;
            populate();
        }
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    // ---- listeners, transformer ----------------------------------------------------------------

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.remove(listener);
    }

    public void clearOnPageChangeListeners() {
        mListeners.clear();
    }

    @Deprecated
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * reverseDrawingOrder (and pageLayerType below) is ignored, and the transformer only sees
     * whole page offsets when the page changes; AndroidX calls it on every scroll step with
     * fractional positions.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        mPageTransformer = transformer;
        updatePageViews();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer, int pageLayerType) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * Empty: pages get no gap between them, unlike AndroidX.
     */
    public void setPageMargin(int marginPixels) {
    }

    // ---- pages --------------------------------------------------------------------------------

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) if (ii.position == position) return ii;
        return null;
    }

    private ItemInfo infoForChild(View child) {
        if (mAdapter == null) return null;
        for (ItemInfo ii : mItems) if (mAdapter.isViewFromObject(child, ii.object)) return ii;
        return null;
    }

    private View viewFor(ItemInfo ii) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mAdapter.isViewFromObject(child, ii.object)) return child;
        }
        return null;
    }

    void populate() {
        if (mAdapter == null || mPopulating) return;
        mPopulating = true;
        try {
            int count = mAdapter.getCount();
            mAdapter.startUpdate(this);
            if (count > 0) {
                int start = Math.max(0, mCurItem - mOffscreenPageLimit);
                int end = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
                // Pages outside the offscreen limit are never destroyed here; AndroidX destroys
                // items that leave the limit.
                for (int pos = start; pos <= end; pos++) {
                    if (infoForPosition(pos) == null) {
                        ItemInfo ii = new ItemInfo();
                        ii.position = pos;
                        ii.object = mAdapter.instantiateItem(this, pos);
                        mItems.add(ii);
                    }
                }
                ItemInfo cur = infoForPosition(mCurItem);
                if (cur != null) mAdapter.setPrimaryItem(this, mCurItem, cur.object);
            }
            mAdapter.finishUpdate(this);
        } finally {
            mPopulating = false;
        }
        updatePageViews();
    }

    private void updatePageViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = infoForChild(child);
            if (ii == null) continue;
            child.setVisibility(ii.position == mCurItem ? View.VISIBLE : View.GONE);
            if (mPageTransformer != null) mPageTransformer.transformPage(child, ii.position - mCurItem);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        ItemInfo ii = infoForChild(child);
        if (ii != null) child.setVisibility(ii.position == mCurItem ? View.VISIBLE : View.GONE);
    }

    // ---- measure, layout ------------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, padW, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, padH, lp.height));
            maxW = Math.max(maxW, child.getMeasuredWidth());
            maxH = Math.max(maxH, child.getMeasuredHeight());
        }
        // With wrap_content this sizes the pager to its largest visible page; AndroidX ViewPager
        // takes the spec's default size and does not wrap its pages.
        int w = resolveSize(Math.max(maxW + padW, getSuggestedMinimumWidth()), widthMeasureSpec);
        int h = resolveSize(Math.max(maxH + padH, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(w, h);
        // Pages fill the pager.
        int cw = Math.max(0, w - padW), ch = Math.max(0, h - padH);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // ---- swiping ------------------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX), dy = Math.abs(ev.getY() - mDownY);
                if (dx > mTouchSlop && dx > dy) mDragging = true;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                mDragging = false;
                // Pages do not follow the finger. The page changes on release only past a quarter
                // of the width (or the touch slop), while AndroidX drags pages live and also
                // counts fling velocity.
                if (Math.abs(dx) > Math.max(mTouchSlop, getWidth() / 4f)) {
                    setCurrentItem(dx < 0 ? mCurItem + 1 : mCurItem - 1, true);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) return false;
        return direction < 0 ? mCurItem > 0 : mCurItem < mAdapter.getCount() - 1;
    }
}
