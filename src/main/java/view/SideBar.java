/*
 * selectIndex is the only state shared by touch handling and drawing. onTouchEvent sets it from
 * the finger's row and calls invalidate, and onDraw reads it to size and colour the letters; -1
 * means no finger is down. Rows are equal slices of the view height, one per LETTERS entry, so the
 * same height-to-row mapping is used in both directions.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index bar (A-Z, #) drawn top to bottom. Touching or dragging over it reports the letter
 * under the finger through OnStrSelectCallBack; that letter and scaleItemCount letters on each
 * side of it are drawn larger while the finger is down.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int selectIndex = -1;
    public int scaleItemCount = 1;
    public OnStrSelectCallBack onStrSelectCallBack;

    public interface OnStrSelectCallBack {
        void onStrSelect(int select, String value);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = scaleItemCount;
        invalidate();
    }

    public void setOnStrSelectCallBack(OnStrSelectCallBack callBack) {
        this.onStrSelectCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        // Example: a bar 540 tall and 40 wide gives rows of 20 and a size of min(16, 24) = 16, or
        // 20.8 for enlarged letters.
        float baseSize = Math.min(itemHeight * 0.8f, getWidth() * 0.6f);
        for (int i = 0; i < LETTERS.length; i++) {
            // With scaleItemCount 1 and the finger on C, the letters B, C and D are enlarged.
            boolean scaled = selectIndex >= 0 && Math.abs(i - selectIndex) <= scaleItemCount;
            paint.setTextSize(scaled ? baseSize * 1.3f : baseSize);
            paint.setColor(i == selectIndex ? Color.parseColor("#0C9C66") : Color.parseColor("#666666"));
            // Subtracting half of ascent plus descent centres the glyphs vertically on the row's
            // middle, rather than placing the baseline there.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y 100 on a bar 540 high gives row 5, F. The int cast truncates toward zero, so
        // a finger slightly above the top still gives row 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Out-of-range rows are ignored, and the same row is not reported twice during a
                // drag.
                if (index >= 0 && index < LETTERS.length && index != selectIndex) {
                    selectIndex = index;
                    if (onStrSelectCallBack != null) {
                        onStrSelectCallBack.onStrSelect(index, LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true for the down event makes the view receive the moves that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Setting -1 clears the highlight and lets the next touch on the same letter be
                // reported again.
                selectIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
