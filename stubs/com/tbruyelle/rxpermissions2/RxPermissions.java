/** Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissions): request(perms) emits true when every
 *  permission is granted (checkSelfPermission). Otherwise it asks the activity (requestPermissions) and, when the
 *  activity is resumed again after the permission dialog, emits whether all are granted now. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class RxPermissions {

    static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Activity activity;
    private final Fragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity activity() {
        Activity a = activity != null ? activity : fragment.getActivity();
        if (a == null) throw new IllegalStateException("RxPermissions: no activity");
        return a;
    }

    public boolean isGranted(String permission) {
        // Always calls Activity.checkSelfPermission, which exists only from API 23. The library
        // reports every permission as granted below Android 6.0 without asking.
        return activity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean allGranted(String[] permissions) {
        for (String p : permissions) {
            if (!isGranted(p)) return false;
        }
        return true;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final Activity a = activity();
                if (allGranted(permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                final Application app = a.getApplication();
                final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity resumed) {
                        if (resumed != a) return;
                        app.unregisterActivityLifecycleCallbacks(this);
                        emitter.onNext(allGranted(permissions));
                        emitter.onComplete();
                    }

                    @Override
                    public void onActivityDestroyed(Activity destroyed) {
                        if (destroyed != a) return;
                        app.unregisterActivityLifecycleCallbacks(this);
                        emitter.onComplete();
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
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
                };
                app.registerActivityLifecycleCallbacks(callbacks);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        app.unregisterActivityLifecycleCallbacks(callbacks);
                    }
                });
                // Asks the activity directly and reads the outcome when that activity resumes. The
                // library instead routes the request through a fragment it adds, and reads the
                // result in onRequestPermissionsResult there.
                a.requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
            }
        });
    }
}
