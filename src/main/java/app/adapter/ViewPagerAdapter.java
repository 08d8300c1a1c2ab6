/*
 * Pages through a fixed list of prebuilt views. instantiateItem attaches the view at a position to
 * the container and returns it as the page key, and destroyItem detaches it again.
 * isViewFromObject matches by identity, because the key is the view itself.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List<View> pages;
    public ViewPagerAdapter(List<View> pages) {
            this.pages = pages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is only detached: it stays in pages and is reattached when its position comes
        // back.
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // PagerAdapter returns null here, so the pages have no titles.
        return super.getPageTitle(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so a page must have been detached by destroyItem before
        // it is added here again.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
