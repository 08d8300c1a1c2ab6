/**
 * Stand-in for AndroidX LinearSnapHelper (androidx.recyclerview): snaps the item closest to the
 * list's center to the center.
 */
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Centers the item nearest the middle; unlike AndroidX, it ignores fling velocity.
 */
public class LinearSnapHelper extends SnapHelper {
    public LinearSnapHelper() {
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return centerDistance(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findCenterView(layoutManager, layoutManager.canScrollVertically());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View v = findSnapView(layoutManager);
        return v == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(v);
    }
}
