package libbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import view.TitleCommonLayout;

/**
 * Base of the app's screens: onCreate sets the layout from getLayoutId(), binds the views
 * (ButterKnife), registers with EventBus when the screen has @Subscribe methods, then calls
 * initData(). The layout's TitleCommonLayout, if it has one, is reachable as titleBar, titleLayout,
 * commonTitleBar and progressHelper (one view under four names; null when the layout has none).
 * setLoadSir/showError/dismissLoading give a simple error state with a retry that calls onReload().
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Three names for the same activity. They are set at the start of onCreate and are null before
     * it.
     */
    public Context context;
    public Context mContext;
    public Activity activity;

    /**
     * Four references to one view. Reassigning one of them does not change the other three.
     */
    public TitleCommonLayout titleBar;
    public TitleCommonLayout titleLayout;
    public TitleCommonLayout commonTitleBar;
    public TitleCommonLayout progressHelper;

    /**
     * Set only when onCreate registered this screen, so onDestroy unregisters only a screen that
     * was registered.
     */
    private boolean eventBusRegistered;
    private View loadTarget;
    private TextView errorView;

    /** The layout resource of this screen. */
    public abstract int getLayoutId();

    /** Fills the screen; runs at the end of onCreate. */
    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        activity = this;
        // The layout must be set before findTitle and ButterKnife.bind run; until then the content
        // view has no children to search or bind.
        setContentView(getLayoutId());
        TitleCommonLayout title = findTitle(findViewById(android.R.id.content));
        titleBar = title;
        titleLayout = title;
        commonTitleBar = title;
        progressHelper = title;
        ButterKnife.bind(this);
        // EventBus.register throws for a class with no @Subscribe methods, so screens without any
        // are not registered.
        if (hasSubscriber(getClass(), BaseActivity.class)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
        // Runs last, so bound views, the title fields and the bus registration are all ready when
        // it starts.
        initData();
    }

    @Override
    protected void onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        super.onDestroy();
    }

    /** The first TitleCommonLayout in the view tree, or null. */
    static TitleCommonLayout findTitle(View v) {
        // Depth-first search in child order. A title nested inside an earlier child wins over a
        // later child that is itself a title.
        if (v instanceof TitleCommonLayout) {
            return (TitleCommonLayout) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TitleCommonLayout t = findTitle(g.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** True when cls (up to, not including, stop) declares an @Subscribe method. */
    static boolean hasSubscriber(Class<?> cls, Class<?> stop) {
        // Walks from cls up to stop, excluding stop itself. If stop is not an ancestor, the walk
        // goes all the way to Object. getDeclaredMethods includes private methods but not
        // inherited ones, which is why every class is checked.
        for (Class<?> c = cls; c != null && c != stop; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view that showError() covers with the error state. */
    public void setLoadSir(View target) {
        // Only stores the target. showError does nothing until a target is set.
        loadTarget = target;
    }

    /** Hides the target view and shows "load failed, tap to retry" in its place. */
    public void showError() {
        // Returns without change when there is no target or the target has no ViewGroup parent.
        if (loadTarget == null || !(loadTarget.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) loadTarget.getParent();
        // The error view is built once and reused for every later error.
        if (errorView == null) {
            errorView = new TextView(this);
            errorView.setGravity(Gravity.CENTER);
            errorView.setText("加载失败，点击重试");
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores the target before reloading, so the reload begins with the normal
                    // view showing.
                    dismissLoading();
                    onReload();
                }
            });
        }
        // Added only the first time. Adding a view that already has a parent throws
        // IllegalStateException.
        if (errorView.getParent() == null) {
            // Inserted at the target's index with the target's layout params, so it takes the
            // target's place.
            parent.addView(errorView, parent.indexOfChild(loadTarget), loadTarget.getLayoutParams());
        }
        errorView.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden target takes no space.
        loadTarget.setVisibility(View.GONE);
    }

    /** Shows the target view again (ends the error state). */
    public void dismissLoading() {
        // Either view may still be null here; each is changed only if it exists.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (loadTarget != null) {
            loadTarget.setVisibility(View.VISIBLE);
        }
    }

    /** Called when the error state is tapped; screens that load over the network override it. */
    public void onReload() {
    }
}
