package uitls;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import libbase.BaseApplication;

/**
 * Activity 栈管理: every Activity of the app is recorded while it lives (through the Application's
 * lifecycle callbacks, registered when the application starts, and through addActivity), so a screen can close
 * another screen by its class.
 */
public class FinishActivityManager {
    public static FinishActivityManager instance;
    public final List<Activity> activities = new ArrayList<>();
    /** The application whose activities are tracked (a new Application, as in a test run, is tracked afresh). */
    public Application registered;

    public static synchronized FinishActivityManager getInstance() {
        if (instance == null) {
            instance = new FinishActivityManager();
        }
        // Runs on every call, not only on creation, so a new application context is picked up; for
        // the same application register returns at once.
        instance.register(BaseApplication.appContext);
        return instance;
    }

    /**
     * Starts tracking all activities of the application that context belongs to.
     */
    public synchronized void register(Context context) {
        // Without a context or an Application behind it nothing is tracked. Returning for the
        // registered application keeps it to one set of callbacks per application.
        if (context == null || !(context.getApplicationContext() instanceof Application)
                || registered == context.getApplicationContext()) {
            return;
        }
        registered = (Application) context.getApplicationContext();
        // Activities recorded for the previous application are dropped.
        activities.clear();
        registered.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
    }

    public synchronized void addActivity(Activity activity) {
        // onActivityCreated and a direct addActivity call can both record the same activity; it is
        // kept once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Loops over a copy because matching entries are removed from the list inside the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class only; an activity of a subclass of cls is left open.
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Whether an activity of the given class is open.
     */
    public synchronized boolean hasActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // An activity that is finishing counts as closed, even while it stays listed until
            // onActivityDestroyed.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public synchronized void finishAllActivity() {
        // Loops over a copy, so a removal made during finish() cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Later onActivityDestroyed calls for these activities find nothing to remove.
        activities.clear();
    }
}
