/*
 * Banner that shows BannerItem images with a title for each page. For each page, onCreateItemView
 * inflates simple_image_layout and hands its image view to loadItemImage. loadItemImage sizes the
 * view to the screen width, with a height of width times scale, then loads imgUrl through
 * ImageLoader or shows colorDrawable. The public fields scale, enableCache and colorDrawable are
 * read when each page is built. They must be set before pages are created, or those pages use 0.0,
 * false and null.
 */
package com.welbenex.glny.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.lang.ref.WeakReference;

public class MySimpleImageBanner extends BaseIndicatorBanner<BannerItem, SimpleImageBanner> {

    /**
     * Height-to-width ratio of each page: width 1080 with scale 0.5 gives height 540. The 0.0
     * default gives height 0.
     */
    public double scale ;
    public boolean enableCache;
    public Drawable colorDrawable;

    public MySimpleImageBanner(Context context) {
        super(context);
    }

    public MySimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.simple_image_layout, null);

        ImageView imageView = (ImageView) inflate.findViewById(R.id.siv);
        // The strong imageView reference is still held, so get() returns that same view. imgView
        // is null only when the layout has no siv.
        ImageView imgView = new WeakReference<>(imageView).get();

        BannerItem ad_w = getItem(position);
        if (ad_w != null && imgView != null) {
            loadItemImage(imgView, ad_w);
        }
        return inflate;
    }

    public void loadItemImage(ImageView imgView, BannerItem ad_w) {

        int width = mDisplayMetrics.widthPixels;
        // The int cast truncates: 1080 × 0.333 = 359.64 becomes 359.
        int height = (int) (width * scale);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        imgView.setLayoutParams(layoutParams);

        String url = ad_w.imgUrl;
        if (!TextUtils.isEmpty(url)) {
            // colorDrawable is the placeholder shown while loading. It is null if never assigned.
            LoadOption imageSettings = LoadOption.of(colorDrawable);
            imageSettings.setError(getResources().getDrawable(R.mipmap.home_delay_start));
            // With enableCache false, the NONE strategy is passed, so the image is not kept in the
            // disk cache.
            imageSettings.setCacheStrategy(enableCache ? DiskCacheStrategyEnum.RESOURCE : DiskCacheStrategyEnum.NONE);
            // The same width and height as the layout params, so the loader decodes to the size
            // the view shows.
            imageSettings.setSize(width, height);
            ImageLoader.get().loadImage(imgView, url, imageSettings);
        } else {
            // A null or empty url skips loading and shows only colorDrawable.
            imgView.setImageDrawable(colorDrawable);
        }
    }

    @Override
    public void onTitleSelect(TextView tv, int position) {

        BannerItem ad_w = getItem(position);
        // A null item leaves the title text unchanged.
        if (ad_w != null) {
            tv.setText(ad_w.title);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Scrolling is paused before the superclass detach.
        pauseScroll();
        super.onDetachedFromWindow();
    }


    /**
     * These getters return the public fields, which callers may also assign directly.
     */
    public double getScale() {
        return scale;
    }

    public boolean getEnableCache() {
        return enableCache;
    }

    public Drawable getColorDrawable() {
        return colorDrawable;
    }
}
