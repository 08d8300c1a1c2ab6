/*
 * Shows product detail images in a ViewPager, with one page per image bean, loading each image by
 * its src. Tapping a page opens the image viewer on the full list of image URLs, starting at that
 * page's position. A null or empty list yields zero pages.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbenex.glny.R;
import com.welbenex.glny.model.PurchaseGoodsDetailImageBean;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppHelper;
import app.util.ImageLoader;

public class ImagePagerAdapter extends PagerAdapter {
    public final List<PurchaseGoodsDetailImageBean> images;
    public final Context context;

    public ImagePagerAdapter(Context context, List<PurchaseGoodsDetailImageBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // Null counts as empty, so a missing list shows no pages rather than failing.
        if (images != null && images.size() > 0) {
            return images.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View imageLayout = inflater.inflate(R.layout.layout_purchase_goods_detail_image, null);
        ImageView imageView = imageLayout.findViewById(R.id.iv_page_image);

        if (images != null && images.size() > 0) {
            ImageLoader.loadImage(context, images.get(position).getSrc(), imageView);
        }
        // The URL list is rebuilt from images on each tap, so it reflects the list at that moment.
        // With three images, tapping the second passes three URLs and position 1.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (images != null && images.size() > 0) {
                    ArrayList<String> images_url = new ArrayList<>();
                    for (PurchaseGoodsDetailImageBean purchaseGoodsDetailImageBean : images) {
                        images_url.add(purchaseGoodsDetailImageBean.getSrc());
                    }
                    AppHelper.openImageViewer(context, images_url, position);
                }
            }
        });
        ((ViewPager) container).addView(imageLayout, 0);
        // The returned view is the page key that isViewFromObject and destroyItem rely on.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
