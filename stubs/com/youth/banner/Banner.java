/*
 * Pages change here only through the 3 s loop or setCurrentItem, which re-bind one page holder;
 * the library's Banner pages through a ViewPager2 that the user can also swipe.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

/**
 * Stand-in for youth Banner 2.x's Banner (com.youth.banner): shows the current item of its adapter
 * in one page holder (bound through the adapter's onBindView, e.g. the app's image loader), moves
 * on to the next item every 3 s while attached (loop), reports the page to the indicator, and
 * passes a tap to the OnBannerListener with the item and its position.
 */
public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {

    private static final long LOOP_TIME = 3000;

    private BA adapter;
    private RecyclerView.ViewHolder holder;
    private Indicator indicator;
    private OnBannerListener<T> listener;
    private int currentItem;
    private final FrameLayout pageContainer;
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getRealCount() > 1) {
                setCurrentItem((currentItem + 1) % adapter.getRealCount());
                postDelayed(this, LOOP_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageContainer = new FrameLayout(context);
        addView(pageContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && adapter != null && adapter.getRealCount() > 0) {
                    listener.OnBannerClick(adapter.getData(currentItem), currentItem);
                }
            }
        });
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        this.adapter = adapter;
        pageContainer.removeAllViews();
        holder = adapter.onCreateHolder(pageContainer, 0);
        View page = holder.itemView;
        page.setClickable(false);
        pageContainer.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentItem = 0;
        bindCurrent();
        restartLoop();
        return this;
    }

    public Banner<T, BA> setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator.getIndicatorView(), lp);
        if (adapter != null) {
            indicator.onPageChanged(adapter.getRealCount(), currentItem);
        }
        return this;
    }

    public Banner<T, BA> setOnBannerListener(OnBannerListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public Banner<T, BA> setCurrentItem(int position) {
        currentItem = position;
        bindCurrent();
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindCurrent() {
        if (adapter == null || holder == null) {
            return;
        }
        int size = adapter.getRealCount();
        if (size > 0) {
            ((BannerAdapter) adapter).onBindView(holder, adapter.getData(currentItem), currentItem, size);
        }
        if (indicator != null) {
            indicator.onPageChanged(size, currentItem);
        }
    }

    private void restartLoop() {
        removeCallbacks(loopTask);
        if (isAttachedToWindow()) {
            postDelayed(loopTask, LOOP_TIME);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }
}
