package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** Stand-in for PictureSelector's ImageViewState (com.luck.picture.lib.widget.longimage): scale, centre and orientation to start at. */
public class ImageViewState {

    private final float scale;
    private final PointF center;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public PointF getCenter() {
        return center;
    }

    public int getOrientation() {
        return orientation;
    }
}
