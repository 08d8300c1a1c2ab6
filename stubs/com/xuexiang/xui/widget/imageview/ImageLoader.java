package com.xuexiang.xui.widget.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

/**
 * Stand-in for XUI's ImageLoader (com.xuexiang.xui.widget.imageview): loads an image into an
 * ImageView through Glide (XUI's default strategy). The option's placeholder shows until the image
 * arrives; an empty path shows the error drawable.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, Object path, LoadOption option) {
        Drawable placeholder = option != null ? option.placeholder : null;
        if (path == null || "".equals(path)) {
            imageView.setImageDrawable(option != null && option.error != null ? option.error : placeholder);
            return;
        }
        if (placeholder != null) {
            imageView.setImageDrawable(placeholder);
        }
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
        } else if (path instanceof Drawable) {
            imageView.setImageDrawable((Drawable) path);
        } else {
            Glide.with(imageView.getContext()).load(String.valueOf(path)).into(imageView);
        }
    }
}
