/** Stand-in for ButterKnife's DebouncingOnClickListener (butterknife.internal): a click listener that
 *  drops further clicks until the main loop has run once. */
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    static boolean enabled = true;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public final void onClick(View v) {
        // a main loop that was reset (its queue dropped) before running ENABLE_AGAIN has moved on too
        if (!enabled && !MAIN.hasCallbacks(ENABLE_AGAIN)) enabled = true;
        if (enabled) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
