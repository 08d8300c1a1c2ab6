/*
 * An ImageSpan that adds horizontal space around its drawable and centres it vertically on the
 * text line. getSize widens the span by both margins. draw shifts the image right by the left
 * margin, so the right margin only adds empty width after it.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MarginImageSpan extends ImageSpan {
    public final int leftMargin;
    public final int rightMargin;

    public MarginImageSpan(Drawable drawable, int leftMargin, int rightMargin) {
        super(drawable);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        x = x + leftMargin;//控制图片左上部分

        // Centres the drawable on the midpoint of the font's ascent and descent around baseline y.
        // For example, y=100, ascent=-40 and descent=10 give a midpoint of 85; with a bounds
        // bottom of 40 the image is drawn from 65 to 105. The drawable's bounds must already be
        // set.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        //居中处理（垂直居中）
        canvas.save();
        canvas.translate(x, transY);//平移
        b.draw(canvas);//绘制
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The parent width comes from the drawable's bounds; both margins are added so that the
        // following text starts after the right gap.
        int rpb = super.getSize(paint, text, start, end, fm) + leftMargin + rightMargin;
        return rpb;
    }
}
