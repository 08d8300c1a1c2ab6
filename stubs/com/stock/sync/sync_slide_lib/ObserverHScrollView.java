package com.stock.sync.sync_slide_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for sync_slide_lib's ObserverHScrollView (com.stock.sync.sync_slide_lib): a
 * HorizontalScrollView that tells its listeners every scroll change, so rows of a table can follow
 * the header's horizontal scroll.
 */
public class ObserverHScrollView extends HorizontalScrollView {

    private final List<OnScrollChangedListener> listeners = new ArrayList<>();

    public ObserverHScrollView(Context context) {
        super(context);
    }

    public ObserverHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnScrollChangedListener(OnScrollChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangedListener listener : new ArrayList<>(listeners)) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
