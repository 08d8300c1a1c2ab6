/*
 * Draws a bitmap cropped to a circle inside a thin stroked ring. After a one-second delay it
 * starts an endlessly repeating 1200 ms pulse that can shrink the picture, sweep a second ring
 * outward and swap between two bitmaps. onSizeChanged decodes the bitmaps and installs the shader.
 * The animator's update listener writes scale, progress, reverse and the current image, and onDraw
 * reads them on each frame through updateShaderMatrix. Every place that replaces image also
 * rebuilds the shader from it, so the shader always wraps the bitmap whose size the matrix is
 * computed from.
 */
package view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.example.lib_common.R;

import app.util.CallbackTask;
import app.util.FileUtils;
import app.util.StringUtils;

public class DouYinRoundImageView extends View {

    /**
     * Difference between the view's size and the picture circle's diameter. It starts at 0, and
     * the constructor adds both inner stroke widths plus ringGap.
     */
    public int totalInset;
    /**
     * Dp converted to pixels and rounded: at density 3 this is (int)(6 + 0.5) = 6.
     */
    public int innerStrokeWidth = (int) (getResources().getDisplayMetrics().density * 2.0f + 0.5f);
    public Paint imagePaint;
    public Paint ringPaint;
    public Paint outerRingPaint;

    public float scale = 1.0f;
    /**
     * Pulse cycle counter, kept in 1..5 by the animator listener. Cycle 5 is the one that shrinks
     * the picture fully and swaps bitmaps.
     */
    public int phase;
    public float progress;
    public BitmapShader shader;
    /**
     * While true and drawOutsideCircle is on, onDraw paints the outer ring. The pulse sets it in
     * the first half of each cycle and clears it in the second.
     */
    public boolean reverse = false;
    public Bitmap image;
    public float shrinkFactor = 0.9f;
    public Matrix matrix;
    /**
     * Two bitmaps alternated on cycle 5. onSizeChanged fills them from one resource at two sizes,
     * and setImageUrl puts the same bitmap in both.
     */
    public Bitmap[] images = new Bitmap[2];
    public int imageIndex;
    public boolean switching;

    public int ringGap = (int) (getResources().getDisplayMetrics().density * 12.0f + 0.5f);
    public boolean drawOutsideCircle = false;
    public int outerStrokeWidth = (int) (getResources().getDisplayMetrics().density * 0.8f + 0.5f);

    /**
     * 图片缩放
     */
    public boolean zoomAvatar = false;

    /**
     * The looping pulse, once started; cancelled when the view leaves its window.
     */
    public ValueAnimator pulseAnimator;

    public DouYinRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        outerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(outerStrokeWidth);
        outerRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.orange_F0C994));
        totalInset += (innerStrokeWidth * 2);
        totalInset += ringGap;

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStrokeWidth(innerStrokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ContextCompat.getColor(getContext(), R.color.orange_FFE2BD));
        matrix = new Matrix();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A view that already left its window starts no pulse that nothing would cancel.
                if (!isAttachedToWindow()) {
                    return;
                }
                // The single value is the end of the animation, so the angle climbs to π and
                // sin(angle) peaks at the midpoint, π/2.
                ValueAnimator valueAnimator = pulseAnimator = ValueAnimator.ofFloat(((float)Math.PI));
                valueAnimator.setDuration(1200);
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                valueAnimator.setInterpolator(interpolator);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float angle = (float) animation.getAnimatedValue();
                        if (zoomAvatar) {
                            // Worked values at π/2 with shrinkFactor 0.9: ordinary cycles give 1 -
                            // 1 * 0.1 = 0.9, while cycle 5 gives 1 - 1 * 1 = 0, so the picture
                            // vanishes at the midpoint and then regrows.
                            scale = (float) (1 - Math.sin(angle)
                                    * ((phase != 5) ? (1 - shrinkFactor) : 1 ));
                        } else {
                            scale = 1;
                        }

                        // Second half of the cycle: the outer ring is hidden, and on cycle 5 the
                        // bitmap is swapped once, when a zooming picture has shrunk to nothing.
                        if (angle >= (float) (Math.PI / 2)) {
                            if (drawOutsideCircle) {
                                reverse = false;
                            }
                            if (phase == 5) {
                                if (!switching) {
                                    switching = true;
                                    // Toggles between 0 and 1. Image and shader change together,
                                    // so updateShaderMatrix measures the same bitmap the shader
                                    // draws.
                                    imageIndex = ++imageIndex % 2;
                                    image = images[imageIndex];
                                    shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                                    imagePaint.setShader(shader);
                                }
                            }
                        } else {
                            if (drawOutsideCircle) {
                                reverse = true;
                            }
                            progress = (float) Math.sin(angle);
                        }

                        invalidate();
                    }
                });

                valueAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // Start moves the counter from 0 to 1, and repeats take it through 2, 3, 4
                        // and 5. Reaching 6 wraps it back to 1 and re-arms the single swap.
                        phase++;
                        if (phase == 6) {
                            phase = 1;
                            switching = false;
                        }
                        super.onAnimationRepeat(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        phase++;
                    }
                });
                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimator.start();
            }
        }, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // pulseAnimator stays null if the view detaches before the delayed start has run.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    /**
     * Two-pass decode: the first pass reads only the resource's dimensions, and the second decodes
     * at a power-of-two sample size in RGB_565 (two bytes per pixel, no alpha). The result goes
     * into image rather than being returned, so callers copy it out before the next call
     * overwrites it.
     */
    public final void loadScaledBitmap(int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int sampleSize = calculateSampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        image = BitmapFactory.decodeResource(getResources(), resId, options);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Moves the origin to the view centre. The inner translate then shifts back by half the
        // scaled diameter, so the picture's box stays centred while scale shrinks it.
        canvas.translate(getWidth() * 0.5f, getHeight() * 0.5f);
        canvas.save();
        canvas.translate(-(getWidth() - totalInset) * scale * 0.5f, -(getHeight() - totalInset) * scale * 0.5f);
        updateShaderMatrix();
        // The radius comes from the width alone. At density 2, inner stroke is 4, ringGap 24 and
        // totalInset 32, so on a 200 px view at scale 1 the radius is 84. The ring below then has
        // radius 100 - 16 + 2 = 86, and its 4 px stroke spans 84 to 88, touching the picture's
        // edge.
        canvas.drawCircle((getWidth() - totalInset) * scale * 0.5f,
                (getHeight() - totalInset) * scale * 0.5f,
                (getWidth() - totalInset) * scale * 0.5f, imagePaint);
        canvas.restore();
        canvas.drawCircle(0, 0, getWidth() * 0.5f - totalInset * 0.5f + innerStrokeWidth * 0.5f, ringPaint);

        if (drawOutsideCircle) {
            if (reverse) {
                // Room between the inner ring and the view edge: for the 200 px example this is 16
                // - 2 - 1 = 13. The outer ring's radius therefore grows from 86 to 99 as progress
                // reaches 1, and its 2 px stroke then touches the edge at 100.
                float gap = totalInset * 0.5f - innerStrokeWidth * 0.5f - outerStrokeWidth * 0.5f;
                canvas.drawCircle(0, 0, getWidth() * 0.5f - totalInset * 0.5f + innerStrokeWidth * 0.5f
                        + gap * progress, outerRingPaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Slot 0 is sampled for the picture circle's size and slot 1 for the whole view; slot 0 is
        // shown first.
        loadScaledBitmap(R.mipmap.iv_mine_default_image, w - totalInset, h - totalInset);
        images[0] = image;
        loadScaledBitmap(R.mipmap.iv_mine_default_image, w, h);
        images[1] = image;
        image = images[0];
        shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        imagePaint.setShader(shader);
    }

    /**
     * Raises the exponent while one more halving would keep both dimensions above the request.
     * 1000x800 requested at 200x200 stops at 2, decoding to 500x400, because 800 / 4 = 200 is not
     * above 200.
     */
    public final int calculateSampleSize(int outWidth, int outHeight, int reqWidth, int reqHeight) {
        int sampleSize = 0;
        while (outWidth / Math.pow(2, sampleSize + 1) > reqWidth &&
                outHeight / Math.pow(2, sampleSize + 1) > reqHeight) {
            sampleSize++;
        }
        return (int) Math.pow(2, sampleSize);
    }

    /**
     * 按当前缩放比例将图片居中裁剪到圆形区域
     */
    public final void updateShaderMatrix() {
        // Center-crop: scales by the larger ratio so the bitmap covers the scaled box, then
        // centres the overflowing axis with a negative offset. A 200x100 bitmap in 168x168 gives
        // ratios 0.84 and 1.68, so scale is 1.68 and xOffset is (168 - 336) / 2 = -84.
        matrix.reset();
        float width = image.getWidth();
        float height = image.getHeight();
        float actualWidth = (getWidth() - totalInset) * scale;
        float actualHeight = (getHeight() - totalInset) * scale;

        float xScale = actualWidth / width;
        float yScale = actualHeight / height;
        float resultScale = Math.max(xScale, yScale);

        float xOffset = 0;
        float yOffset = 0;
        if (xScale > yScale) {
            yOffset = (actualHeight - height * resultScale) * 0.5f;
        } else if (xScale < yScale) {
            xOffset = (actualWidth - width * resultScale) * 0.5f;
        }

        matrix.setScale(resultScale, resultScale);
        matrix.postTranslate(xOffset, yOffset);
        shader.setLocalMatrix(matrix);
    }

    public void setImageUrl(String imageUrl) {
        CallbackTask callbackTask = new CallbackTask();
        callbackTask.setCallback(new CallbackTask.Callback() {
            @Override
            public void onResult(String s) {
                Bitmap bitmap = null;
                // Only a non-empty string is passed to FileUtils.downloadBitmap.
                if (StringUtils.isNotEmptyText(s)) {
                    bitmap = FileUtils.downloadBitmap(s);
                }
                if (bitmap == null) {
                    // no address, or the download failed: the default picture
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_mine_default_image);
                }
                // Reached only if the default resource also fails to decode; the current picture
                // is then kept.
                if (bitmap == null) {
                    return;
                }
                image = bitmap;
                // Both slots get the same bitmap, so later cycle-5 swaps redraw the same picture.
                // No sampling happens here, and updateShaderMatrix scales the bitmap when it is
                // drawn.
                images[0] = image;
                images[1] = image;
                shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                imagePaint.setShader(shader);
                invalidate();
            }
        });
        callbackTask.execute(imageUrl);
    }

    /**
     * 是否开启画外环
     */
    public void setIsOpenDrawOutsideCircle(boolean isDraw) {
        drawOutsideCircle = isDraw;
    }

    /**
     * 是否允许放大缩小
     */
    public void setIsZoomAvatar(boolean isZoom) {
        // When off, scale stays 1, but cycle 5 still swaps bitmaps.
        zoomAvatar = isZoom;
    }
}
