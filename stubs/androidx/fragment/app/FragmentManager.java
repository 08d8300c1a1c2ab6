/**
 * Stand-in for AndroidX FragmentManager (androidx.fragment:fragment): keeps the fragments added to one
 * host (an activity, or a parent fragment for a child manager), puts each fragment's view under its
 * container view and moves the fragments through their lifecycle as the host's state changes.
 * Transactions run synchronously when committed.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    int mCurState = Fragment.INITIALIZING;
    boolean mDestroyed;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Always false because commits run at once, while AndroidX runs its queued transactions and
     * returns whether any ran.
     */
    public boolean executePendingTransactions() {
        return false;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mContainerId == id) return mAdded.get(i);
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) return mAdded.get(i);
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    /**
     * Pops synchronously, while AndroidX only queues the pop to run later on the main thread.
     */
    public void popBackStack() {
        popBackStackImmediate();
    }

    public boolean popBackStackImmediate() {
        if (mBackStack.isEmpty()) return false;
        mBackStack.remove(mBackStack.size() - 1).reverse();
        return true;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    /**
     * Always false because nothing is saved, while AndroidX returns true once the host has saved
     * its state and then rejects plain commits.
     */
    public boolean isStateSaved() {
        return false;
    }

    // ---- operations used by FragmentTransaction and the pager adapters ----------------------------

    void addFragment(Fragment f) {
        if (mAdded.contains(f)) throw new IllegalStateException("Fragment already added: " + f);
        f.mAdded = true;
        f.mRemoving = false;
        f.mDetached = false;
        f.mFragmentManager = this;
        f.mParentFragment = mParent;
        mAdded.add(f);
        moveToState(f, mCurState);
    }

    void removeFragment(Fragment f) {
        if (!mAdded.remove(f)) return;
        f.mRemoving = true;
        moveToState(f, Fragment.INITIALIZING);
        f.mAdded = false;
        f.mFragmentManager = null;
        f.mParentFragment = null;
    }

    void hideFragment(Fragment f) {
        if (f.mHidden) return;
        f.mHidden = true;
        if (f.mView != null) f.mView.setVisibility(View.GONE);
        f.onHiddenChanged(true);
    }

    void showFragment(Fragment f) {
        if (!f.mHidden) return;
        f.mHidden = false;
        if (f.mView != null) f.mView.setVisibility(View.VISIBLE);
        f.onHiddenChanged(false);
    }

    void detachFragment(Fragment f) {
        if (f.mDetached) return;
        f.mDetached = true;
        if (f.mState > Fragment.CREATED) moveToState(f, Fragment.CREATED);
    }

    void attachFragment(Fragment f) {
        if (!f.mDetached) return;
        f.mDetached = false;
        if (!mAdded.contains(f)) {
            addFragment(f);
        } else {
            moveToState(f, mCurState);
        }
    }

    /** Host state change: moves every added fragment along. */
    void dispatchState(int state) {
        mCurState = state;
        if (state == Fragment.INITIALIZING) mDestroyed = true;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (mAdded.contains(f)) moveToState(f, state);
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mPresetContainer != null) return f.mPresetContainer;
        if (f.mContainerId == 0) return null;
        View v = null;
        if (mParent != null) {
            if (mParent.mView != null) v = mParent.mView.findViewById(f.mContainerId);
        } else if (mHost != null) {
            v = mHost.findViewById(f.mContainerId);
        }
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) v;
    }

    void moveToState(Fragment f, int newState) {
        if (f.mDetached && newState > Fragment.CREATED) newState = Fragment.CREATED;
        if (f.mState < newState) {
            if (f.mState < Fragment.CREATED) {
                f.mHost = mHost;
                f.mFragmentManager = this;
                f.mParentFragment = mParent;
                f.performAttach();
                f.performCreate();
            }
            if (newState >= Fragment.ACTIVITY_CREATED && f.mState < Fragment.ACTIVITY_CREATED) {
                f.performCreateView(findContainer(f));
                f.performActivityCreated();
            }
            if (newState >= Fragment.STARTED && f.mState < Fragment.STARTED) f.performStart();
            if (newState >= Fragment.RESUMED && f.mState < Fragment.RESUMED) f.performResume();
        } else if (f.mState > newState) {
            if (f.mState >= Fragment.RESUMED && newState < Fragment.RESUMED) f.performPause();
            if (f.mState >= Fragment.STARTED && newState < Fragment.STARTED) f.performStop();
            if (f.mState >= Fragment.ACTIVITY_CREATED && newState < Fragment.ACTIVITY_CREATED) f.performDestroyView();
            if (f.mState >= Fragment.CREATED && newState < Fragment.CREATED) f.performDestroy();
        }
    }
}
