package app.helper;

import android.content.Context;

/**
 * 登录后执行的操作: AppHelper.runAfterLogin / runAfterLoginWithView call onAction with the caller's
 * type once a user is logged in.
 */
public interface ActionCallback {
    void onAction(Context context, int type);
}
