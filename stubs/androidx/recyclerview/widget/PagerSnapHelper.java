/**
 * Stand-in for AndroidX PagerSnapHelper (androidx.recyclerview): makes a list page like a ViewPager;
 * after a drag the list settles with the item nearest the center centered.
 */
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {
    public PagerSnapHelper() {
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
        if (v == null) return RecyclerView.NO_POSITION;
        int pos = layoutManager.getPosition(v);
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) pos++;
        else if (velocity < 0) pos--;
        return Math.max(0, Math.min(layoutManager.getItemCount() - 1, pos));
    }
}
