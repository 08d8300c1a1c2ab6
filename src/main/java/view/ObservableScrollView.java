/*
 * A ScrollView that reports each scroll position change to a single optional listener, after the
 * superclass has handled it. Setting a listener replaces the previous one, and null stops the
 * reports.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以设置OnScrollChangedListener
 */
public class ObservableScrollView extends ScrollView {
    public OnScrollChangedListener scrollListener = null;

    public interface OnScrollChangedListener {
        /**
         * dx and dy carry the new scroll x and y exactly as onScrollChanged passes them, and oldx
         * and oldy carry the previous ones.
         */
        void onScrolled(ObservableScrollView view, int dx, int dy, int oldx, int oldy);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (null != scrollListener) {
            scrollListener.onScrolled(this, x, y, oldx, oldy);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
