/** Stand-in for Umeng Push's PushAgent (com.umeng.message): there is no push service here; register reports failure ("push unavailable"), the rest does nothing. */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static PushAgent instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String resourcePackageName;

    private PushAgent() {
    }

    /**
     * The context is ignored in this stub, whereas the real agent keeps it for the push service.
     */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void register(final IUmengRegisterCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onFailure("-1", "push unavailable"));
        }
    }

    /** Null: never registered. */
    public String getRegistrationId() {
        return null;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }
}
