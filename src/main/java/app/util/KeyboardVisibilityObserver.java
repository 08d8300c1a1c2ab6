/*
 * Detects the soft keyboard opening and closing by watching the height of the window's visible
 * frame on every global layout pass of the activity's decor view. The first measurement is stored
 * as a baseline. A later height that is more than 200px smaller is reported as "shown", and one
 * more than 200px larger as "hidden", with the difference passed to the listener; the baseline
 * then moves to the new height. attach is the usual entry point: it registers the layout listener
 * in the constructor and then sets the callback.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityObserver {
    public View decorView;
    /**
     * Zero means "not measured yet", so the first layout pass only records a baseline. It is
     * updated only when a change of more than 200px is reported.
     */
    public int lastVisibleHeight;
    public KeyboardListener listener;

    public KeyboardVisibilityObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        // Registered once per instance. The anonymous listener keeps this observer reachable for
        // as long as the decor view's tree observer holds it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleBounds = new Rect();
                getDecorView2(KeyboardVisibilityObserver.this).getWindowVisibleDisplayFrame(visibleBounds);
                int height = visibleBounds.height();
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = height;
                    return;
                }

                if (lastVisibleHeight == height) {
                    return;
                }
                // Changes of 200px or less, such as a suggestion bar appearing, are ignored and do
                // not move the baseline. For example, going from 2000 to 1200 reports
                // onKeyboardShown(800).
                if (lastVisibleHeight - height > 200) {
                    if (getListener(KeyboardVisibilityObserver.this) != null) {
                        getListener(KeyboardVisibilityObserver.this).onKeyboardShown(lastVisibleHeight - height);
                    }
                    lastVisibleHeight = height;
                } else if (height - lastVisibleHeight > 200) {
                    if (getListener(KeyboardVisibilityObserver.this) != null) {
                        getListener(KeyboardVisibilityObserver.this).onKeyboardHidden(height - lastVisibleHeight);
                    }
                    lastVisibleHeight = height;
                }
            }

        });
    }

    public static View getDecorView2(KeyboardVisibilityObserver observer) {
        return observer.decorView;
    }

    public static KeyboardListener getListener(KeyboardVisibilityObserver observer) {
        return observer.listener;
    }

    /**
     * The listener is set just after construction. Layout passes that run before it is set update
     * the baseline without notifying anyone.
     */
    public static void attach(Activity activity, KeyboardListener listener) {
        KeyboardVisibilityObserver keyboardVisibilityObserver = new KeyboardVisibilityObserver(activity);
        keyboardVisibilityObserver.setListener(listener);
    }

    public final void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);

    }

}
