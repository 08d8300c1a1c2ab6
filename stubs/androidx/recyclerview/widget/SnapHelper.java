/**
 * Stand-in for AndroidX SnapHelper (androidx.recyclerview): after a drag ends, scrolls the attached
 * RecyclerView so that one item sits at the snap point.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    RecyclerView mRecyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) mRecyclerView.setOnFlingListener(null);
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            if (recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            recyclerView.setOnFlingListener(this);
        }
    }

    /** Called by the RecyclerView when a drag ends: settles the list on the snap view. */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Velocities are ignored and the result is always true; AndroidX SnapHelper returns false
        // below the minimum fling velocity and otherwise flings to the item findTargetSnapPosition
        // picks.
        snapToTargetExistingView();
        return true;
    }

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    void snapToTargetExistingView() {
        if (mRecyclerView == null) return;
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (lm == null) return;
        View target = findSnapView(lm);
        if (target == null) return;
        int[] d = calculateDistanceToFinalSnap(lm, target);
        // Jumps with scrollBy where AndroidX uses smoothScrollBy; nothing here snaps when an
        // ordinary scroll settles, because attachToRecyclerView adds no scroll listener, unlike
        // AndroidX.
        if (d != null && (d[0] != 0 || d[1] != 0)) mRecyclerView.scrollBy(d[0], d[1]);
    }

    // ---- helpers shared by the center-snapping helpers ---------------------------------------------

    static int distanceToCenter(RecyclerView.LayoutManager lm, View target, boolean vertical) {
        int childCenter = vertical ? (lm.getDecoratedTop(target) + lm.getDecoratedBottom(target)) / 2
                : (lm.getDecoratedLeft(target) + lm.getDecoratedRight(target)) / 2;
        int containerCenter = vertical
                ? lm.getPaddingTop() + (lm.getHeight() - lm.getPaddingTop() - lm.getPaddingBottom()) / 2
                : lm.getPaddingLeft() + (lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight()) / 2;
        return childCenter - containerCenter;
    }

    static View findCenterView(RecyclerView.LayoutManager lm, boolean vertical) {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            int d = Math.abs(distanceToCenter(lm, child, vertical));
            if (d < best) {
                best = d;
                closest = child;
            }
        }
        return closest;
    }

    static int[] centerDistance(RecyclerView.LayoutManager lm, View target) {
        int[] out = new int[2];
        if (lm.canScrollHorizontally()) out[0] = distanceToCenter(lm, target, false);
        if (lm.canScrollVertically()) out[1] = distanceToCenter(lm, target, true);
        return out;
    }
}
