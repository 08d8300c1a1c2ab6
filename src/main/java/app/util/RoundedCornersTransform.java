package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 默认带圆角的图片
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {

    /**
     * Each flag, when true, paints that corner back to a square after the rounded rectangle is
     * drawn; all false leaves four rounded corners.
     */
    public boolean roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight;
    public BitmapPool bitmapPool;
    public float radius;

    public RoundedCornersTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    /**
     * Centre-crops the source to the outWidth:outHeight ratio, keeping as much as fits, then draws
     * it with rounded corners. Example: a 1000x800 source with a 300x200 target gives a 1000x666
     * crop, trimming 67 px from the top and from the bottom.
     */
    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();

        int width = 0, height = 0;

        if (outWidth > outHeight) {
            float scale = (float) outHeight / (float) outWidth;
            width = bitmap.getWidth();
            height = (int) (bitmap.getWidth() * scale); // 按照长边 等比缩放短边
            if (height > bitmap.getHeight()) { // 按照短边 等比缩放长边
                height = bitmap.getHeight();
                width = (int) (height * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            float scale = (float) outWidth / (float) outHeight;
            height = bitmap.getHeight();
            width = (int) (bitmap.getHeight() * scale); // 按照长边 等比缩放短边
            if (width > bitmap.getWidth()) { // 按照短边 等比缩放长边
                width = bitmap.getWidth();
                height = (int) (width * ((float) outHeight / (float) outWidth));
            }
        } else { // 正方形
            // Square targets take the shorter source side as the side length.
            width = height = Math.min(bitmap.getWidth(), bitmap.getHeight());
        }

        // Scales radius from target pixels to source pixels. For example, 20 at a 200 px target
        // height over a 666 px crop becomes about 66.6. The field keeps the target-pixel radius, so
        // reusing the transform does not compound the scaling.
        float radius = this.radius * (float) height / outHeight; // 这里尽量保持 边框大小和边长的比例 和原图一致

        // If the pool has no bitmap, a new ARGB_8888 bitmap of the crop size is created.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // This is half the trimmed size on each axis. Shifting the shader by it centres the crop
        // window on the source.
        int dx = (bitmap.getWidth() - width) / 2; //x轴窗口相交偏移
        int dy = (bitmap.getHeight() - height) / 2;//y轴窗口相交偏移
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());//图片矩阵框
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // The corner squares use the same shader, so they show the image pixels under the rounded
        // corner rather than a fill colour.
        if (roundTopLeft) {  // 覆盖左上角，使其为直角
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (roundTopRight) {  // 覆盖右上角，使其为直角
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (roundBottomLeft) {  // 覆盖左下角，使其为直角
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (roundBottomRight) {  // 覆盖右下角，使其为直角
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        return BitmapResource.obtain(result, bitmapPool);
    }

    /**
     * Radius and corner flags enter the cache key, so differently rounded copies are cached apart.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("RoundedCornersTransform" + radius + roundTopLeft + roundTopRight
                + roundBottomLeft + roundBottomRight).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }


}
