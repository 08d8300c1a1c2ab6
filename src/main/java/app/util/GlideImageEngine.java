/*
 * Implements the picture selector's ImageEngine with Glide, covering GIFs, rounded folder
 * thumbnails, square grid thumbnails and full images. The two long-image loaders decode to a
 * Bitmap and judge it with MediaUtils.isLongImg. Long images go to the zoomable subsampling view
 * and others to the plain ImageView, and only the chosen view is made visible. One of them also
 * reports load start, failure and success to a loading callback.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.example.lib_common.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideImageEngine implements ImageEngine {

    /**
     * Created lazily by getInstance; the implicit public constructor still lets other code make
     * its own instances.
     */
    public static GlideImageEngine instance = null;

    public static GlideImageEngine getInstance() {
        // The unlocked test skips the lock once the instance exists. The second test inside the
        // lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // Forces GIF decoding, so a source that is not a GIF fails instead of showing a still
        // frame.
        RequestBuilder<GifDrawable> gif = Glide.with(context).asGif();
        gif.load(url);
        gif.into(imageView);
    }


    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Bitmap> asBitmap = Glide.with(context).asBitmap();
        asBitmap.load(url);
        // Decodes at 180×180 and center-crops to fill it. sizeMultiplier 0.5 then asks for half
        // that size, and the placeholder shows while loading.
        asBitmap.override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the bitmap in a drawable with an 8-pixel corner radius instead of
                        // letting the target set the bitmap directly.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8.0f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // A 200×200 center-cropped thumbnail with the same placeholder as folder images.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback loadingCallback) {
        // Decodes as a Bitmap so its width and height can be measured before a view is chosen.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failure only hides the loader and changes neither view's visibility.
                if (loadingCallback != null) {
                    loadingCallback.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (loadingCallback != null) {
                    loadingCallback.onShowLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // The loader is hidden before a view is chosen. A null resource stops after that
                // and leaves both views as they were.
                if (loadingCallback != null) {
                    loadingCallback.onHideLoading();
                }
                if (resource != null) {
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // The isLongImg answer flips the two views' visibility, so exactly one of them
                    // shows.
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        // Turns on quick scale and zoom with a 100 ms double-tap zoom, and passes
                        // 2 as both the minimum scale type and the double-tap zoom dpi. The bitmap
                        // is then set with an ImageViewState of zero scale, origin center and zero
                        // orientation.
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same view choice and long-image setup as the version above, but with no loading callback
        // to notify.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource != null) {
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }
}
