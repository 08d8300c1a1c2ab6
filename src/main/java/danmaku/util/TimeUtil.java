/*
 * Thin wrappers over SystemClock: a sleep that does not stop for interrupts, and the monotonic
 * milliseconds since boot.
 */
package danmaku.util;

import android.os.SystemClock;

public class TimeUtil {

    public static final void sleepMillis(long millis) {
        SystemClock.sleep(millis);
    }

    public static final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
