/*
 * Applies a bundled title font from assets to a TextView. A new Typeface is created from the asset
 * file on every call, with no caching.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    /**
     * 给textView加载自定义的字体样式
     *
     * @param context
     * @param textView
     */
    public static void applyCustomFont(Context context, TextView textView) {
        // 从assets/font目录下加载自定义的字体样式
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "font/youshebiaotihei.ttf");
        // 给textView加载自定义的字体样式
        textView.setTypeface(customFont);
    }

}
