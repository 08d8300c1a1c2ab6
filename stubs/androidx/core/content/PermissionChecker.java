/**
 * Stand-in for AndroidX PermissionChecker (androidx.core.content): whether this app holds a permission.
 */
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;
    public static final int PERMISSION_DENIED_APP_OP = PackageManager.PERMISSION_DENIED - 1;

    private PermissionChecker() {
    }

    /**
     * Never returns PERMISSION_DENIED_APP_OP; AndroidX also checks the permission's app op.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                ? PERMISSION_GRANTED : PERMISSION_DENIED;
    }

    public static int checkCallingOrSelfPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
