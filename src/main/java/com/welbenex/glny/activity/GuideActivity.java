/*
 * First-run guide: a ViewPager of pages from BannerPagerAdapter, with a row of dot indicators and
 * an enter button. initData calls initViews, which builds one dot per page and adds a page
 * listener that highlights the current dot and shows the button only on the last page. enterMain
 * records that the guide was seen for this version name, opens MainActivity and closes the guide.
 * BootAdvertisementActivity reads the same key to choose between this screen and the main one.
 */
package com.welbenex.glny.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welbenex.glny.R;

import app.adapter.BannerPagerAdapter;
import app.util.AppUtils;
import app.login.util.DebouncedClickListener;
import app.util.SpUtils;
import app.util.StatusBarUtils;

import androidx.core.content.ContextCompat;

import libbase.BaseActivity;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    public ViewPager vpGuide;
    @BindView(R.id.btn_into)
    public Button btnInto;
    @BindView(R.id.sliderDots)
    public LinearLayout sliderDots;

    /**
     * Read once from the adapter; the dots array and the page listener both assume it stays fixed.
     */
    public int pageCount;
    public int currentPage = 0;
    public ImageView[] dots;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        // Any exception during setup is logged and not rethrown.
        try {
            StatusBarUtils.setNavigationBarColor2(this, getColor(R.color.white), true);
            StatusBarUtils.setLightStatusBar(this);

            btnInto.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    enterMain();
                }
            });

            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this);
            vpGuide.setAdapter(bannerPagerAdapter);

            pageCount = bannerPagerAdapter.getCount();
            dots = new ImageView[pageCount];

            for (int i = 0; i < pageCount; i++) {
                dots[i] = new ImageView(this);
                // The first dot starts selected, to match the page the pager opens on.
                if (i == 0) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), R.drawable.angle_selected));
                } else {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), R.drawable.angle_unselected));
                }
                // Each dot is 6 dp square with 3 dp on each side, so neighbouring dots sit 6 dp
                // apart.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        AppUtils.dpToPx(mContext, 6), AppUtils.dpToPx(mContext, 6));
                params.setMargins(AppUtils.dpToPx(mContext, 3), 0, AppUtils.dpToPx(mContext, 3), 0);
                sliderDots.addView(dots[i], params);
            }

            vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    // Every dot is reset before the new one is selected, so exactly one stays
                    // highlighted.
                    for (int i = 0; i < pageCount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(
                                getApplicationContext(), R.drawable.angle_unselected));
                    }
                    dots[position].setImageDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), R.drawable.angle_selected));
                    // Shown only on the last page: with 3 pages, position 2 shows it, and
                    // positions 0 and 1 hide it.
                    btnInto.setVisibility(currentPage == pageCount - 1 ? View.VISIBLE : View.INVISIBLE);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void enterMain() {
        // This is the same key BootAdvertisementActivity.jumpToNext reads; false makes later
        // launches under this version name skip the guide.
        SpUtils.putPreference(AppUtils.getVersionName(mContext) + "is_first_into", false);
        AppUtils.startActivitySimple(mContext, MainActivity.class);
        // Finishing takes the guide off the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public void initData() {
        initViews();
    }
}
