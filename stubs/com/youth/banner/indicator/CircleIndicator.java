package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for youth Banner's CircleIndicator (com.youth.banner.indicator): one dot per page, the current one white. */
public class CircleIndicator extends View implements Indicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.current = currentPosition;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every dot here is the same 5 dp wide, so the current page differs only by colour; in the
        // library the current dot is drawn wider, 7 dp by default.
        int w = (int) (count * dp(5) + Math.max(0, count - 1) * dp(5));
        setMeasuredDimension(w, (int) dp(5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = dp(2.5f);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            canvas.drawCircle(r + i * dp(10), r, r, paint);
        }
    }
}
