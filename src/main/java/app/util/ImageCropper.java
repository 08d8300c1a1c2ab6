/*
 * Renders a bitmap scaled and centred to fill a fixed output size, cropping whatever overflows.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * 图片裁剪
 */
public class ImageCropper {

    /**
     * Scales src to cover width x height and crops the centre (like ImageView CENTER_CROP).
     */
    public static Bitmap centerCrop(Bitmap src, float width, float height) {
        // Sizes are rounded and kept at least 1 so that createBitmap gets valid dimensions.
        int w = Math.max(1, Math.round(width));
        int h = Math.max(1, Math.round(height));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // For example, a 400x200 source into 100x100 takes the larger scale, 0.5, giving 200x100.
        // It is then shifted by (100-200)/2 = -50 in x and 0 in y, so the middle 100 columns fill
        // the output.
        float scale = Math.max(w / (float) src.getWidth(), h / (float) src.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((w - src.getWidth() * scale) / 2f, (h - src.getHeight() * scale) / 2f);
        new Canvas(out).drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
