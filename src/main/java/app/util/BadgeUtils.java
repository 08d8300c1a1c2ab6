/*
 * Looks up the app's launcher activity and broadcasts the count together with that activity's
 * package and class names. Launchers that listen for this action can use them to place the badge.
 * Negative counts are sent as 0.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 桌面角标: sends the launcher badge broadcast (BADGE_COUNT_UPDATE) with the unread count; 0 clears it.
 */
public class BadgeUtils {

    public static void updateBadge(Context context, int count) {
        if (context == null) {
            return;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
            ComponentName component = launch != null ? launch.getComponent() : null;
            // Without a launcher entry there is no component to name, so no broadcast is sent.
            if (component == null) {
                return;
            }
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", Math.max(count, 0));
            intent.putExtra("badge_count_package_name", component.getPackageName());
            intent.putExtra("badge_count_class_name", component.getClassName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
