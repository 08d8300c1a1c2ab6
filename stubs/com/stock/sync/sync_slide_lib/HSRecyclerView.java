package com.stock.sync.sync_slide_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for sync_slide_lib's HSRecyclerView (com.stock.sync.sync_slide_lib): a RecyclerView
 * whose horizontal drags scroll the header ObserverHScrollView given to setHorizontalScrollView
 * (the rows follow the header through its scroll listeners); vertical drags scroll the list.
 */
public class HSRecyclerView extends RecyclerView {

    private ObserverHScrollView headScrollView;
    private float downX;
    private float downY;
    private float lastX;
    private boolean horizontalDrag;
    private final int touchSlop;

    public HSRecyclerView(Context context) {
        this(context, null);
    }

    public HSRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHorizontalScrollView(ObserverHScrollView scrollView) {
        headScrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (headScrollView != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    horizontalDrag = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(e.getX() - downX);
                    if (dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                        horizontalDrag = true;
                        lastX = e.getX();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (headScrollView != null && horizontalDrag) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    headScrollView.scrollBy((int) (lastX - e.getX()), 0);
                    lastX = e.getX();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    horizontalDrag = false;
                    return true;
                default:
                    return true;
            }
        }
        return super.onTouchEvent(e);
    }
}
