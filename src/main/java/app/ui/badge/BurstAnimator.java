/*
 * Runs a half-second burst effect for a BadgeView. The constructor samples a bitmap into a grid of
 * colored particles centered on a point. Each animation frame invalidates the badge so it redraws.
 * draw paints every particle at the current fraction, jittering it randomly and shrinking it to
 * nothing. The badge is held weakly: if it is gone or hidden the animation cancels, and on end the
 * badge's reset is called.
 */
package app.ui.badge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * Animation for {@link com.xuexiang.xui.widget.textview.badge.BadgeView} objects.
 */
public class BurstAnimator extends ValueAnimator {

    /**
     * Weak so a running animation does not keep a detached badge alive; a cleared reference makes
     * the next frame cancel.
     */
    public WeakReference<BadgeView> badgeRef;

    public Particle[][] particles;

    public BurstAnimator(Bitmap burstImage, PointF center, BadgeView badgeView) {
        this.badgeRef = new WeakReference<>(badgeView);
        // The animated value runs from 0 to 1 and is read back in draw as the particle shrink
        // progress.
        setFloatValues(0f, 1f);

        setDuration(500);

        // createParticles recycles burstImage, so the caller must not use that bitmap after
        // constructing the animator.
        this.particles = createParticles(burstImage, center);
        addUpdateListener(new AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BadgeView badge = badgeRef.get();
                if (badge != null && badge.isShown()) {
                    badge.invalidate();
                } else {
                    // Per Animator semantics, cancel also delivers onAnimationEnd, so reset still
                    // runs if the badge object exists.
                    cancel();
                }
            }

        });

        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                BadgeView badge = badgeRef.get();
                if (badge != null) {
                    badge.reset();
                }
            }
        });
    }

    /**
     * Draw the current state of the animation.
     *
     * @param c the canvas to draw to
     */
    public void draw(Canvas c) {
        for (int i = 0; i < particles.length; i++) {
            for (int j = 0; j < particles[i].length; j++) {
                // The animated value is a Float; going through toString and parseFloat yields the
                // same fraction for each particle.
                particles[i][j].drawFrame(Float.parseFloat(getAnimatedValue().toString()), c);
            }
        }
    }

    public final Particle[][] createParticles(Bitmap burstImage, PointF center) {
        int dw = burstImage.getWidth();
        int dh = burstImage.getHeight();
        // Cell side is a sixth of the shorter edge; for example, a 60x30 bitmap gives 5 px cells
        // and a grid of 6 rows by 12 columns.
        float pixelDimension = (float) Math.min(dw, dh) / 6;

        // Offsets the grid so the bitmap's middle sits on center.
        float initLeft = center.x - burstImage.getWidth() / 2f;
        float initTop = center.y - burstImage.getHeight() / 2f;

        Particle[][] result = new Particle[(int) (dh / pixelDimension)][(int) (dw / pixelDimension)];
        for (int i = 0; i < result.length; i++) {
            for (int j = 0; j < result[i].length; j++) {
                Particle p = new Particle();
                float pixelLeft = j * pixelDimension;
                float pixelTop = i * pixelDimension;
                // Each particle takes its cell's top-left pixel color; j times the cell size stays
                // below the width because the column count is floored.
                p.color = burstImage.getPixel((int) pixelLeft, (int) pixelTop);
                p.x = initLeft + pixelLeft;
                p.y = initTop + pixelTop;
                p.radius = pixelDimension;
                p.extent = Math.max(dw, dh);
                result[i][j] = p;
            }
        }
        burstImage.recycle();
        return result;
    }

    public class Particle {
        public float x, y;
        public float radius;
        public int color;
        public int extent;

        public Paint paint;
        public Random random;

        public Particle() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            random = new Random();
        }

        public void drawFrame(float progress, Canvas c) {
            paint.setColor(color);
            // Position changes accumulate frame by frame, a random walk; with extent 60 each step
            // is at most 59 x 0.1 x 0.5, about 2.95 px per axis.
            x += random.nextInt(extent) * 0.1f * (random.nextFloat() - 0.5f);
            y += random.nextInt(extent) * 0.1f * (random.nextFloat() - 0.5f);
            // Radius shrinks linearly: a 5 px particle draws at 2.5 px at progress 0.5 and at zero
            // when the animation ends.
            c.drawCircle(x, y, radius - radius * progress, paint);
        }
    }
}
