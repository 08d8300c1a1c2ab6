package com.welbenex.glny.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner;

import g.y.a.f.b.c.a.a_2;
import g.y.a.f.i.g.b_2;
import g.y.a.f.i.g.e_2;

import java.lang.ref.WeakReference;

/**
 * Banner that shows one full-width image per item, with its height set by scale.
 */
public class MySimpleImageBanner extends BaseIndicatorBanner<a_2, SimpleImageBanner> {

    public double scale ;
    public boolean enableCache;
    public Drawable colorDrawable;

    protected MySimpleImageBanner() {
        super(null, null);
    }

    @Override
    public View p(int position) {
        View inflate = View.inflate(b, R.layout.simple_image_layout, null);

        ImageView imageView = (ImageView) inflate.findViewById(R.id.siv);
        ImageView imgView = new WeakReference<>(imageView).get();

        a_2 ad_w = j(position);
        if (ad_w != null && imgView != null) {
            loadItemImage(imgView, ad_w);
        }
        return inflate;
    }

    public void loadItemImage(ImageView imgView, a_2 ad_w) {

        int width = c.widthPixels;
        // The height is width times scale, for example 1080 px × 0.5 gives 540 px. A scale of 0
        // gives a height of 0.
        int height = (int) (width * scale);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        imgView.setLayoutParams(layoutParams);

        String url = ad_w.a;
        if (!TextUtils.isEmpty(url)) {
            e_2 imageSettings = e_2.d(colorDrawable);
            imageSettings.f(getResources().getDrawable(R.mipmap.home_delay_start));
            // Caching is used only when enableCache is true. Otherwise images are not cached.
            imageSettings.e(enableCache ? b_2.RESOURCE : b_2.NONE);
            // The request is sized to the computed view size so the image is loaded at display
            // size.
            imageSettings.g(width, height);
            g.y.a.f.i.a_2.d().a(imgView, url, imageSettings);
        } else {
            // An empty URL shows colorDrawable instead, and no request is made.
            imgView.setImageDrawable(colorDrawable);
        }
    }

    @Override
    public void q(TextView tv, int position) {

        a_2 ad_w = j(position);
        if (ad_w != null) {
            tv.setText(ad_w.b);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // r() runs before the superclass detach.
        r();
        super.onDetachedFromWindow();
    }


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
