package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

/**
 * Stand-in for XUI's SimpleImageBanner (com.xuexiang.xui.widget.banner.widget.banner): each
 * BannerItem shown as a full-width image (loaded by ImageLoader) with its title.
 */
public class SimpleImageBanner extends BaseIndicatorBanner<BannerItem, SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        this(context, null);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BannerItem item = getItem(position);
        if (item != null) {
            ImageLoader.get().loadImage(imageView, item.imgUrl, new LoadOption());
        }
        return imageView;
    }

    @Override
    public void onTitleSelect(TextView tv, int position) {
        BannerItem item = getItem(position);
        tv.setText(item != null ? item.title : "");
    }
}
