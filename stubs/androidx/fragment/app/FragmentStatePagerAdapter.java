/**
 * Stand-in for AndroidX FragmentStatePagerAdapter (androidx.fragment:fragment): one fragment per page,
 * added to the FragmentManager with its view under the ViewPager; pages that leave are removed.
 * Only the current page's fragment has the user-visible hint set.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    @Deprecated
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager mFragmentManager;
    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps no lifecycle in this stub, so all added pages
     * resume with the host, while AndroidX keeps pages other than the current one at STARTED.
     */
    private final int mBehavior;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private Fragment mCurrentPrimaryItem;

    @Deprecated
    public FragmentStatePagerAdapter(FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public FragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        mFragmentManager = fm;
        mBehavior = behavior;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mFragments.size() > position && mFragments.get(position) != null) {
            return mFragments.get(position);
        }
        final Fragment f = getItem(position);
        f.mContainerId = container.getId();
        f.mPresetContainer = container;
        while (mFragments.size() <= position) mFragments.add(null);
        mFragments.set(position, f);
        if (f != mCurrentPrimaryItem) {
            f.setMenuVisibility(false);
            if (mBehavior == BEHAVIOR_SET_USER_VISIBLE_HINT) f.setUserVisibleHint(false);
        }
        mPending.add(new Runnable() {
            @Override
            public void run() {
                if (!f.mAdded) mFragmentManager.addFragment(f);
            }
        });
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final Fragment f = (Fragment) object;
        // The fragment is dropped without saving its state, so a returning page gets a fresh
        // fragment from getItem, while AndroidX saves each removed page's state and restores it
        // into the new fragment.
        int i = mFragments.indexOf(f);
        if (i >= 0) mFragments.set(i, null);
        mPending.add(new Runnable() {
            @Override
            public void run() {
                mFragmentManager.removeFragment(f);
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
