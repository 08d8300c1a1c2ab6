package com.xuexiang.xui.widget.imageview.strategy;

import android.graphics.drawable.Drawable;

/** Stand-in for XUI's LoadOption (com.xuexiang.xui.widget.imageview.strategy): placeholder, error image, cache and size of one load. */
public class LoadOption {

    public Drawable placeholder;
    public Drawable error;
    /**
     * The stub's ImageLoader ignores cacheStrategy, width and height, which XUI's Glide strategy
     * applies.
     */
    public DiskCacheStrategyEnum cacheStrategy = DiskCacheStrategyEnum.AUTOMATIC;
    public int width;
    public int height;

    public static LoadOption of(Drawable placeholder) {
        LoadOption option = new LoadOption();
        option.placeholder = placeholder;
        return option;
    }

    public LoadOption setError(Drawable error) {
        this.error = error;
        return this;
    }

    public LoadOption setCacheStrategy(DiskCacheStrategyEnum cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    public LoadOption setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
