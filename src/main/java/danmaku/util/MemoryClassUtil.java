/*
 * A single static lookup that asks the system ActivityManager service, through the given context,
 * for this app's memory class.
 */
package danmaku.util;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryClassUtil {

    /*
     * 获取应用可用内存上限（MB）。
     */
    public static int getMemoryClass2(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getMemoryClass();
    }
}
