/*
 * Wraps Glide loads into an ImageView. Each method first casts the Context to an Activity and
 * returns early if that Activity is gone. Shared options skip the memory cache, cache everything
 * on disk and show an error image. Variants load GIFs, round corners through
 * RoundedCornersTransform, or fall back to a second source when the first is empty.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.example.lib_common.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * CheckResult is suppressed because the option calls' return values are ignored while they
     * change options in place. Each call returns a new object, so callers can add to it, as with
     * dontAnimate.
     */
    @SuppressLint("CheckResult")
    public static RequestOptions defaultOptions() {
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true);
        options.error(R.mipmap.error);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }

    /**
     * 判断 activity 是否已不可用（为空、正在结束或已销毁）
     *
     * @param a Activity
     * @return boolean
     */
    public static boolean isActivityDestroyed(Activity a) {
        // isDestroyed exists only from API 17, so older devices rely on the null and isFinishing
        // checks alone.
        return a == null || a.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && a.isDestroyed());
    }

    /**
     * 加载 GIF 图片
     */
    public static void loadGifImage(Context context, Object url, ImageView view) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity act = (Activity) context;
        if (isActivityDestroyed(act)) return;

        RequestBuilder<GifDrawable> gif = Glide.with(context).asGif();
        gif.load(url);
        // GIFs cache only the decoded resource on disk, unlike the ALL strategy of defaultOptions.
        gif.diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(view);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, Object url, ImageView view) {
        Activity act = (Activity) context;
        if (isActivityDestroyed(act)) return;
        Glide.with(context)
            .load(url)
            .apply(defaultOptions().dontAnimate())
            .into(view);
    }

    /**
     * 加载圆角图片
     *
     * @param context    context
     * @param url        图片地址
     * @param view       ImageView
     * @param cornerSize 圆角大小
     */
    public static void loadRoundedImage(Context context, Object url,
                                        ImageView view, int cornerSize) {
        Activity a = (Activity) context;
        if (isActivityDestroyed(a)) return;
        RoundedCornersTransform transform = new RoundedCornersTransform(context, cornerSize);
        transform.setCorners(false,false,false,false);//圆角位置
        // These options are built here instead of coming from defaultOptions, so this load leaves
        // the memory cache on.
        RequestOptions options = new RequestOptions().transform(transform).error(R.mipmap.error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Bitmap> asBitmap = Glide.with(context).asBitmap();
        asBitmap.load(url);
        asBitmap.apply(options).into(view);
    }

    /**
     * 采用占位图片的方式
     *
     * @param context  context
     * @param url      图片地址
     * @param view     ImageView
     * @param defaultUrl 地址为空时加载的图片
     */
    public static void loadImageWithFallback(Context context, Object url,
                                             ImageView view, Object defaultUrl) {
        Activity act = (Activity) context;
        if (isActivityDestroyed(act)) return;
        // An empty String or null loads defaultUrl, and any other model, such as a resource id,
        // loads url. For example, url "" with a drawable id as defaultUrl shows that drawable.
        if (url instanceof String && StringUtils.isEmptyOrNull((String) url)) {
            Glide.with(context)
                    .load(defaultUrl)
                    .apply(defaultOptions().dontAnimate())
                    .into(view);
        } else if (url != null) {
            Glide.with(context)
                    .load(url)
                    .apply(defaultOptions().dontAnimate())
                    .into(view);
        } else {
            Glide.with(context)
                    .load(defaultUrl)
                    .apply(defaultOptions().dontAnimate())
                    .into(view);
        }
    }
}
