/**
 * Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview): a ViewGroup that creates
 * and binds one view holder per adapter item (no recycling of off-screen views; holders of the same
 * view type are reused when the adapter's data changes) and lays them out as its LayoutManager says:
 * a vertical or horizontal list, or a grid of spanCount columns (rows), with the item decorations'
 * offsets and drawing. Scrolls along its orientation (by drag, scrollBy, scrollToPosition) and reports
 * to its OnScrollListeners.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter notifications either rebuild every child from the adapter or rebind a range in place;
 * onMeasure then walks the children in order, packing them into rows of span cells and storing
 * each one's row start and cross offset in its LayoutParams along with the total content length,
 * and onLayout places them from those values minus mScrollOffset. Scrolling clamps mScrollOffset
 * to the content and moves the built children directly instead of laying out again. Unlike
 * AndroidX, every item up to MAX_BUILT_ITEMS exists as a child at once, so off-screen positions
 * still have holders.
 */
public class RecyclerView extends ViewGroup {
    private static final String TAG = "RecyclerView";
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    /** Items built at most (an adapter may claim a nearly endless count, e.g. a looping banner). */
    static final int MAX_BUILT_ITEMS = 2000;

    Adapter mAdapter;
    LayoutManager mLayout;
    private OnFlingListener mOnFlingListener;
    final State mState = new State();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    private boolean mRebuilding;
    private boolean mRebuildAgain;
    private boolean mHasFixedSize;
    private int mScrollState = SCROLL_STATE_IDLE;
    int mScrollOffset;
    int mContentLength;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;
    private ItemAnimator mItemAnimator;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mState.mOwner = this;
        setWillNotDraw(false);
    }

    // ---- adapter and layout manager -------------------------------------------------------------

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        clearHolders();
        mAdapter = adapter;
        mScrollOffset = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    /**
     * removeAndRecycleExistingViews is ignored; this always behaves like setAdapter, dropping
     * every holder and resetting the scroll offset.
     */
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null && layout.mRecyclerView != this) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
        }
        mScrollOffset = 0;
        clearHolders();
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Stored only: measuring here never skips a pass because the size is fixed.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    /**
     * Ignored: off-screen items are never recycled here, so there is no cache to size.
     */
    public void setItemViewCacheSize(int size) {
    }

    private void clearHolders() {
        for (ViewHolder h : mHolders) {
            if (mAdapter != null) {
                mAdapter.onViewDetachedFromWindow(h);
                mAdapter.onViewRecycled(h);
            }
            h.mOwnerRecyclerView = null;
            h.mPosition = NO_POSITION;
        }
        mHolders.clear();
        removeAllViews();
    }

    /** Builds the children again from the adapter: one bound holder per item, in order. */
    void rebuild() {
        // A notification that arrives during a rebuild, for example from a bind, only asks for
        // another round, and at most eight rounds run; AndroidX throws when the adapter is changed
        // while it computes a layout.
        if (mRebuilding) {
            mRebuildAgain = true;
            return;
        }
        mRebuilding = true;
        try {
            int rounds = 0;
            do {
                mRebuildAgain = false;
                doRebuild();
            } while (mRebuildAgain && ++rounds < 8);
        } finally {
            mRebuilding = false;
        }
        requestLayout();
        invalidate();
    }

    private void doRebuild() {
        Map<Integer, ArrayDeque<ViewHolder>> pool = new HashMap<>();
        for (ViewHolder h : mHolders) {
            ArrayDeque<ViewHolder> q = pool.get(h.mItemViewType);
            if (q == null) pool.put(h.mItemViewType, q = new ArrayDeque<>());
            q.add(h);
            if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
        }
        mHolders.clear();
        removeAllViews();
        if (mAdapter != null && mLayout != null) {
            int count = mAdapter.getItemCount();
            if (count > MAX_BUILT_ITEMS) {
                // Items past the cap are never built, so they cannot be shown or scrolled to,
                // unlike AndroidX, which creates views only for the visible items.
                Log.w(TAG, "adapter claims " + count + " items; building the first " + MAX_BUILT_ITEMS);
                count = MAX_BUILT_ITEMS;
            }
            for (int pos = 0; pos < count; pos++) {
                int type = mAdapter.getItemViewType(pos);
                ArrayDeque<ViewHolder> q = pool.get(type);
                ViewHolder holder = q != null && !q.isEmpty() ? q.poll() : null;
                if (holder == null) holder = mAdapter.createViewHolder(this, type);
                holder.mOwnerRecyclerView = this;
                mAdapter.bindViewHolder(holder, pos);
                addHolderView(holder);
                mHolders.add(holder);
                mAdapter.onViewAttachedToWindow(holder);
            }
        }
        for (ArrayDeque<ViewHolder> q : pool.values()) {
            for (ViewHolder h : q) {
                h.mOwnerRecyclerView = null;
                h.mPosition = NO_POSITION;
                if (mAdapter != null) mAdapter.onViewRecycled(h);
            }
        }
    }

    private void addHolderView(ViewHolder holder) {
        View v = holder.itemView;
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        LayoutParams rvlp;
        if (lp == null) {
            rvlp = (LayoutParams) generateDefaultLayoutParams();
        } else if (!checkLayoutParams(lp)) {
            rvlp = (LayoutParams) generateLayoutParams(lp);
        } else {
            rvlp = (LayoutParams) lp;
        }
        rvlp.mViewHolder = holder;
        addView(v, -1, rvlp);
    }

    private void rebindRange(int start, int count, Object payload) {
        if (mAdapter == null) return;
        if (mHolders.size() != Math.min(mAdapter.getItemCount(), MAX_BUILT_ITEMS) || mRebuilding) {
            rebuild();
            return;
        }
        for (int pos = start; pos < start + count && pos < mHolders.size(); pos++) {
            if (pos < 0) continue;
            ViewHolder h = mHolders.get(pos);
            if (h.mItemViewType != mAdapter.getItemViewType(pos)) {
                rebuild();
                return;
            }
            List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
            mAdapter.bindViewHolderWithPayloads(h, pos, payloads);
        }
        requestLayout();
        invalidate();
    }

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            rebindRange(positionStart, itemCount, payload);
        }

        /**
         * Inserts, removes and moves rebuild every child at once; AndroidX updates positions
         * incrementally and animates through the ItemAnimator.
         */
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuild();
        }
    }

    // ---- children and holders -------------------------------------------------------------------

    public ViewHolder getChildViewHolder(View child) {
        if (child == null) return null;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h != null ? h.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h != null ? h.getLayoutPosition() : NO_POSITION;
    }

    @Deprecated
    public int getChildPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public long getChildItemId(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h != null ? h.getItemId() : NO_ID;
    }

    /**
     * Any built position has a holder here, even far off screen, whereas AndroidX returns null for
     * positions not currently laid out.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    /**
     * Layout and adapter positions never differ here, since every change is applied at once.
     */
    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    @Deprecated
    public ViewHolder findViewHolderForPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public ViewHolder findViewHolderForItemId(long id) {
        for (ViewHolder h : mHolders) if (h.getItemId() == id) return h;
        return null;
    }

    public View findContainingItemView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    public ViewHolder findContainingViewHolder(View view) {
        View itemView = findContainingItemView(view);
        return itemView == null ? null : getChildViewHolder(itemView);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    // ---- item decorations ---------------------------------------------------------------------

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) mItemDecorations.add(decor);
        else mItemDecorations.add(index, decor);
        setWillNotDraw(false);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecorationAt(int index) {
        removeItemDecoration(mItemDecorations.get(index));
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mItemDecorations.get(index);
    }

    public void invalidateItemDecorations() {
        requestLayout();
        invalidate();
    }

    public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        outBounds.set(view.getLeft() - insets.left - lp.leftMargin, view.getTop() - insets.top - lp.topMargin,
                view.getRight() + insets.right + lp.rightMargin, view.getBottom() + insets.bottom + lp.bottomMargin);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mItemDecorations) d.onDraw(c, this, mState);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mItemDecorations) d.onDrawOver(c, this, mState);
    }

    // ---- scrolling ---------------------------------------------------------------------------

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public int getScrollState() {
        return mScrollState;
    }

    /**
     * Unlike AndroidX, this does not call the view's own onScrollStateChanged(int), so overriding
     * it has no effect; only the listeners hear the change.
     */
    void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(this, state);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (mScrollListener != null) mScrollListener.onScrolled(this, dx, dy);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, dx, dy);
    }

    public void onScrolled(int dx, int dy) {
    }

    public void onScrollStateChanged(int state) {
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        mOnFlingListener = onFlingListener;
    }

    public OnFlingListener getOnFlingListener() {
        return mOnFlingListener;
    }

    /**
     * Only resets the state to idle: nothing here animates a scroll, so there is nothing to stop.
     */
    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    private boolean isVertical() {
        return mLayout == null || mLayout.layoutOrientation() == VERTICAL;
    }

    private boolean isReverse() {
        return mLayout != null && mLayout.layoutReverse();
    }

    private int viewportLength() {
        return isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxScroll() {
        return Math.max(0, mContentLength - viewportLength());
    }

    /** Scrolls the content along the orientation; returns the distance moved. */
    private int scrollMain(int delta) {
        int newOffset = Math.max(0, Math.min(maxScroll(), mScrollOffset + delta));
        int moved = newOffset - mScrollOffset;
        if (moved == 0) return 0;
        mScrollOffset = newOffset;
        int shift = isReverse() ? moved : -moved;
        for (int i = 0; i < getChildCount(); i++) {
            if (isVertical()) getChildAt(i).offsetTopAndBottom(shift);
            else getChildAt(i).offsetLeftAndRight(shift);
        }
        invalidate();
        if (isVertical()) dispatchOnScrolled(0, moved);
        else dispatchOnScrolled(moved, 0);
        return moved;
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) return;
        scrollMain(isVertical() ? y : x);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Like the real one: not supported, use scrollToPosition.
    }

    /**
     * Moves at once instead of animating; listeners see SETTLING then IDLE within this call.
     */
    public void smoothScrollBy(int dx, int dy) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollBy(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        if (isLaidOut() && !isLayoutRequested()) {
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
            dispatchOnScrolled(0, 0);
        } else {
            requestLayout();
        }
    }

    /**
     * Jumps at once; if the view is not laid out yet, the position waits for the next onLayout,
     * which may come after this has already gone back to IDLE.
     */
    public void smoothScrollToPosition(int position) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollMain(true, direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return canScrollMain(false, direction);
    }

    private boolean canScrollMain(boolean vertical, int direction) {
        if (mLayout == null || isVertical() != vertical) return false;
        int max = maxScroll();
        if (max == 0) return false;
        boolean towardEnd = isReverse() ? direction < 0 : direction > 0;
        return towardEnd ? mScrollOffset < max : mScrollOffset > 0;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? mContentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return isVertical() ? mScrollOffset : 0;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return !isVertical() ? mContentLength : super.computeHorizontalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return !isVertical() ? mScrollOffset : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Unlike AndroidX, which intercepts whenever the layout manager scrolls on that axis and
        // the move passes the slop, this lets touches through when the content fits the viewport
        // and also requires the move to be mostly along the scroll axis.
        if (mLayout == null || maxScroll() == 0) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = isVertical() ? e.getY() - mDownY : e.getX() - mDownX;
                float other = isVertical() ? e.getX() - mDownX : e.getY() - mDownY;
                if (Math.abs(d) > mTouchSlop && Math.abs(d) > Math.abs(other)) startDrag();
                break;
            default:
                break;
        }
        return mDragging;
    }

    private void startDrag() {
        mDragging = true;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!mDragging) {
                    float d = isVertical() ? e.getY() - mDownY : e.getX() - mDownX;
                    if (Math.abs(d) > mTouchSlop) startDrag();
                }
                if (mDragging) {
                    int delta = (int) (isVertical() ? mLastY - e.getY() : mLastX - e.getX());
                    scrollMain(isReverse() ? -delta : delta);
                }
                mLastX = e.getX();
                mLastY = e.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // The fling listener is always given velocity 0 here and the list never
                    // coasts; AndroidX tracks velocity and calls onFling only above the minimum
                    // fling velocity.
                    if (mOnFlingListener != null) mOnFlingListener.onFling(0, 0);
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- measure and layout -----------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Every built child is measured, not just those that fit, so mContentLength is the exact
        // length of all built items; AndroidX lays out only the items that fit the viewport.
        if (mLayout == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        boolean vertical = isVertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainAvail = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPad);
        int spanCount = Math.max(1, mLayout.layoutSpanCount());

        int rowStart = 0, rowSize = 0, span = 0, rowCrossUsed = 0, maxCross = 0;
        Rect tmp = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int pos = lp.mViewHolder != null ? lp.mViewHolder.mPosition : i;
            int s = spanCount == 1 ? 1 : Math.max(1, Math.min(spanCount, mLayout.layoutSpanSize(pos)));
            if (span + s > spanCount) {
                rowStart += rowSize;
                rowSize = 0;
                span = 0;
                rowCrossUsed = 0;
            }
            lp.mSpanIndex = span;
            lp.mSpanSize = s;
            Rect insets = lp.mDecorInsets;
            insets.setEmpty();
            for (ItemDecoration d : mItemDecorations) {
                tmp.setEmpty();
                d.getItemOffsets(tmp, child, this, mState);
                insets.left += tmp.left;
                insets.top += tmp.top;
                insets.right += tmp.right;
                insets.bottom += tmp.bottom;
            }
            if (child.getVisibility() == View.GONE) {
                lp.mMainStart = rowStart;
                lp.mCrossStart = rowCrossUsed;
                span += s;
                continue;
            }
            int crossExtra = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                    : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int mainExtra = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                    : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int crossDim = vertical ? lp.width : lp.height;
            int mainDim = vertical ? lp.height : lp.width;
            int crossChildSpec;
            int cellStart;
            if (spanCount == 1) {
                crossChildSpec = LayoutManager.getChildMeasureSpec(crossAvail, crossMode, crossExtra, crossDim, false);
                cellStart = 0;
            } else if (crossMode == MeasureSpec.UNSPECIFIED) {
                crossChildSpec = LayoutManager.getChildMeasureSpec(0, MeasureSpec.UNSPECIFIED, crossExtra, crossDim, false);
                cellStart = rowCrossUsed;
            } else {
                int a = crossAvail * span / spanCount;
                int b = crossAvail * (span + s) / spanCount;
                crossChildSpec = LayoutManager.getChildMeasureSpec(b - a, MeasureSpec.EXACTLY, crossExtra, crossDim, false);
                cellStart = a;
            }
            int mainChildSpec = LayoutManager.getChildMeasureSpec(mainAvail, mainMode, mainExtra, mainDim, true);
            child.measure(vertical ? crossChildSpec : mainChildSpec, vertical ? mainChildSpec : crossChildSpec);
            int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainExtra;
            int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossExtra;
            lp.mMainStart = rowStart;
            lp.mCrossStart = cellStart;
            rowCrossUsed = cellStart + childCross;
            maxCross = Math.max(maxCross, cellStart + childCross);
            rowSize = Math.max(rowSize, childMain);
            span += s;
        }
        mContentLength = rowStart + rowSize;
        int measuredMain = chooseSize(mainSpec, mContentLength + mainPad,
                vertical ? getSuggestedMinimumHeight() : getSuggestedMinimumWidth());
        if (mainMode == MeasureSpec.AT_MOST) {
            measuredMain = Math.min(MeasureSpec.getSize(mainSpec), Math.max(mContentLength + mainPad,
                    vertical ? getSuggestedMinimumHeight() : getSuggestedMinimumWidth()));
        }
        int measuredCross;
        if (crossMode == MeasureSpec.EXACTLY) {
            measuredCross = MeasureSpec.getSize(crossSpec);
        } else if (crossMode == MeasureSpec.AT_MOST) {
            measuredCross = Math.min(MeasureSpec.getSize(crossSpec), maxCross + crossPad);
        } else {
            measuredCross = maxCross + crossPad;
        }
        setMeasuredDimension(vertical ? measuredCross : measuredMain, vertical ? measuredMain : measuredCross);
    }

    private static int chooseSize(int spec, int desired, int min) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, Math.max(desired, min));
            default:
                return Math.max(desired, min);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) return;
        boolean vertical = isVertical();
        boolean reverse = isReverse();
        int mainSize = vertical ? b - t : r - l;
        int padMainStart = vertical ? getPaddingTop() : getPaddingLeft();
        int padMainEnd = vertical ? getPaddingBottom() : getPaddingRight();
        int padCrossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int viewport = mainSize - padMainStart - padMainEnd;
        if (mPendingScrollPosition != NO_POSITION) {
            ViewHolder h = findViewHolderForAdapterPosition(mPendingScrollPosition);
            if (h != null) {
                mScrollOffset = ((LayoutParams) h.itemView.getLayoutParams()).mMainStart - mPendingScrollOffset;
            }
            mPendingScrollPosition = NO_POSITION;
        }
        mScrollOffset = Math.max(0, Math.min(Math.max(0, mContentLength - viewport), mScrollOffset));
        int shift = mLayout.layoutStackFromEnd() && mContentLength < viewport ? viewport - mContentLength : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect ins = lp.mDecorInsets;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int mainBefore = vertical ? ins.top + lp.topMargin : ins.left + lp.leftMargin;
            int mainTotal = (vertical ? h + ins.top + ins.bottom + lp.topMargin + lp.bottomMargin
                    : w + ins.left + ins.right + lp.leftMargin + lp.rightMargin);
            int mainPos;
            if (!reverse) {
                mainPos = padMainStart + shift + lp.mMainStart - mScrollOffset + mainBefore;
            } else {
                mainPos = mainSize - padMainEnd - lp.mMainStart + mScrollOffset - mainTotal + mainBefore;
            }
            int crossPos = padCrossStart + lp.mCrossStart + (vertical ? ins.left + lp.leftMargin : ins.top + lp.topMargin);
            if (vertical) child.layout(crossPos, mainPos, crossPos + w, mainPos + h);
            else child.layout(mainPos, crossPos, mainPos + w, crossPos + h);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout != null) return mLayout.generateDefaultLayoutParams();
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        if (mLayout != null) return mLayout.generateLayoutParams(getContext(), attrs);
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (mLayout != null) return mLayout.generateLayoutParams(p);
        return LayoutParams.from(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        if (mLayout != null) return mLayout.checkLayoutParams((p instanceof LayoutParams) ? (LayoutParams) p : null);
        return p instanceof LayoutParams;
    }

    // ==== nested types ==================================================================================

    /** Per-child layout parameters; carry the child's view holder and decoration insets. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        int mMainStart;
        int mCrossStart;
        int mSpanIndex;
        int mSpanSize = 1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
        }

        static LayoutParams from(ViewGroup.LayoutParams p) {
            if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
            if (p instanceof ViewGroup.MarginLayoutParams) return new LayoutParams((ViewGroup.MarginLayoutParams) p);
            return new LayoutParams(p);
        }

        public int getViewLayoutPosition() {
            return mViewHolder != null ? mViewHolder.getLayoutPosition() : NO_POSITION;
        }

        public int getViewAdapterPosition() {
            return mViewHolder != null ? mViewHolder.getAdapterPosition() : NO_POSITION;
        }

        public int getAbsoluteAdapterPosition() {
            return getViewAdapterPosition();
        }

        public int getBindingAdapterPosition() {
            return getViewAdapterPosition();
        }

        @Deprecated
        public int getViewPosition() {
            return getViewAdapterPosition();
        }

        /**
         * These three are fixed at false here, since changes are applied by rebuilding at once
         * rather than tracked through a layout.
         */
        public boolean isItemRemoved() {
            return false;
        }

        public boolean isItemChanged() {
            return false;
        }

        public boolean isViewInvalid() {
            return false;
        }
    }

    /** Holds one item's view and its position in the adapter. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;
        RecyclerView mOwnerRecyclerView;
        private boolean mRecyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        /**
         * Always NO_POSITION here; AndroidX gives the previous position while an item move is
         * being laid out.
         */
        public final int getOldPosition() {
            return NO_POSITION;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final boolean isRecyclable() {
            return mRecyclable;
        }

        /**
         * Stored only: nothing is recycled here, so this flag changes no behaviour.
         */
        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition
                    + " type=" + mItemViewType + "}";
        }
    }

    /** Supplies and binds the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            bindViewHolderWithPayloads(holder, position, Collections.emptyList());
        }

        @SuppressWarnings("unchecked")
        final void bindViewHolderWithPayloads(ViewHolder holder, int position, List<Object> payloads) {
            holder.mPosition = position;
            if (mHasStableIds) holder.mItemId = getItemId(position);
            onBindViewHolder((VH) holder, position, payloads);
        }

        public void onViewRecycled(VH holder) {
        }

        /**
         * Never called in this stub, which does no transient-state recycling.
         */
        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return mObservable.hasObservers();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            mObservable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        private ArrayList<AdapterDataObserver> copy() {
            synchronized (mObservers) {
                return new ArrayList<>(mObservers);
            }
        }

        void notifyChanged() {
            for (AdapterDataObserver o : copy()) o.onChanged();
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : copy()) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : copy()) o.onItemRangeInserted(positionStart, itemCount);
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : copy()) o.onItemRangeRemoved(positionStart, itemCount);
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : copy()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    /** Hears an adapter's change notifications. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** Says how the items are arranged; the RecyclerView does the measuring and placing. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return LayoutParams.from(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        // The arrangement the RecyclerView lays out; the subclasses answer.
        int layoutOrientation() {
            // Any LayoutManager that is neither linear nor grid is laid out here as a plain list,
            // with its direction chosen from the scroll directions it reports.
            return canScrollHorizontally() && !canScrollVertically() ? HORIZONTAL : VERTICAL;
        }

        int layoutSpanCount() {
            return 1;
        }

        int layoutSpanSize(int position) {
            return 1;
        }

        boolean layoutReverse() {
            return false;
        }

        boolean layoutStackFromEnd() {
            return false;
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension,
                                              boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode = MeasureSpec.UNSPECIFIED;
            if (canScroll) {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    if (parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY) {
                        resultSize = size;
                        resultMode = parentMode;
                    }
                }
            } else {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    resultSize = size;
                    resultMode = parentMode;
                } else if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    resultSize = size;
                    resultMode = parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY
                            ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED;
                }
            }
            return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getItemCount() {
            Adapter a = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return a != null ? a.getItemCount() : 0;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        /**
         * Returns views of off-screen positions too, whereas AndroidX returns null for items not
         * laid out.
         */
        public View findViewByPosition(int position) {
            if (mRecyclerView == null) return null;
            ViewHolder h = mRecyclerView.findViewHolderForAdapterPosition(position);
            return h != null ? h.itemView : null;
        }

        public int getWidth() {
            return mRecyclerView != null ? mRecyclerView.getWidth() : 0;
        }

        public int getHeight() {
            return mRecyclerView != null ? mRecyclerView.getHeight() : 0;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) mRecyclerView.scrollToPosition(position);
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.smoothScrollToPosition(position);
        }

        public boolean isAttachedToWindow() {
            return mRecyclerView != null && mRecyclerView.isAttachedToWindow();
        }
    }

    /** Adds offsets around items and draws under / over them. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        @Deprecated
        public void onDrawOver(Canvas c, RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    /** Hears scrolling. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Hears the end of a drag (with the fling velocity; 0 here). */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    /** Item change animations: none are run here; kept so it can be set or cleared. */
    public abstract static class ItemAnimator {
    }

    /** What the layout pass knows. */
    public static class State {
        RecyclerView mOwner;

        public int getItemCount() {
            return mOwner != null && mOwner.mAdapter != null ? mOwner.mAdapter.getItemCount() : 0;
        }

        /**
         * These answers are fixed here: there are no pre-layout passes, animations or
         * smooth-scroll targets, unlike AndroidX, where they vary during a layout.
         */
        public boolean isPreLayout() {
            return false;
        }

        public boolean willRunPredictiveAnimations() {
            return false;
        }

        public boolean didStructureChange() {
            return false;
        }

        public boolean hasTargetScrollPosition() {
            return false;
        }

        public int getTargetScrollPosition() {
            return NO_POSITION;
        }
    }
}
