/*
 * Reads the image URLs and start index from the launching intent, then runs a ViewPager whose
 * adapter builds one black-backed ImageView per URL as pages are needed. The page-change listener
 * and the initial setCurrentItem keep position in step with the visible page, and showIndex shows
 * it as a one-based counter. Each page has its own gesture detector, and its zoom lives only in
 * that view's scale, so a page the pager destroys and rebuilds starts unzoomed.
 */
package activity;

import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_common.R;

import java.util.ArrayList;

import libbase.BaseActivity;

import app.util.ImageLoader;

/**
 * 描述：查看大图
 * Full-screen image viewer: pages through the "urlList" images starting at "postion", shows
 * "n/total"; a tap closes it, a double tap zooms the image in or back out.
 */
public class ImageZoomActivity extends BaseActivity {
    /**
     * A double tap on an image at scale 1 zooms it to this scale, and a double tap on a zoomed
     * image returns it to 1.
     */
    public static final float ZOOM_SCALE = 2.5f;

    public ViewPager imagePager;
    public TextView indexText;
    public ArrayList<String> urlList = new ArrayList<>();
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_zoom;
    }

    @Override
    public void initData() {
        // Without the extra the list stays empty, so the pager has no pages and the counter stays
        // blank.
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urlList");
        if (urls != null) {
            urlList = urls;
        }
        position = getIntent().getIntExtra("postion", 0);
        // Any index outside the list, which includes every index when the list is empty, falls
        // back to the first page.
        if (position < 0 || position >= urlList.size()) {
            position = 0;
        }
        imagePager = findViewById(R.id.vp_image_zoom);
        indexText = findViewById(R.id.tv_image_zoom_index);
        imagePager.setAdapter(new ZoomPagerAdapter());
        imagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                showIndex();
            }
        });
        // The adapter is set first so the pager has pages to select. showIndex is called directly
        // so the counter is filled even if no page-selected callback fires for the starting page.
        imagePager.setCurrentItem(position);
        showIndex();
    }

    public final void showIndex() {
        // For example, position 2 in a list of 5 URLs shows "3/5".
        indexText.setText(urlList.isEmpty() ? "" : (position + 1) + "/" + urlList.size());
    }

    public class ZoomPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urlList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by the ImageView that instantiateItem returns, so the view and
            // the key object are the same.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            final ImageView imageView = new ImageView(ImageZoomActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(Color.BLACK);
            ImageLoader.loadImage(ImageZoomActivity.this, urlList.get(page), imageView);
            final GestureDetector detector = new GestureDetector(ImageZoomActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true from onDown lets the detector receive the rest of the
                    // gesture. Without it, taps and double taps are not recognised.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // The confirmed single tap only fires after the double-tap timeout, so a
                    // double tap zooms without also closing the viewer.
                    finish();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Any scale above 1 counts as zoomed. Setting the pivot at the touch point
                    // makes the image zoom around the spot that was tapped.
                    float scale = imageView.getScaleX() > 1f ? 1f : ZOOM_SCALE;
                    imageView.setPivotX(e.getX());
                    imageView.setPivotY(e.getY());
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                    return true;
                }
            });
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return detector.onTouchEvent(event);
                }
            });
            // MATCH_PARENT makes each page fill the pager, so FIT_CENTER centres the image on the
            // full black area.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            // The object is the ImageView returned by instantiateItem, so removing it drops that
            // page together with its detector.
            container.removeView((View) object);
        }
    }
}
