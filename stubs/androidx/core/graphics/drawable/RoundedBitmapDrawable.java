/**
 * Stand-in for AndroidX RoundedBitmapDrawable (androidx.core.graphics.drawable): draws a bitmap
 * scaled to its bounds with rounded corners (or as a circle).
 */
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {
    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private final RectF mDst = new RectF();
    private final Matrix mMatrix = new Matrix();
    private final int mWidth;
    private final int mHeight;
    private float mCornerRadius;
    private boolean mCircular;

    RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        mBitmap = bitmap;
        int density = res != null ? res.getDisplayMetrics().densityDpi : 160;
        if (bitmap != null) {
            mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            mWidth = bitmap.getScaledWidth(density);
            mHeight = bitmap.getScaledHeight(density);
        } else {
            mWidth = mHeight = -1;
        }
    }

    public final Paint getPaint() {
        return mPaint;
    }

    public final Bitmap getBitmap() {
        return mBitmap;
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        mCircular = false;
        invalidateSelf();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    /**
     * Turning circular off keeps the previous corner radius, and turning it on does not update
     * getCornerRadius; RoundedBitmapDrawable resets the radius to 0 and reports the circle's
     * radius.
     */
    public void setCircular(boolean circular) {
        mCircular = circular;
        invalidateSelf();
    }

    public boolean isCircular() {
        return mCircular;
    }

    public void setAntiAlias(boolean aa) {
        mPaint.setAntiAlias(aa);
        invalidateSelf();
    }

    public boolean hasAntiAlias() {
        return mPaint.isAntiAlias();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBitmap == null) return;
        Rect b = getBounds();
        mDst.set(b);
        mMatrix.setScale(b.width() / (float) mBitmap.getWidth(), b.height() / (float) mBitmap.getHeight());
        mMatrix.postTranslate(b.left, b.top);
        mPaint.getShader().setLocalMatrix(mMatrix);
        float r = mCircular ? Math.min(b.width(), b.height()) / 2f : mCornerRadius;
        canvas.drawRoundRect(mDst, r, r, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mPaint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
        invalidateSelf();
    }

    /**
     * Always TRANSLUCENT; RoundedBitmapDrawable reports OPAQUE for an opaque, fully visible bitmap
     * that is not rounded.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }
}
