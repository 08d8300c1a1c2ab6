/**
 * Stand-in for Sophix's SophixApplication (com.taobao.sophix): the manifest's application class that
 * starts the app's real Application, named by @SophixEntry on the subclass or on a class nested in
 * it. attachBaseContext creates that class by reflection and attaches it to the same base context
 * (through ContextWrapper.attachBaseContext); onCreate runs its onCreate. getRealApplication gives it.
 */
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entry = findEntry(getClass());
        if (entry == null || realApplication != null) {
            return;
        }
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("starting " + entry.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("starting " + entry.getName() + " failed", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            realApplication.onCreate();
        }
    }

    /** The app's Application that this one started (null when no @SophixEntry was found). */
    public Application getRealApplication() {
        return realApplication;
    }

    private static Class<? extends Application> findEntry(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            SophixEntry entry = c.getAnnotation(SophixEntry.class);
            if (entry != null) {
                return entry.value();
            }
            for (Class<?> nested : c.getDeclaredClasses()) {
                entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }
}
