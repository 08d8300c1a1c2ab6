/*
 * Supplies four fixed banner pages to a ViewPager from parallel resource arrays. Each page
 * inflates one item layout and fills its image, title, subtitle and background from the same index
 * of every array. instantiateItem adds the page view to the pager and returns that same view as
 * the page key, so isViewFromObject compares by identity and destroyItem removes that view.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbenex.glny.R;

/**
 *banner适配器
 */

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * The four arrays are read at the same position, but getCount uses only this one, so they must
     * stay equal in length; a shorter array would throw at its missing index. Position 2, for
     * example, takes bg_page3, banner_3, banner3_title and banner_subtitle3.
     */
    public final Integer[] imageResIds = {R.mipmap.bg_page1, R.mipmap.bg_page2, R.mipmap.bg_page3, R.mipmap.bg_page4};
    public final Integer[] backgroundResIds = {R.mipmap.banner_1, R.mipmap.banner_2, R.mipmap.banner_3, R.mipmap.banner_4};
    public final Integer[] titleResIds = {R.string.banner1_title, R.string.banner2_title, R.string.banner3_title, R.string.banner4_title};
    public final Integer[] subtitleResIds = {R.string.banner_subtitle1, R.string.banner_subtitle2, R.string.banner_subtitle3, R.string.banner_subtitle4};
    public final Context context;

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the pager gives the view its own layout params when the view
        // is added below.
        View imageLayout = inflater.inflate(R.layout.layout_home_banner_item, null);

        RelativeLayout relativeLayout = imageLayout.findViewById(R.id.qrl_page_item);
        ImageView imageView = imageLayout.findViewById(R.id.iv_page_image);
        TextView textView = imageLayout.findViewById(R.id.tv_home_page_hint_title);
        TextView tvSubtitle = imageLayout.findViewById(R.id.tv_home_page_hint_subtitle);

        imageView.setImageResource(imageResIds[position]);
        textView.setText(titleResIds[position]);
        tvSubtitle.setText(subtitleResIds[position]);
        imageLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.setBackgroundResource(backgroundResIds[position]);

        ((ViewPager) container).addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
