/*
 * Shows toasts with a custom layout: white condensed text on a near-black rounded background,
 * centred on the screen. The short and long helpers use the application context, so they need no
 * Activity.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lib_common.R;

import libbase.BaseApplication;

public class ToastUtils {
    /**
     * The corner radius is 5 dp, converted to pixels for the density of the given context.
     */
    public static Drawable createRoundBackground(Context context, int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(AppUtils.dpToPx(context, 5.0F));
        drawable.setColor(backgroundColor);
        return drawable;
    }

    public static void showLong(String text) {
        show(BaseApplication.appContext, text, true);
    }

    public static void showShort(String text) {
        show(BaseApplication.appContext, text, false);
    }

    /**
     * Any failure while inflating or styling is caught and logged, and no toast is shown then. An
     * example is a layout without tv_message, which makes setTextColor throw.
     */
    public static void show(Context context, String text, boolean isLongDuration) {
        int duration;
        if (isLongDuration) {
            duration = Toast.LENGTH_LONG;
        } else {
            duration = Toast.LENGTH_SHORT;
        }
        try {
            Toast toast = Toast.makeText(context, text, duration);
            // Inflated without a parent, so layout parameters set on the layout's root are not
            // applied. The inflated view then replaces the toast's default view.
            ViewGroup container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_toast, null, false);
            container.setBackground(createRoundBackground(context, Color.parseColor("#121214")));
            TextView message = container.findViewById(R.id.tv_message);
            message.setTextColor(Color.parseColor("#ffffff"));
            message.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
            message.setText(text);
            toast.setView(container);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
