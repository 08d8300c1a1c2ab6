/*
 * Final class whose getters and View setters all do nothing but throw NullPointerException through
 * throw null, touching neither their arguments nor any view. It has no fields, so creating an
 * instance works but every method call fails at once.
 */
package app.ui.hook;

import android.graphics.Canvas;
import android.view.View;

public final class ViewHook {
    public int getOrientation() {
        throw null;
    }

    public int getDuration() {
        throw null;
    }

    public String getTag() {
        throw null;
    }

    public int getGravity() {
        throw null;
    }

    public String getLabel() {
        throw null;
    }

    public int getRepeatCount() {
        throw null;
    }

    public int getPosition() {
        throw null;
    }


    public void setTextSize(View target, int size) {
        throw null;
    }

    public void setTagText(View target, String tag) {
        throw null;
    }

    public void setAlpha(View target, int size) {
        throw null;
    }

    public void setRotationAngle(View target, int size) {
        throw null;
    }

    /**
     * The canvas, width and height are never read; the call throws before anything is drawn.
     */
    public void drawOverlay(Canvas canvas, final int width, final int height) {
        throw null;
    }


    /**
     * Like the other margin setters, it throws before the target view or the value is read.
     */
    public void setTopMargin(View target, int topMargin) {
        throw null;
    }

    public void setLeftMargin(View target, int leftMargin) {
        throw null;
    }

    public void setRightMargin(View target, int rightMargin) {
        throw null;
    }

    public void setBottomMargin(View target, int bottomMargin) {
        throw null;
    }

    public void setEnabledState(View target, boolean enabled) {
        throw null;
    }

    public int getSpan() {
        throw null;
    }

    public int getMode() {
        throw null;
    }

    public void setElevation(View target, int dp) {
        throw null;
    }

    public void setLabelText(View target, String label) {
        throw null;
    }
}
