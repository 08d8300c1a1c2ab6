package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for XUI's MiniLoadingView (com.xuexiang.xui.widget.progress.loading): twelve spokes
 * fading round a circle; start() turns it, stop() halts it.
 */
public class MiniLoadingView extends View {

    private static final int LINE_COUNT = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step = (step + 1) % LINE_COUNT;
            invalidate();
            if (running) {
                postDelayed(this, 80);
            }
        }
    };

    public MiniLoadingView(Context context) {
        this(context, null);
    }

    /**
     * The colour is fixed grey and layout attributes are ignored here, while XUI's MiniLoadingView
     * takes its size and colour from attributes.
     */
    public MiniLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF999999);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        if (!running) {
            running = true;
            postDelayed(tick, 80);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        if (size == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setAlpha(255 * (((i + LINE_COUNT - step) % LINE_COUNT) + 1) / LINE_COUNT);
            canvas.save();
            canvas.rotate(i * 360f / LINE_COUNT, cx, cy);
            canvas.drawLine(cx, cy - size / 2f + size / 12f, cx, cy - size / 4f, paint);
            canvas.restore();
        }
    }
}
