/*
 * Builds a small blurred copy of the activity's window to use as a backdrop. getItems draws the
 * decor view onto a bitmap one SCALE-th of its size over a white fill. boxBlur then runs pass
 * horizontally into a scratch array, runs it vertically back into the first array, and copies the
 * result into a new bitmap.
 */
package app.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * 发布弹窗背景: a blurred snapshot of the activity's window, which PublishDialog shows behind its
 * publish entries.
 */
public class PublishItems {
    /** The snapshot is reduced by this factor, blurred, and stretched back by the dialog. */
    public static final int SCALE = 8;
    /**
     * The blur radius is measured in pixels of the reduced bitmap, so each pass averages up to 7
     * pixels, about 56 screen pixels at SCALE 8.
     */
    public static final int RADIUS = 3;

    public static Bitmap getItems(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The floor of 1 keeps createBitmap from getting a zero size before layout. For example, a
        // 1080x1920 window gives a 135x240 bitmap.
        int width = Math.max(1, decor.getWidth() / SCALE);
        int height = Math.max(1, decor.getHeight() / SCALE);
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.drawColor(Color.WHITE);
        // An unmeasured decor is not drawn, which leaves a plain white bitmap.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            // Scaling the canvas lets the full-size decor draw straight into the reduced bitmap.
            canvas.scale(1f / SCALE, 1f / SCALE);
            decor.draw(canvas);
        }
        return boxBlur(small, RADIUS);
    }

    /**
     * Box blur, one horizontal and one vertical pass.
     */
    public static Bitmap boxBlur(Bitmap src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        pass(in, out, w, h, radius, true);
        // The vertical pass reads the horizontal result and writes back into in, so in holds the
        // final pixels.
        pass(out, in, w, h, radius, false);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(in, 0, w, 0, 0, w, h);
        return result;
    }

    public static void pass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int k = -radius; k <= radius; k++) {
                    int xx = horizontal ? x + k : x;
                    int yy = horizontal ? y : y + k;
                    // Near the edges fewer neighbours are in range. n still counts the pixel
                    // itself, so it is never 0 at the division.
                    if (xx < 0 || yy < 0 || xx >= w || yy >= h) {
                        continue;
                    }
                    int c = in[yy * w + xx];
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
                // Color.rgb drops alpha, so every output pixel is opaque.
                out[y * w + x] = Color.rgb(r / n, g / n, b / n);
            }
        }
    }
}
