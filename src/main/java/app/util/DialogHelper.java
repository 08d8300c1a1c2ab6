/*
 * Hides and shows the soft keyboard through InputMethodManager. It can act on the focused view of
 * an activity, on the window of a given view, or on an EditText that takes focus before the
 * keyboard is toggled.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的显示与隐藏
 */

public class DialogHelper {

    /**
     * context must be an Activity, or the cast throws ClassCastException. Nothing happens when no
     * view holds focus or when the focused view has no window token.
     */
    public static void hideKeyboard(Context context) {
        Activity activity = (Activity) context;
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the soft keyboard shown for the window the view belongs to.
     */
    public static void hideKeyboard(View view) {
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Focus is requested first, and the toggle is posted 200 ms later on the calling thread's
     * looper so the field has time to take focus. toggleSoftInput flips the current state, so
     * calling this while the keyboard is visible can hide it.
     */
    public static void showKeyboard(EditText editText, Context context) {
        editText.setFocusable(true);
        editText.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                input.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }


}
