package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for XUI's RadiusImageView (com.xuexiang.xui.widget.imageview): an ImageView clipped to
 * a rounded rectangle (or a circle) with an optional border. Layout attributes read by name:
 * riv_is_circle, riv_corner_radius, riv_border_width, riv_border_color.
 */
public class RadiusImageView extends ImageView {

    private boolean circle;
    private int cornerRadius;
    private int borderWidth;
    private int borderColor = 0xFFE0E0E0;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int attrId = attrs.getAttributeNameResource(i);
                // Only the four riv_ attributes below are read; others that XUI's view defines,
                // such as riv_is_oval and the selected-state border and mask ones, have no effect
                // here.
                if (attrId == 0 || name == null || !name.startsWith("riv_")) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
                try {
                    if ("riv_is_circle".equals(name)) {
                        circle = a.getBoolean(0, false);
                    } else if ("riv_corner_radius".equals(name)) {
                        cornerRadius = a.getDimensionPixelSize(0, 0);
                    } else if ("riv_border_width".equals(name)) {
                        borderWidth = a.getDimensionPixelSize(0, 0);
                    } else if ("riv_border_color".equals(name)) {
                        borderColor = a.getColor(0, borderColor);
                    }
                } finally {
                    a.recycle();
                }
            }
        }
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (circle) {
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            float half = borderWidth / 2f;
            if (circle) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - half, borderPaint);
            } else {
                rect.inset(half, half);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }
}
