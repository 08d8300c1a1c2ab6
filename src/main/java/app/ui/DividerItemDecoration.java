/*
 * Reserves a gap after each item in getItemOffsets and paints the divider rectangle into that same
 * gap in onDraw. Both methods skip the adapter's last item through isLast. Horizontal lines span
 * the list's width inside its padding, and vertical lines span its height.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List divider of a given thickness (px) and colour. Orientation 0 draws a horizontal line below
 * each row of a vertical list; any other value draws a vertical line right of each column of a
 * horizontal list. No line follows the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LINE = 0;

    public int orientation;
    public int dividerSize;
    public Paint paint;

    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            // The last item gets no gap, which matches onDraw drawing no line after it.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == HORIZONTAL_LINE) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == HORIZONTAL_LINE) {
                // Drawing starts at the child's bottom edge, where the dividerSize gap reserved by
                // getItemOffsets begins.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // The last item is compared by adapter position, not by child index. For example, with 5
        // items only the view at adapter position 4 counts as last, wherever it sits among the
        // visible children.
        return adapter != null && position == adapter.getItemCount() - 1;
    }
}
