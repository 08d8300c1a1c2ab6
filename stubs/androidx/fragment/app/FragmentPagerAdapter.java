/**
 * Stand-in for AndroidX FragmentPagerAdapter (androidx.fragment:fragment): one fragment per page,
 * added to the FragmentManager with its view under the ViewPager; pages that leave are detached and
 * come back by their tag. Only the current page's fragment has the user-visible hint set.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    @Deprecated
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager mFragmentManager;
    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT sets no lifecycle cap in this stub, so every attached
     * page resumes with the host, while AndroidX holds every page but the current one at STARTED.
     */
    private final int mBehavior;
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private Fragment mCurrentPrimaryItem;

    @Deprecated
    public FragmentPagerAdapter(FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        mFragmentManager = fm;
        mBehavior = behavior;
    }

    public abstract Fragment getItem(int position);

    public long getItemId(int position) {
        return position;
    }

    /**
     * Empty, while AndroidX throws IllegalStateException when the ViewPager has no view id.
     */
    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        String name = "android:switcher:" + container.getId() + ":" + getItemId(position);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        final Fragment f;
        if (fragment != null) {
            f = fragment;
            f.mPresetContainer = container;
            mPending.add(new Runnable() {
                @Override
                public void run() {
                    mFragmentManager.attachFragment(f);
                }
            });
        } else {
            f = getItem(position);
            f.mTag = name;
            f.mContainerId = container.getId();
            f.mPresetContainer = container;
            mPending.add(new Runnable() {
                @Override
                public void run() {
                    if (f.mAdded && f.mFragmentManager == mFragmentManager) {
                        mFragmentManager.attachFragment(f);
                    } else {
                        mFragmentManager.addFragment(f);
                    }
                }
            });
        }
        if (f != mCurrentPrimaryItem) {
            f.setMenuVisibility(false);
            if (mBehavior == BEHAVIOR_SET_USER_VISIBLE_HINT) f.setUserVisibleHint(false);
        }
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final Fragment f = (Fragment) object;
        mPending.add(new Runnable() {
            @Override
            public void run() {
                mFragmentManager.detachFragment(f);
            }
        });
        if (f == mCurrentPrimaryItem) mCurrentPrimaryItem = null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                if (mBehavior == BEHAVIOR_SET_USER_VISIBLE_HINT) mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            if (mBehavior == BEHAVIOR_SET_USER_VISIBLE_HINT) fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        ArrayList<Runnable> ops = new ArrayList<>(mPending);
        mPending.clear();
        for (Runnable r : ops) r.run();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
