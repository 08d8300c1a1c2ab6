/*
 * Renders the full content of a NestedScrollView, including the part scrolled off screen, into a
 * new bitmap. The bitmap is as wide as the view and as tall as its children's combined height.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.widget.NestedScrollView;

/**
 * ScrollView截图工具
 */
public class ScrollViewCapture {
    public static Bitmap captureScrollView(NestedScrollView v_scroll) {
        Bitmap bitmap;
        int h = 0;
        // Uses child heights rather than the view's own height, so content beyond the visible area
        // is included. The view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        for (int i = 0; i < v_scroll.getChildCount(); i++) {
            h += v_scroll.getChildAt(i).getHeight();
        }
        // RGB_565 stores 2 bytes per pixel and has no alpha, so transparent areas come out opaque.
        bitmap = Bitmap.createBitmap(v_scroll.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        v_scroll.draw(canvas);
        return bitmap;
    }
}
