/**
 * Stand-in for AndroidX FragmentTransaction (androidx.fragment:fragment): a list of add / replace /
 * remove / hide / show / attach / detach operations that its FragmentManager applies, in order, when
 * the transaction is committed (synchronously, here). addToBackStack keeps it for popBackStack.
 */
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Queues fragment operations and replays them on the manager at commit, recording each applied
 * step so reverse() can undo it for popBackStack. Unlike AndroidX, commit runs at once instead of
 * being posted, and nothing checks whether state was already saved.
 */
public class FragmentTransaction {
    public static final int TRANSIT_NONE = 0;
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    public static final int TRANSIT_FRAGMENT_CLOSE = 8194;
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    private static final int OP_ADD = 1, OP_REMOVE = 3, OP_HIDE = 4, OP_SHOW = 5, OP_DETACH = 6, OP_ATTACH = 7;

    private static class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    private final ArrayList<Op> mDone = new ArrayList<>();
    private boolean mAddToBackStack;
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    /**
     * Unlike AndroidX, which throws when an added fragment already has another container id or
     * tag, this overwrites both.
     */
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.mContainerId = containerViewId;
        if (tag != null) fragment.mTag = tag;
        mOps.add(new Op(OP_ADD, fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        // The fragments in that container at commit time are removed first (see commitNow).
        mOps.add(new ReplaceOp(fragment));
        fragment.mContainerId = containerViewId;
        if (tag != null) fragment.mTag = tag;
        return this;
    }

    private static final class ReplaceOp extends Op {
        ReplaceOp(Fragment f) {
            super(OP_ADD, f);
        }
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(OP_SHOW, fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Op(OP_DETACH, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Op(OP_ATTACH, fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        return this;
    }

    /**
     * Animation, transition and reordering settings are ignored here; AndroidX records them on the
     * transaction.
     */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    public int commit() {
        commitNow();
        return mAddToBackStack ? mManager.mBackStack.size() - 1 : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    /**
     * AndroidX's commitNow throws if addToBackStack was called; here the transaction still goes on
     * the back stack.
     */
    public void commitNow() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        if (mManager.mDestroyed) return;
        for (Op op : mOps) {
            Fragment f = op.fragment;
            if (op instanceof ReplaceOp) {
                for (Fragment old : mManager.getFragments()) {
                    if (old != f && old.mContainerId == f.mContainerId) {
                        mManager.removeFragment(old);
                        mDone.add(new Op(OP_REMOVE, old));
                    }
                }
            }
            switch (op.cmd) {
                case OP_ADD: mManager.addFragment(f); break;
                case OP_REMOVE: mManager.removeFragment(f); break;
                case OP_HIDE: mManager.hideFragment(f); break;
                case OP_SHOW: mManager.showFragment(f); break;
                case OP_DETACH: mManager.detachFragment(f); break;
                case OP_ATTACH: mManager.attachFragment(f); break;
                default: break;
            }
            mDone.add(new Op(op.cmd, f));
        }
        if (mAddToBackStack) mManager.mBackStack.add(this);
    }

    /** Undoes the operations, last first (popBackStack). */
    void reverse() {
        for (int i = mDone.size() - 1; i >= 0; i--) {
            Op op = mDone.get(i);
            switch (op.cmd) {
                case OP_ADD: mManager.removeFragment(op.fragment); break;
                case OP_REMOVE: mManager.addFragment(op.fragment); break;
                case OP_HIDE: mManager.showFragment(op.fragment); break;
                case OP_SHOW: mManager.hideFragment(op.fragment); break;
                case OP_DETACH: mManager.attachFragment(op.fragment); break;
                case OP_ATTACH: mManager.detachFragment(op.fragment); break;
                default: break;
            }
        }
    }
}
