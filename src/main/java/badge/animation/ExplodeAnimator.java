/*
 * Turns a bitmap into a grid of colored circles that jitter randomly and shrink to nothing over
 * 500 ms while redrawing a badge view. The constructor samples the bitmap into particles and then
 * wires two listeners. Each tick invalidates the view, and drawParticles paints every particle at
 * the current fraction. The end of the animation resets the view. The view is held weakly, and if
 * it is gone or hidden the animator cancels itself.
 */
package badge.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Random;

import q.rorbin.badgeview.QBadgeView;

public class ExplodeAnimator extends ValueAnimator {

    /**
     * Weak so that a running animation does not keep a detached view alive, which means get may
     * return null on any frame.
     */
    public WeakReference<QBadgeView> badgeView;

    public Particle[][] particles;

    public ExplodeAnimator(Bitmap bitmap, PointF position, final QBadgeView badgeView) {

        this.badgeView = new WeakReference<>(badgeView);

        setFloatValues(0, 1.0f);

        setDuration(500);

        particles = createParticles(bitmap, position);

        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                View bv = ExplodeAnimator.this.badgeView.get();
                // A missing or hidden view stops the animation. On Android, cancel also fires
                // onAnimationEnd, so reset still runs.
                if (bv != null && bv.isShown()) {
                    bv.invalidate();
                } else {
                    ExplodeAnimator.this.cancel();
                }
            }
        });

        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                QBadgeView bv = ExplodeAnimator.this.badgeView.get();
                if (bv != null) {
                    bv.reset();
                }
            }
        });
    }

    public class Particle {

        public Paint paint;

        public Random random;

        public float x;

        public float y;

        public float radius;

        public int color;

        public int range;

        public Particle() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            random = new Random();
        }

        public void draw(float progress, Canvas canvas) {
            paint.setColor(this.color);
            // The step is a random int below range, times 0.1, times a factor in [-0.5, 0.5), so
            // it is at most about range/20 pixels either way; range must be positive or nextInt
            // throws.
            this.x += random.nextInt(this.range) * 0.1f * (random.nextFloat() - 0.5f);
            this.y += random.nextInt(this.range) * 0.1f * (random.nextFloat() - 0.5f);
            // The radius shrinks linearly: a radius of 5 draws as 3.75 at progress 0.25 and as 0
            // at progress 1.
            canvas.drawCircle(x, y, radius - progress * radius, paint);
        }
    }

    public void drawParticles(Canvas canvas) {
        for (int i = 0; i < particles.length; i++) {
            for (int j = 0; j < particles[i].length; j++) {
                // The animated value is a boxed Float read through its text, and it is the same
                // for every particle in one pass.
                particles[i][j].draw(Float.parseFloat(getAnimatedValue().toString()), canvas);
            }
        }
    }

    public final Particle[][] createParticles(Bitmap bitmap, PointF position) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The grid step equals the particle radius, a sixth of the shorter side. A 60x30 bitmap
        // gives a step of 5, so 6 rows by 12 columns, 72 particles, shifted so the bitmap's center
        // lands on position.
        float radiuss = Math.min(width, height) / 6f;
        float offsetX = position.x - bitmap.getWidth() / 2f;
        float offsetY = position.y - bitmap.getHeight() / 2f;
        Particle[][] result = new Particle[(int) (height / radiuss)][(int) (width / radiuss)];
        float imageX, imageY;
        for (int row = 0; row < result.length; row++) {
            for (int col = 0; col < result[row].length; col++) {
                Particle particle = new Particle();
                imageX = col * radiuss;
                imageY = row * radiuss;
                particle.color = bitmap.getPixel((int) imageX, (int) imageY);
                particle.x = imageX + offsetX;
                particle.y = imageY + offsetY;
                particle.radius = radiuss;
                particle.range = Math.max(width, height);
                result[row][col] = particle;
            }
        }
        // The bitmap is recycled here, so the caller must not use it afterwards.
        bitmap.recycle();
        return result;
    }
}
