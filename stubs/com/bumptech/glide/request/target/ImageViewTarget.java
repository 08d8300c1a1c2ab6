/** Stand-in for Glide's ImageViewTarget (com.bumptech.glide.request.target): a Target that shows the result in an ImageView. */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

public abstract class ImageViewTarget<Z> implements Target<Z> {
    protected final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        setDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // Unlike Glide, the transition is ignored and no animation runs.
        setResource(resource);
    }

    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    protected abstract void setResource(Z resource);
}
