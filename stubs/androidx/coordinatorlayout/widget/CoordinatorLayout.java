/**
 * Stand-in for CoordinatorLayout (androidx.coordinatorlayout.widget): lays children out like a
 * FrameLayout, except that a child whose behavior is a header-following one (its Behavior answers
 * layoutDependsOn for a sibling, e.g. AppBarLayout.ScrollingViewBehavior) is placed below that sibling
 * and given the remaining height. Behaviors come from app:layout_behavior (class name, created by
 * reflection like the real one) or from a child implementing AttachedBehavior.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A view that brings its own default behavior. */
    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    /** How a child interacts with its siblings. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        /**
         * This stub never calls onDependentViewChanged; CoordinatorLayout calls it whenever a
         * dependency moves or resizes.
         */
        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p instanceof LayoutParams && ((LayoutParams) p).mBehavior == null && child instanceof AttachedBehavior) {
            ((LayoutParams) p).mBehavior = ((AttachedBehavior) child).getBehavior();
        }
    }

    @SuppressWarnings("unchecked")
    private View dependencyOf(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.mBehavior == null) return null;
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && other.getVisibility() != GONE && lp.mBehavior.layoutDependsOn(this, child, other)) {
                return other;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            View dep = dependencyOf(child);
            if (dep == null) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int h = Math.max(0, height - dep.getMeasuredHeight() - lp.topMargin - lp.bottomMargin);
            int childHeightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, h), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(h, lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            child.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            View dep = dependencyOf(child);
            if (dep == null) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int t = dep.getBottom() + lp.topMargin;
            child.layout(child.getLeft(), t, child.getLeft() + child.getMeasuredWidth(), t + child.getMeasuredHeight());
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior mBehavior;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) return;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layout_behavior".equals(attrs.getAttributeName(i))) {
                    mBehavior = parseBehavior(c, attrs, i);
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            mBehavior = behavior;
        }

        private static Behavior parseBehavior(Context c, AttributeSet attrs, int index) {
            String name = null;
            int res = attrs.getAttributeResourceValue(index, 0);
            try {
                name = res != 0 ? c.getResources().getString(res) : attrs.getAttributeValue(index);
            } catch (RuntimeException e) {
                name = attrs.getAttributeValue(index);
            }
            if (name == null || name.isEmpty()) return null;
            // A bare class name with no dot is used as written; CoordinatorLayout prefixes such
            // names with its widget package.
            if (name.startsWith(".")) name = c.getPackageName() + name;
            try {
                Class<?> cls = Class.forName(name, false, c.getClassLoader());
                return (Behavior) cls.getConstructor(Context.class, AttributeSet.class).newInstance(c, attrs);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
            }
        }
    }
}
