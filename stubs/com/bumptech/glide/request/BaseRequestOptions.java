/** Stand-in for Glide 4's BaseRequestOptions (com.bumptech.glide.request): the options shared by RequestOptions and
 *  RequestBuilder (placeholder, error, size, crop, transformation, caching). */
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {

    protected int placeholderId;
    protected Drawable placeholderDrawable;
    protected int errorId;
    protected Drawable errorDrawable;
    protected int overrideWidth = -1;
    protected int overrideHeight = -1;
    protected float sizeMultiplier = 1f;
    protected boolean centerCrop;
    protected boolean skipMemoryCache;
    protected boolean dontAnimate;
    protected DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    protected Transformation<Bitmap> transformation;

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return (T) this;
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return (T) this;
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorDrawable = null;
        return (T) this;
    }

    public T error(Drawable drawable) {
        errorDrawable = drawable;
        errorId = 0;
        return (T) this;
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return (T) this;
    }

    public T override(int size) {
        return override(size, size);
    }

    public T sizeMultiplier(float sizeMultiplier) {
        if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        this.sizeMultiplier = sizeMultiplier;
        return (T) this;
    }

    /**
     * This stub only sets a flag, kept apart from transform(). In Glide, centerCrop() sets a
     * CenterCrop transformation, and a later transform() replaces it.
     */
    public T centerCrop() {
        centerCrop = true;
        return (T) this;
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return (T) this;
    }

    public T dontAnimate() {
        dontAnimate = true;
        return (T) this;
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return (T) this;
    }

    public T transform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return (T) this;
    }

    /** Copies every option the other one sets over these. */
    public T apply(BaseRequestOptions<?> o) {
        // An option counts as set only when it differs from its default, so skipMemoryCache(false)
        // or sizeMultiplier(1f) in o never override these; Glide copies whatever o explicitly set.
        if (o.placeholderId != 0 || o.placeholderDrawable != null) {
            placeholderId = o.placeholderId;
            placeholderDrawable = o.placeholderDrawable;
        }
        if (o.errorId != 0 || o.errorDrawable != null) {
            errorId = o.errorId;
            errorDrawable = o.errorDrawable;
        }
        if (o.overrideWidth != -1 || o.overrideHeight != -1) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if (o.sizeMultiplier != 1f) sizeMultiplier = o.sizeMultiplier;
        if (o.centerCrop) centerCrop = true;
        if (o.skipMemoryCache) skipMemoryCache = true;
        if (o.dontAnimate) dontAnimate = true;
        if (o.diskCacheStrategy != DiskCacheStrategy.AUTOMATIC) diskCacheStrategy = o.diskCacheStrategy;
        if (o.transformation != null) transformation = o.transformation;
        return (T) this;
    }
}
