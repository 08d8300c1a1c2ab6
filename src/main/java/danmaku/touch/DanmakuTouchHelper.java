/*
 * Turns touches on a DanmakuView into click callbacks. The view forwards its events to
 * onTouchEvent, which feeds a GestureDetector. On a confirmed single tap, the visible danmakus are
 * hit-tested against their bounds and the view's click listener is told about the hits. If there
 * are no hits, or the listener returns false, the listener gets an empty-click callback instead.
 */
package danmaku.touch;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import media.danmaku.core.view.DanmakuView;
import media.danmaku.core.engine.model.DanmakuItem;
import media.danmaku.core.engine.model.DanmakuIterator;
import media.danmaku.core.engine.model.DanmakuList;
import media.danmaku.core.engine.model.impl.DanmakuArrayList;

public class DanmakuTouchHelper {

    public DanmakuView danmakuView;

    /**
     * Scratch rectangle reused for each item in getDanmakusAt to avoid allocating one per item;
     * its contents mean nothing outside that method.
     */
    public RectF hitRect;

    public final GestureDetector gestureDetector;

    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false when there is no listener leaves the touch unconsumed, so the
            // detector never sees the rest of the gesture and no tap is reported.
            return danmakuView != null && danmakuView.getOnDanmakuClickListener() != null;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            DanmakuList danmakuList = getDanmakusAt(e.getX(), e.getY());
            boolean result = false;
            if (danmakuList != null && !danmakuList.isEmpty()) {
                result = notifyDanmakuClick(danmakuList);
            }
            // A listener that returns false from onDanmakuClick also receives onEmptyClick.
            if (!result) {
                result = notifyEmptyClick();
            }
            return result;
        }


    };

    /**
     * The class lock only makes concurrent construction calls take turns.
     */
    public static synchronized DanmakuTouchHelper create(DanmakuView sview) {
        return new DanmakuTouchHelper(sview);
    }

    public DanmakuTouchHelper(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
        hitRect = new RectF();
        // The cast requires the DanmakuView implementation to be an Android View; otherwise
        // construction throws ClassCastException.
        gestureDetector = new GestureDetector(((View) danmakuView).getContext(), gestureListener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public final boolean notifyDanmakuClick(DanmakuList danmakuList) {
        boolean result = false;
        DanmakuView.OnDanmakuClickListener onDanmakuClickListener = danmakuView.getOnDanmakuClickListener();
        if (onDanmakuClickListener != null) {
            result = onDanmakuClickListener.onDanmakuClick(danmakuList);
        }
        return result;
    }

    public final boolean notifyEmptyClick() {
        boolean result = false;
        DanmakuView.OnDanmakuClickListener onDanmakuClickListener = danmakuView.getOnDanmakuClickListener();
        if (onDanmakuClickListener != null) {
            result = onDanmakuClickListener.onEmptyClick(danmakuView);
        }
        return result;
    }

    /**
     * Never returns null, and may return an empty list. Every item that contains the point is
     * included in iteration order, so overlapping danmakus are all reported. RectF.contains leaves
     * out the right and bottom edges: bounds (10,20,110,40) hit a tap at (50,30) but not one at
     * (110,30).
     */
    public final DanmakuList getDanmakusAt(float x, float y) {
        DanmakuList danmakuList = new DanmakuArrayList();
        hitRect.setEmpty();
        DanmakuList danmakuList2 = danmakuView.getCurrentVisibleDanmakus();
        if (danmakuList2 != null && !danmakuList2.isEmpty()) {
            DanmakuIterator it = danmakuList2.iterator();
            while (it.hasNext()) {
                DanmakuItem danmaku = it.next();
                if (danmaku != null) {
                    hitRect.set(danmaku.getLeft(), danmaku.getTop(), danmaku.getRight(), danmaku.getBottom());
                    if (hitRect.contains(x, y)) {
                        danmakuList.addItem(danmaku);
                    }
                }
            }
        }
        return danmakuList;
    }
}
